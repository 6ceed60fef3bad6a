package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class OneBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pepleCount;
        private String score;
        private String subject;
        private String year;

        /**
         * Builds the blank first row that the adapter draws as the table header.
         * The first five arguments stand for reply columns the app never reads; they are not
         * kept.
         */
        public ListBean(int unused1, int unused2, String unused3, int unused4, String unused5,
                        String pepleCount, String score, String subject, String year) {
            this.pepleCount = pepleCount;
            this.score = score;
            this.subject = subject;
            this.year = year;
        }

        public String getPepleCount() {
            return pepleCount;
        }

        public String getScore() {
            return score;
        }

        public String getSubject() {
            return subject;
        }

        public String getYear() {
            return year;
        }
    }
}
