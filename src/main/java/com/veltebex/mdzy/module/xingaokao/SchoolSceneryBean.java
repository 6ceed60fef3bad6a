package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolSceneryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
