/*
 * Wraps a single detail record holding a title and two text parts, which are read only through
 * getters.
 */
package com.veltebex.mdzy.module.overseas.major;

public class DetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The class sets neither part, so each is null unless filled from outside.
         */
        private String leftDetails;
        private String rightDetails;
        private String title;

        public String getLeftDetails() {
            return leftDetails;
        }

        public String getRightDetails() {
            return rightDetails;
        }

        public String getTitle() {
            return title;
        }
    }
}
