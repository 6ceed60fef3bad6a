/*
 * Wraps one record giving oneName, twoName and threeName strings, each read through a getter. It
 * holds no code field, only the three names.
 */
package com.veltebex.mdzy.module.occupation;

public class NamesByThreeCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String oneName;
        private String threeName;
        private String twoName;

        public String getOneName() {
            return oneName;
        }

        public String getThreeName() {
            return threeName;
        }

        public String getTwoName() {
            return twoName;
        }
    }
}
