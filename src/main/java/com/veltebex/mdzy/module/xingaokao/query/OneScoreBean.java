package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class OneScoreBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchPeople;
        private String countPeople;
        private String score;
        private int year;

        /**
         * Builds the blank first row that the adapter draws as the table header.
         * The third argument stands for a reply column the app never reads; it is not kept.
         */
        public ListBean(String batchPeople, String countPeople, String unused, String score, int year) {
            this.batchPeople = batchPeople;
            this.countPeople = countPeople;
            this.score = score;
            this.year = year;
        }

        public String getBatchPeople() {
            return batchPeople;
        }

        public String getCountPeople() {
            return countPeople;
        }

        public String getScore() {
            return score;
        }

        public int getYear() {
            return year;
        }
    }
}
