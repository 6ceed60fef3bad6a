/*
 * Holds a list of rows pairing a threeCode with a threeName, both Strings with getters only;
 * getList returns the stored list, or null if it is unassigned.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class ThreeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String threeCode;
        private String threeName;

        public String getThreeCode() {
            return threeCode;
        }

        public String getThreeName() {
            return threeName;
        }
    }
}
