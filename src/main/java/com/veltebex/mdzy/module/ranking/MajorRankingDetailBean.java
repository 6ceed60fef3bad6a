/*
 * Defines only the nested row type that MajorRankingListBean uses for its list; the outer class
 * has no fields of its own.
 */
package com.veltebex.mdzy.module.ranking;

/**
 * A row of the major ranking detail list.
 */
public class MajorRankingDetailBean {

    public static class ListBean {
        private String rating;
        private String schoolName;
        private String speName;

        public String getRating() {
            return rating;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSpeName() {
            return speName;
        }
    }
}
