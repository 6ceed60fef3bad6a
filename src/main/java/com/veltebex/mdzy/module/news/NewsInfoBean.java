/*
 * Wraps one news record whose DataBean holds dataTime, detail, source and title as Strings.
 * getData returns null until data is assigned, so chaining getData().getTitle() then throws
 * NullPointerException.
 */
package com.veltebex.mdzy.module.news;

public class NewsInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String dataTime;
        private String detail;
        private String source;
        private String title;

        public String getDataTime() {
            return dataTime;
        }

        public String getDetail() {
            return detail;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }
    }
}
