/*
 * Wraps one string, eduDay, under data; check getData for null before reading it.
 */
package com.veltebex.mdzy.module;

public class GaoKaoCountDownBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String eduDay;

        public String getEduDay() {
            return eduDay;
        }
    }
}
