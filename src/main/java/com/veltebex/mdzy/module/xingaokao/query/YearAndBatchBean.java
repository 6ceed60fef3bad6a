/*
 * Holds a tree of years, each with its batches as code and name pairs. Gson builds it straight
 * from the nested JSON arrays.
 */
package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class YearAndBatchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * This is null, not empty, when a year entry has no "batches" key.
         */
        private List<BatchesBean> batches;
        /**
         * The year is a String here, while YearListBean reads the same idea as an int.
         */
        private String year;

        public List<BatchesBean> getBatches() {
            return batches;
        }

        public String getYear() {
            return year;
        }

        public static class BatchesBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
