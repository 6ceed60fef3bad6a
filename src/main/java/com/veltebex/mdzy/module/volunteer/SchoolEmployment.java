/*
 * Holds one reply object whose data member carries four text fields, each handed back exactly as
 * received; with no setters, the values only ever come from parsing.
 */
package com.veltebex.mdzy.module.volunteer;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolEmployment {
    /**
     * Stays null when the reply gives no data value, so getData can return null and callers must
     * check it before reading the DataBean getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cityDistribution;
        private String distributionData;
        private String employmentData;
        private String employmentTo;

        public String getCityDistribution() {
            return cityDistribution;
        }

        public String getDistributionData() {
            return distributionData;
        }

        public String getEmploymentData() {
            return employmentData;
        }

        public String getEmploymentTo() {
            return employmentTo;
        }
    }
}
