/*
 * Models a count and a list of entries, where each entry carries a dateTime, an optional proCode,
 * a title and up to three lists of answer strings. The outer object is filled through setters.
 * Entries are built by one of three constructors that differ in how many fields they fill, and any
 * field a constructor skips stays null until a setter sets it.
 */
package com.veltebex.mdzy.module.my;

import java.util.List;

public class ReportBean {

    /**
     * count is a String set separately from list, so nothing keeps it equal to the list's size.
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
     * Because this class is static, entries can be created without an outer ReportBean instance.
     */
    public static class ListBean {

        private String dateTime;
        private String proCode;
        private String title;
        private List<String> oneAnswers;
        private List<String> threeAnswers;
        private List<String> twoAnswers;

        /**
         * This constructor leaves proCode, twoAnswers and threeAnswers null.
         */
        public ListBean(String dateTime, String title, List<String> oneAnswers) {
            this.dateTime = dateTime;
            this.title = title;
            this.oneAnswers = oneAnswers;
        }

        public ListBean(String dateTime, String proCode, String title, List<String> oneAnswers) {
            this.dateTime = dateTime;
            this.proCode = proCode;
            this.title = title;
            this.oneAnswers = oneAnswers;
        }

        /**
         * No constructor takes threeAnswers, so it is only ever set through setThreeAnswers.
         */
        public ListBean(String dateTime, String proCode, String title, List<String> oneAnswers, List<String> twoAnswers) {
            this.dateTime = dateTime;
            this.proCode = proCode;
            this.title = title;
            this.oneAnswers = oneAnswers;
            this.twoAnswers = twoAnswers;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The list is returned as stored, not copied, so changes made through it reach this entry.
         */
        public List<String> getOneAnswers() {
            return oneAnswers;
        }

        public void setOneAnswers(List<String> oneAnswers) {
            this.oneAnswers = oneAnswers;
        }

        public List<String> getThreeAnswers() {
            return threeAnswers;
        }

        public void setThreeAnswers(List<String> threeAnswers) {
            this.threeAnswers = threeAnswers;
        }

        public List<String> getTwoAnswers() {
            return twoAnswers;
        }

        public void setTwoAnswers(List<String> twoAnswers) {
            this.twoAnswers = twoAnswers;
        }
    }
}
