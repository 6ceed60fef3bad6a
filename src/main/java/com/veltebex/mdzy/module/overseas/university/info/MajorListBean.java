/*
 * Holds a list of rows with three text columns each; all values are strings and none is assigned
 * inside the class.
 */
package com.veltebex.mdzy.module.overseas.university.info;

import java.util.List;

public class MajorListBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String direction;
        private String specialty;
        private String subject;

        public String getDirection() {
            return direction;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getSubject() {
            return subject;
        }
    }
}
