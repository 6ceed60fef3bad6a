/*
 * Wraps one result record under data with six string fields, among them img with its imgAnalysis,
 * and a percentage.
 */
package com.veltebex.mdzy.module.pingce;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ChooseSubResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String analysis;
        private String img;
        private String imgAnalysis;
        /**
         * percentage is a String, not a number, so arithmetic on it needs a parse such as
         * Double.parseDouble, which throws NumberFormatException on malformed text.
         */
        private String percentage;
        private String selectSubject;
        private String trait;

        public String getAnalysis() {
            return analysis;
        }

        public String getImg() {
            return img;
        }

        public String getImgAnalysis() {
            return imgAnalysis;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getSelectSubject() {
            return selectSubject;
        }

        public String getTrait() {
            return trait;
        }
    }
}
