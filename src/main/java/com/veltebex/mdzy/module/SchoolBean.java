/*
 * Holds a list of schools, each a code and schoolName pair, readable through getters only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class SchoolBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One school; both fields read null until assigned.
     */
    public static class ListBean {

        private String code;
        private String schoolName;

        public String getCode() {
            return code;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
