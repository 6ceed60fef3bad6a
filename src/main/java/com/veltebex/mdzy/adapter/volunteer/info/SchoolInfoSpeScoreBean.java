/*
 * Holds a school's specialty admission scores grouped by score batch: a total count and a list of
 * batches, each with its batch name, batch code and one record per specialty. Every value, numbers
 * included, is stored as a String, so callers must parse values before comparing or computing with
 * them. Getters return the stored lists themselves, and every field stays null until set.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import java.util.List;

public class SchoolInfoSpeScoreBean {

    /**
     * Kept as text, and this class does not tie it to the size of list.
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
     * One score batch and the specialty records that belong to it.
     */
    public static class ListBean {

        private String scoreBatch;
        private String scoreBatchCode;
        /**
         * Per-specialty records for this batch only; null until set.
         */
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

        public List<SchoolSpecialtyScoreResponseBean> getSchoolSpecialtyScoreResponse() {
            return schoolSpecialtyScoreResponse;
        }

        public void setSchoolSpecialtyScoreResponse(List<SchoolSpecialtyScoreResponseBean> schoolSpecialtyScoreResponse) {
            this.schoolSpecialtyScoreResponse = schoolSpecialtyScoreResponse;
        }

        /**
         * Scores and rank for one specialty within the enclosing batch: average, highest and
         * lowest scores sit alongside the lowest rank and the number of students entered.
         */
        public static class SchoolSpecialtyScoreResponseBean {

            private String avgScore;
            private String entryStudent;
            private String maxScore;
            private String minRanking;
            private String minScore;
            /**
             * Stored as given; nothing here derives it from minScore or proScore.
             */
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
