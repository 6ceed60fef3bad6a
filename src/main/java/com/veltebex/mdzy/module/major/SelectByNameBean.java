/*
 * Holds a list of rows, each exposing one threeName string; neither field has a setter, so nothing
 * here fills them.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class SelectByNameBean {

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
