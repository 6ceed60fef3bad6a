/*
 * Holds a list of rows, each built from a threeCode and threeName pair.
 */
package com.veltebex.mdzy.module.occupation;

import java.util.List;

public class ProToSpeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String threeCode;
        private String threeName;

        /**
         * threeCode is stored but has no getter, so only threeName can be read back.
         */
        public ListBean(String threeCode, String threeName) {
            this.threeCode = threeCode;
            this.threeName = threeName;
        }

        public String getThreeName() {
            return threeName;
        }
    }
}
