package com.veltebex.mdzy.module.word;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class WordDetailBean {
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
