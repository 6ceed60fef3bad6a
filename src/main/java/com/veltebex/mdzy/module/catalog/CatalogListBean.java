/*
 * Holds a list of school catalog rows, each built in one constructor call from department,
 * eduLevel, isNew, nature, schoolCode and schoolName.
 */
package com.veltebex.mdzy.module.catalog;

import java.util.List;

public class CatalogListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String department;
        private String eduLevel;
        /**
         * isNew is a String flag, so callers compare its text rather than test a boolean.
         */
        private String isNew;
        private String nature;
        private String schoolCode;
        private String schoolName;

        /**
         * eduLevel and nature are stored but have no getter, so only department, isNew, schoolCode
         * and schoolName can be read back.
         */
        public ListBean(String department, String eduLevel, String isNew, String nature, String schoolCode, String schoolName) {
            this.department = department;
            this.eduLevel = eduLevel;
            this.isNew = isNew;
            this.nature = nature;
            this.schoolCode = schoolCode;
            this.schoolName = schoolName;
        }

        public String getDepartment() {
            return department;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
