/*
 * Models a result made of a count and a list of ListBean rows. Each row describes one school and
 * major entry with its year, subject, scores, rankings and admission details. The classes only
 * hold values; they are filled through the setters or by something that writes the fields
 * directly.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class SpeciallyListBean {

    /**
     * The count is kept as text, so it has to be parsed before any arithmetic.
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
     * id is the only numeric field. Scores, gaps, rankings and year are all strings, so comparing
     * them as text puts "9" after "10" unless they are parsed first.
     */
    public static class ListBean {

        private String admType;
        private String entryStudent;
        /**
         * An id that is never set reads as 0, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String minRanking;
        private String minScore;
        private String minScoreGap;
        /**
         * nationRanking, schoolName and speRanking have getters but no setters. Java code outside
         * this class cannot set them, so they stay null unless something writes the fields
         * directly.
         */
        private String nationRanking;
        private String schoolCode;
        private String schoolDirection;
        private String schoolName;
        private String scoreBatch;
        private String speName;
        private String speRanking;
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

        public String getNationRanking() {
            return nationRanking;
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

        public String getSchoolName() {
            return schoolName;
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

        public String getSpeRanking() {
            return speRanking;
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
