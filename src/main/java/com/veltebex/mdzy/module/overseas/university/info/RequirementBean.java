/*
 * Wraps a single enroll string under a data field; either level can be null.
 */
package com.veltebex.mdzy.module.overseas.university.info;

public class RequirementBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String enroll;

        public String getEnroll() {
            return enroll;
        }
    }
}
