/*
 * Holds a list of school rows with schoolCode, schoolName, type and a countScore string; the shape
 * is the same as RanKeBean, with type in place of province.
 */
package com.veltebex.mdzy.module.ranking;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class WuShuLianBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Kept as a String; parse it before any numeric comparison.
         */
        private String countScore;
        private String schoolCode;
        private String schoolName;
        private String type;

        public String getCountScore() {
            return countScore;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getType() {
            return type;
        }
    }
}
