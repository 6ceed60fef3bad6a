/*
 * Holds a list of entries that carry only an imgUrl string each, read through getList and
 * getImgUrl.
 */
package com.veltebex.mdzy.module.overseas.university.info;

import java.util.List;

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
