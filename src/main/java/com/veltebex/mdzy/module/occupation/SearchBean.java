/*
 * Holds a list of rows that each carry only a threeName string; getList returns the stored list,
 * or null if it is unassigned.
 */
package com.veltebex.mdzy.module.occupation;

import java.util.List;

public class SearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String threeName;

        public String getThreeName() {
            return threeName;
        }
    }
}
