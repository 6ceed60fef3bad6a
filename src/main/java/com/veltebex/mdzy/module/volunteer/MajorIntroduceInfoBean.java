package com.veltebex.mdzy.module.volunteer;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class MajorIntroduceInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String intro1;

        public String getIntro1() {
            return intro1;
        }
    }
}
