/*
 * Wraps one detail record in a data member, and every DataBean field is text that can only be read
 * through getters. The counts doctorNum and masterNum are int in SchoolListBean.ListBean but
 * strings here, so code that moves values between the two types must convert them.
 */
package com.veltebex.mdzy.module.volunteer;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class UniversityBaseInfoBean {
    private DataBean data;

    /**
     * Null when the reply carries no data object, so check it before calling the DataBean getters.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The spelling must stay as it is, since the field name is what matches the reply key;
         * renaming it would leave the value null.
         */
        private String adress;
        private String code;
        private String department;
        private String doctorNum;
        private String eduCode;
        private String icon;
        /**
         * isCompare and isFocus are flags held as text, so callers have to compare strings instead
         * of testing a boolean.
         */
        private String isCompare;
        private String isFocus;
        private String masterNum;
        private String name;
        private String nature;
        private String phone;
        private String province;
        private String type;
        private String web;

        public String getAdress() {
            return adress;
        }

        public String getCode() {
            return code;
        }

        public String getDepartment() {
            return department;
        }

        public String getDoctorNum() {
            return doctorNum;
        }

        public String getEduCode() {
            return eduCode;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsCompare() {
            return isCompare;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getMasterNum() {
            return masterNum;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getType() {
            return type;
        }

        public String getWeb() {
            return web;
        }
    }
}
