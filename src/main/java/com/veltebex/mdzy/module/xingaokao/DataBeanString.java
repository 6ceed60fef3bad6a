package com.veltebex.mdzy.module.xingaokao;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class DataBeanString {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
