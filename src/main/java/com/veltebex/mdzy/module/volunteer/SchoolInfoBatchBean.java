/*
 * Holds a batch-grouped score result: a count plus a list of batches, each with its own list of
 * yearly score rows. No constructor is declared, so the default one leaves every field null and
 * the object is filled only through setters; nothing ties count to the list's size.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class SchoolInfoBatchBean {

    /**
     * count is a String set independently of list, so it may differ from list.size(), or be null
     * while the list holds rows.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One batch: a name and the score rows for that batch. A caller walks list, then each
     * ListBean, then its EntryScoreYearResponse rows.
     */
    public static class ListBean {

        private String batchName;
        private List<EntryScoreYearResponseBean> entryScoreYearResponse;

        public String getBatchName() {
            return batchName;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public List<EntryScoreYearResponseBean> getEntryScoreYearResponse() {
            return entryScoreYearResponse;
        }

        public void setEntryScoreYearResponse(List<EntryScoreYearResponseBean> entryScoreYearResponse) {
            this.entryScoreYearResponse = entryScoreYearResponse;
        }

        /**
         * One year's figures within a batch. Every figure, year included, is a String, so sorting
         * or comparing needs parsing first; in text order "95" sorts after "100" because '9'
         * follows '1'.
         */
        public static class EntryScoreYearResponseBean {

            private String avgScore;
            private String entryStudent;
            private String maxScore;
            private String minRanking;
            private String minScore;
            private String minScoreGap;
            private String subject;
            private String year;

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

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }
}
