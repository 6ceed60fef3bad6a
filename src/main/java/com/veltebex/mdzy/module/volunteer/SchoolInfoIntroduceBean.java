package com.veltebex.mdzy.module.volunteer;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolInfoIntroduceBean {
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
