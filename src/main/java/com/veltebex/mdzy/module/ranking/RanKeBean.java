/*
 * Holds a list of school rows with schoolCode, schoolName, province and a countScore string.
 */
package com.veltebex.mdzy.module.ranking;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class RanKeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Text, not a number; ordering rows by score needs a parse, or "100" sorts before "99" as
         * strings.
         */
        private String countScore;
        private String province;
        private String schoolCode;
        private String schoolName;

        public String getCountScore() {
            return countScore;
        }

        public String getProvince() {
            return province;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
