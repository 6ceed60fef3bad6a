package com.veltebex.mdzy.module.ranking.conversion;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ResponseBean1 {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String score;
        private String wcSection;
        private String year;

        public String getScore() {
            return score;
        }

        public String getWcSection() {
            return wcSection;
        }

        public String getYear() {
            return year;
        }
    }
}
