/*
 * Holds a list of rows, each with details, isFocus, threeCode and threeName strings read through
 * getters.
 */
package com.veltebex.mdzy.module.occupation;

import java.util.List;

public class SpeToProBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String details;
        /**
         * isFocus is a String flag with no setter here, so this class offers no way to change it
         * on a row.
         */
        private String isFocus;
        private String threeCode;
        private String threeName;

        public String getDetails() {
            return details;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public String getThreeName() {
            return threeName;
        }
    }
}
