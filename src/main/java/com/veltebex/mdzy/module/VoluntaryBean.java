/*
 * Holds a count and a list of entries, each a title, info text and createTime string.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class VoluntaryBean {

    /**
     * count is a String kept apart from list, and nothing ties it to list.size().
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String createTime;
        private String info;
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public String getInfo() {
            return info;
        }

        public String getTitle() {
            return title;
        }
    }
}
