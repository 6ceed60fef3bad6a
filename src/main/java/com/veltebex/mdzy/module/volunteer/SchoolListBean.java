/*
 * Models a page of list rows plus a total count. Every value is read-only except one flag per row,
 * which setIsFoucs can overwrite after parsing so that the row object held in the list changes in
 * place.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolListBean {
    /**
     * Kept as text rather than a number, so any arithmetic or comparison on it needs parsing by
     * the caller.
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
        private String code;
        private String department;
        /**
         * doctorNum and masterNum are primitives, so they read back as 0, never null, when no
         * value is set.
         */
        private int doctorNum;
        private String icon;
        private String isFoucs;
        private int masterNum;
        private String name;
        private String nature;
        private String province;
        private List<String> tags;
        private String type;

        public String getCode() {
            return code;
        }

        public String getDepartment() {
            return department;
        }

        public int getDoctorNum() {
            return doctorNum;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsFoucs() {
            return isFoucs;
        }

        /**
         * This is the only setter in the file. It writes the same field that parsing fills, so
         * every holder of this row sees the change.
         */
        public void setIsFoucs(String isFoucs) {
            this.isFoucs = isFoucs;
        }

        public int getMasterNum() {
            return masterNum;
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

        public List<String> getTags() {
            return tags;
        }

        public String getType() {
            return type;
        }
    }
}
