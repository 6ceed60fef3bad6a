/*
 * Wraps one intro text under a data field; getData returns null when nothing filled it.
 */
package com.veltebex.mdzy.module.overseas.university.info;

public class SchoolIntroduceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String intro;

        public String getIntro() {
            return intro;
        }
    }
}
