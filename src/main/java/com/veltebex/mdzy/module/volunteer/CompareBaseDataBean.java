/*
 * Carries a count text and rows of per-school score figures: average, highest and lowest scores,
 * lowest rank and gap, entrant count, proScore and schoolName. All of these are Strings.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class CompareBaseDataBean {

    private String count;
    /**
     * The getter returns this list itself, so edits made through it change the bean.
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
     * A static nested class, so instances need no outer CompareBaseDataBean.
     */
    public static class ListBean {
        private String avgScore;
        private String entryStudent;
        private String maxScore;
        private String minRanking;
        private String minScore;
        private String minScoreGap;
        private String proScore;
        private String schoolName;

        public String getAvgScore() {
            return avgScore;
        }

        /**
         * Declaring this constructor removes Java's implicit no-argument constructor, so code
         * building a row must supply avgScore. Every other field starts null and is filled by
         * setters. For example, new ListBean("560") gives a row whose getMinScore() returns null.
         */
        public ListBean(String avgScore) {
            this.avgScore = avgScore;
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

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
