/*
 * Holds a list of news rows, each with an int id plus dataTime, img and title strings.
 */
package com.veltebex.mdzy.module.news;

import java.util.List;

public class NewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String dataTime;
        /**
         * id is an int and reads as 0 when unassigned, which can't be told apart from a real id of
         * 0.
         */
        private int id;
        private String img;
        private String title;

        public String getDataTime() {
            return dataTime;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
