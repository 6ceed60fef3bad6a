/*
 * Carries the base profile of one school behind a data wrapper: name and enName, icon, tag, type,
 * area, and the fields tel, web and zipCode, all strings.
 */
package com.veltebex.mdzy.module.overseas.university.info;

public class SchoolBaseInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String area;
        private String enName;
        private String icon;
        private String name;
        private String tag;
        private String tel;
        private String type;
        private String web;
        /**
         * zipCode is kept as a String, so any leading zeros in a code survive; converting it to a
         * number would drop them.
         */
        private String zipCode;

        public String getArea() {
            return area;
        }

        public String getEnName() {
            return enName;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getTel() {
            return tel;
        }

        public String getType() {
            return type;
        }

        public String getWeb() {
            return web;
        }

        public String getZipCode() {
            return zipCode;
        }
    }
}
