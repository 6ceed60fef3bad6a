/*
 * Holds a list of rows, each with icon, id and name strings. id is a String here, so comparing ids
 * compares text rather than numbers.
 */
package com.veltebex.mdzy.module.overseas;

import java.util.List;

public class TypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String icon;
        private String id;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
