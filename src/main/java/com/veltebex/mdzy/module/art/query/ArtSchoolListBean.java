/*
 * Holds one page of art-school summaries: a count string plus a list of ListBean rows, each row a
 * set of private fields read back through getters. getList hands back the stored list itself, not
 * a copy. isFocus is the one row field that can change after creation, through setIsFocus.
 */
package com.veltebex.mdzy.module.art.query;

import java.util.List;

public class ArtSchoolListBean {

    /**
     * Kept as a String, so a caller wanting a number must parse it. A null or non-numeric value
     * makes that parse throw.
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

        private String department;
        private String icon;
        private int id;
        private String isFocus;
        private String name;
        private String nature;
        private String province;
        private String schoolYear;
        private String tag;
        private String type;
        private String zhRanking;

        public String getDepartment() {
            return department;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getIsFocus() {
            return isFocus;
        }

        /**
         * Changes the flag on this row object in place. Because getList returns the stored list,
         * anyone holding the same bean sees the change.
         */
        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getProvince() {
            return province;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public String getTag() {
            return tag;
        }

        public String getType() {
            return type;
        }

        public String getZhRanking() {
            return zhRanking;
        }
    }
}
