/*
 * Holds a list of rows pairing a twoCode with a twoName, both Strings with getters only; getList
 * returns the stored list, or null if it is unassigned.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class TwoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String twoCode;
        private String twoName;

        public String getTwoCode() {
            return twoCode;
        }

        public String getTwoName() {
            return twoName;
        }
    }
}
