/*
 * Holds a flat list of id and twoName pairs, the same two fields as the leaf items of SpeBean but
 * without the grouping levels.
 */
package com.veltebex.mdzy.module.overseas.major;

import java.util.List;

public class SpeSearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String twoName;

        public String getId() {
            return id;
        }

        public String getTwoName() {
            return twoName;
        }
    }
}
