/*
 * Wraps a data object holding two lists: rows that describe a school and a major with location,
 * level, included majors, a remark and two choice fields, and a separate list of subject names.
 * The row type has the same fields as SubResultInfo.ListBean, but they are separate classes, so
 * one cannot be passed where the other is expected.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class MajorResultListBean {
    /**
     * Null when the reply has no data object, and both lists are then out of reach.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list and subjects are filled independently, and nothing ties the length of one to the
         * other.
         */
        private List<ListBean> list;
        private List<String> subjects;

        public List<ListBean> getList() {
            return list;
        }

        public List<String> getSubjects() {
            return subjects;
        }

        public static class ListBean {
            /**
             * choose and choose1 are two separate text fields; the bean neither merges nor checks
             * them.
             */
            private String choose;
            private String choose1;
            private String city;
            private String eduLevel;
            private String includeSpecialty;
            private String province;
            private String remark;
            private String schoolName;
            private String specialty;

            public String getChoose() {
                return choose;
            }

            public String getChoose1() {
                return choose1;
            }

            public String getCity() {
                return city;
            }

            public String getEduLevel() {
                return eduLevel;
            }

            public String getIncludeSpecialty() {
                return includeSpecialty;
            }

            public String getProvince() {
                return province;
            }

            public String getRemark() {
                return remark;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSpecialty() {
                return specialty;
            }
        }
    }
}
