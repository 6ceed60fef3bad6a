/*
 * Same two-level layout as SameScoreBean: a count string and a list of ListBean rows, each row
 * holding ten string fields behind getters and setters. It differs from SameScoreBean only in
 * having no choose1 field on its rows. Values are stored and returned unchanged, with no parsing
 * or validation, and unset fields read as null.
 */
package com.veltebex.mdzy.module.same.score;

import java.util.List;

public class SameScoreXinGaoKaoBean {

    /**
     * The count text is never derived from the list here, so after setList the two may disagree,
     * for example count "20" with a list of 10 rows.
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
     * The field reference is returned directly; the bean and the caller share one list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a row is built on its own with new SameScoreXinGaoKaoBean.ListBean() and filled
     * through setters, there being no other constructor.
     */
    public static class ListBean {

        private String entryStudent;
        private String minRanking;
        private String minScore;
        private String proCode;
        private String schoolCode;
        private String schoolDirection;
        private String scoreBatch;
        private String specialtyName;
        private String subject;
        /**
         * year is a string too, so matching years means comparing text, where a value with a
         * trailing space does not equal one without.
         */
        private String year;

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
