package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ProvinceScoreLineBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String proBatch;
        private int score;
        private String subject;
        private String year;

        /**
         * Builds the blank first row that the adapter draws as the table header.
         * The first six arguments stand for reply columns the app never reads; they are not kept.
         */
        public ListBean(int unused1, String unused2, String unused3, String unused4, String unused5,
                        String unused6, String proBatch, int score, String subject, String year) {
            this.proBatch = proBatch;
            this.score = score;
            this.subject = subject;
            this.year = year;
        }

        public String getProBatch() {
            return proBatch;
        }

        public int getScore() {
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
