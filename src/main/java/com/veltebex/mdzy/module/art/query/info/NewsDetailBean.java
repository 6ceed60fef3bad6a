/*
 * Wraps one news detail whose DataBean carries only an intro string; getData returns null until
 * data is assigned.
 */
package com.veltebex.mdzy.module.art.query.info;

public class NewsDetailBean {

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
