/*
 * Holds a count string and a list of ListBean rows of eleven string fields, each behind a plain
 * getter and setter. Its rows add choose1 to the fields of UniversityScoreLineXinGaoKaoBean's rows
 * and lack the speName of SpecialtyDataXinGaoKaoBean's rows. The class stores and returns values
 * unchanged, with null for any field never set.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * 新高考高校分数线查询
 */
public class UniversityScoreLineXinGaoKao1Bean {

    /**
     * Kept apart from list; nothing here counts list entries, so the two can disagree.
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
     * Returns the list object itself rather than a copy, so callers share it with this bean and
     * must handle null before setList.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type built through the implicit no-argument constructor.
     */
    public static class ListBean {

        private String avgScore;
        private String batch;
        private String choose;
        /**
         * choose and choose1 are two separate strings; setting one never touches the other.
         */
        private String choose1;
        private String entryStudent;
        private String maxScore;
        /**
         * minGap is stored as given; this class does no arithmetic between minScore and any other
         * value.
         */
        private String minGap;
        private String minRanking;
        private String minScore;
        private String schoolCode;
        private String schoolDirection;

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

        public String getChoose1() {
            return choose1;
        }

        public void setChoose1(String choose1) {
            this.choose1 = choose1;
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

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getSchoolDirection() {
            return schoolDirection;
        }

        public void setSchoolDirection(String schoolDirection) {
            this.schoolDirection = schoolDirection;
        }
    }
}
