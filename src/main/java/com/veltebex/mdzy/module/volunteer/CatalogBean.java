package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class CatalogBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String dataTime;
        private int id;
        private String title;

        public String getDataTime() {
            return dataTime;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
