/*
 * Wraps a result set as a count plus a list of ListBean rows, each row a flat set of fields with a
 * getter and setter per field. count and the list are held independently, so nothing here keeps
 * the count equal to the list size, and a reader must not assume one matches the other. All row
 * values except id are strings and are never parsed here.
 */
package com.veltebex.mdzy.module.same.major.analysi;

import java.util.List;

/**
 * 同分专业分析
 */
public class XinGaoKao1SpeciallyListBean {

    /**
     * Kept as a String, not a number; callers that compare or do arithmetic on it must parse it
     * themselves and handle null or non-numeric text.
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
     * Hands back the stored list reference itself, so adding or removing through the returned list
     * changes this object; it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created without an enclosing instance.
     */
    public static class ListBean {

        private String admType;
        private String entryStudent;
        /**
         * The only primitive field: an unset id reads as 0 rather than null, so 0 cannot be told
         * apart from a missing value.
         */
        private int id;
        private String minRanking;
        private String minScore;
        private String minScoreGap;
        private String schoolCode;
        private String schoolDirection;
        private String scoreBatch;
        private String speName;
        private String subject;
        private String year;

        public String getAdmType() {
            return admType;
        }

        public void setAdmType(String admType) {
            this.admType = admType;
        }

        public String getEntryStudent() {
            return entryStudent;
        }

        public void setEntryStudent(String entryStudent) {
            this.entryStudent = entryStudent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getSpeName() {
            return speName;
        }

        public void setSpeName(String speName) {
            this.speName = speName;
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
