/*
 * Holds a list of rows, each a oneCode and oneName string pair with getters only; getList returns
 * the stored list, or null if it is unassigned.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class OneBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String oneCode;
        private String oneName;

        public String getOneCode() {
            return oneCode;
        }

        public String getOneName() {
            return oneName;
        }
    }
}
