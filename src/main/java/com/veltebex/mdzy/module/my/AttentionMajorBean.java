/*
 * Holds a count and a list of rows, each a degree, speName and speType string.
 */
package com.veltebex.mdzy.module.my;

import java.util.List;

public class AttentionMajorBean {

    /**
     * count is a String, and this class does not tie it to list.size(), so the two can differ.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String degree;
        private String speName;
        private String speType;

        public String getDegree() {
            return degree;
        }

        public String getSpeName() {
            return speName;
        }

        public String getSpeType() {
            return speType;
        }
    }
}
