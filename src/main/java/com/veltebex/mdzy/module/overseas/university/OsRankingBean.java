/*
 * Holds a list of name and value string pairs; getList returns the stored list itself, so changes
 * made by callers also change this object.
 */
package com.veltebex.mdzy.module.overseas.university;

import java.util.List;

public class OsRankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
