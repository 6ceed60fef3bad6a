/*
 * Pairs a count with a list of ListBean rows of eleven string fields, each reached through its own
 * getter and setter. The class does no computation: values come out exactly as they were set, and
 * an unset field reads as null. Its row fields match SameScoreXinGaoKaoBean1.ListBean one for one,
 * and SameScoreXinGaoKaoBean.ListBean has all of them except choose1, so a change to one layout
 * may need the same change in the others.
 */
package com.veltebex.mdzy.module.same.score;

import java.util.List;

public class SameScoreBean {

    /**
     * Set on its own; nothing fills it from the list or checks it against the list.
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
     * Returns the live list, not a copy, and null before setList; a caller iterating it should
     * guard for null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, usable without an outer SameScoreBean.
     */
    public static class ListBean {

        private String choose1;
        private String entryStudent;
        /**
         * minRanking and minScore are strings, so ordering rows by them as text puts "1000" before
         * "999"; numeric sorting needs parsing first.
         */
        private String minRanking;
        private String minScore;
        private String proCode;
        private String schoolCode;
        private String schoolDirection;
        private String scoreBatch;
        private String specialtyName;
        private String subject;
        private String year;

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

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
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

        public String getScoreBatch() {
            return scoreBatch;
        }

        public void setScoreBatch(String scoreBatch) {
            this.scoreBatch = scoreBatch;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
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
