/*
 * Holds a per-specialty score result grouped by batch: a count and a list of batches, each
 * carrying a batch label, a batch code and a list of specialty score rows. Only default
 * constructors exist, so all fields start null and are filled through setters.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class SchoolInfoSpeScoreBean {

    /**
     * The stored count is not derived from list, so a reader wanting the number of batches should
     * use list.size() after a null check.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A batch holds both scoreBatch and scoreBatchCode, set separately, so nothing keeps the two
     * in step; code that groups or matches batches must pick one and use it consistently.
     */
    public static class ListBean {

        private String scoreBatch;
        private String scoreBatchCode;
        private List<SchoolSpecialtyScoreResponseBean> schoolSpecialtyScoreResponse;

        public String getScoreBatch() {
            return scoreBatch;
        }

        public void setScoreBatch(String scoreBatch) {
            this.scoreBatch = scoreBatch;
        }

        public String getScoreBatchCode() {
            return scoreBatchCode;
        }

        public void setScoreBatchCode(String scoreBatchCode) {
            this.scoreBatchCode = scoreBatchCode;
        }

        /**
         * Returns the live list reference, which is null until set; an unset batch yields null
         * rather than an empty list, so check before iterating.
         */
        public List<SchoolSpecialtyScoreResponseBean> getSchoolSpecialtyScoreResponse() {
            return schoolSpecialtyScoreResponse;
        }

        public void setSchoolSpecialtyScoreResponse(List<SchoolSpecialtyScoreResponseBean> schoolSpecialtyScoreResponse) {
            this.schoolSpecialtyScoreResponse = schoolSpecialtyScoreResponse;
        }

        /**
         * One specialty's row within a batch. All eight values are Strings, including the scores
         * and the minimum ranking, so numeric comparison needs parsing, and a parse such as
         * Integer.parseInt throws NumberFormatException on a null or blank value.
         */
        public static class SchoolSpecialtyScoreResponseBean {

            private String avgScore;
            private String entryStudent;
            private String maxScore;
            private String minRanking;
            private String minScore;
            private String minScoreGap;
            private String proScore;
            private String specialtyName;

            public String getAvgScore() {
                return avgScore;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public String getEntryStudent() {
                return entryStudent;
            }

            public void setEntryStudent(String entryStudent) {
                this.entryStudent = entryStudent;
            }

            public String getMaxScore() {
                return maxScore;
            }

            public void setMaxScore(String maxScore) {
                this.maxScore = maxScore;
            }

            public String getMinRanking() {
                return minRanking;
            }

            public void setMinRanking(String minRanking) {
                this.minRanking = minRanking;
            }

            public String getMinScore() {
                return minScore;
            }

            public void setMinScore(String minScore) {
                this.minScore = minScore;
            }

            public String getMinScoreGap() {
                return minScoreGap;
            }

            public void setMinScoreGap(String minScoreGap) {
                this.minScoreGap = minScoreGap;
            }

            public String getProScore() {
                return proScore;
            }

            public void setProScore(String proScore) {
                this.proScore = proScore;
            }

            public String getSpecialtyName() {
                return specialtyName;
            }

            public void setSpecialtyName(String specialtyName) {
                this.specialtyName = specialtyName;
            }
        }
    }
}
