/*
 * Holds a test result: time beside data. data holds the user name, a recommend text and two
 * parallel groups, each made of a count string, a name list and an integer list.
 */
package com.veltebex.mdzy.module.pingce.wenLi;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class WenLiResultBean {
    private DataBean data;
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {
        /**
         * The count is a String while the data lists hold integers, so combining them needs a
         * parse first.
         */
        private String liKeCount;
        /**
         * Matched by index to liKeName; the class does not check that the two lengths agree.
         */
        private List<Integer> liKeData;
        private List<String> liKeName;
        private String recommend;
        private String userName;
        private String wenKeCount;
        private List<Integer> wenKeData;
        private List<String> wenKeName;

        public String getLiKeCount() {
            return liKeCount;
        }

        public List<Integer> getLiKeData() {
            return liKeData;
        }

        public List<String> getLiKeName() {
            return liKeName;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getUserName() {
            return userName;
        }

        public String getWenKeCount() {
            return wenKeCount;
        }

        public List<Integer> getWenKeData() {
            return wenKeData;
        }

        public List<String> getWenKeName() {
            return wenKeName;
        }
    }
}
