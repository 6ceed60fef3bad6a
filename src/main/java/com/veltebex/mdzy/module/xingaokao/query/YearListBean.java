package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class YearListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int year;

        public int getYear() {
            return year;
        }
    }
}
