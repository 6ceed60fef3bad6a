/*
 * Holds a test result: time beside data, which holds the user name and two pairs of parallel
 * string lists, oneName with oneData and twoName with twoData.
 */
package com.veltebex.mdzy.module.pingce.personality;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ResultBean {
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
         * Read by index alongside oneName; nothing checks that the two lists have the same length,
         * so bound any loop by the shorter one.
         */
        private List<String> oneData;
        private List<String> oneName;
        private List<String> twoData;
        private List<String> twoName;
        private String userName;

        public List<String> getOneData() {
            return oneData;
        }

        public List<String> getOneName() {
            return oneName;
        }

        public List<String> getTwoData() {
            return twoData;
        }

        public List<String> getTwoName() {
            return twoName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
