/*
 * Has the same shape as AdmissionStatusXinGaoKaoSchoolBean, with a count text plus yearly
 * admission rows, but it is a separate type. An instance of one cannot be passed where the other
 * is expected, so each must be filled and read on its own. All fields are Strings and stay null
 * until set.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class AdmissionStatusXinGaoKaoSchoolBean1 {
    private String count;
    /**
     * The getter hands back this list itself, so changes made through it alter the bean.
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
     * This static nested ListBean is a different type from the ListBean in the other school bean,
     * even though its fields match. It can be created without an outer instance.
     */
    public static class ListBean {
        private String avgScore;
        private String batch;
        /**
         * choose is a String here, unlike Level1Item's boolean, so it cannot be tested directly as
         * a flag.
         */
        private String choose;
        private String entryStudent;
        private String maxScore;
        private String minGap;
        private String minRanking;
        private String minScore;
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
