/*
 * Holds a count text and a list of rows, each giving one year's admission figures for a school.
 * Each row has batch, choose, entrant count, the average, highest and lowest scores, and the
 * lowest score's rank and gap. Every field is a String that stays null until set, and no setter
 * checks or converts its input.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class AdmissionStatusXinGaoKaoSchoolBean {
    private String count;
    /**
     * The getter returns this list itself rather than a copy, so callers that sort or filter it
     * change the bean's data.
     */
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
     * Scores and ranks are Strings, so ordering rows by them needs numeric parsing. A plain text
     * sort puts "100" before "99", because '1' sorts below '9'.
     */
    public static class ListBean {
        private String avgScore;
        private String batch;
        private String choose;
        private String entryStudent;
        private String maxScore;
        private String minGap;
        private String minRanking;
        private String minScore;
        /**
         * year is text as well, so ordering rows by year also needs parsing.
         */
        private String year;

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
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

        public String getMinGap() {
            return minGap;
        }

        public void setMinGap(String minGap) {
            this.minGap = minGap;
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

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
