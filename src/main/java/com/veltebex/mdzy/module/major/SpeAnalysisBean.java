/*
 * Wraps one analysis record whose DataBean holds three name and data string pairs, for avgpay,
 * city and industry.
 */
package com.veltebex.mdzy.module.major;

public class SpeAnalysisBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each Data value is a single String, not a list or number, so any structure inside it is
         * left for the caller to parse.
         */
        private String avgpayData;
        private String avgpayName;
        private String cityData;
        private String cityName;
        private String industryData;
        private String industryName;

        public String getAvgpayData() {
            return avgpayData;
        }

        public String getAvgpayName() {
            return avgpayName;
        }

        public String getCityData() {
            return cityData;
        }

        public String getCityName() {
            return cityName;
        }

        public String getIndustryData() {
            return industryData;
        }

        public String getIndustryName() {
            return industryName;
        }
    }
}
