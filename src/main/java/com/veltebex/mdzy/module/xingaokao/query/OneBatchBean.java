package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class OneBatchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batch;
        private String province;
        private int score;
        private int year;

        /**
         * Builds the blank first row that the adapter draws as the table header.
         */
        public ListBean(String batch, String province, int score, int year) {
            this.batch = batch;
            this.province = province;
            this.score = score;
            this.year = year;
        }

        public String getBatch() {
            return batch;
        }

        public String getProvince() {
            return province;
        }

        public int getScore() {
            return score;
        }

        public int getYear() {
            return year;
        }
    }
}
