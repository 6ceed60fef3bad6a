/*
 * Wraps a data record of two Strings, intro and version. version is text, so comparing it as a
 * string puts "1.10" before "1.9".
 */
package com.veltebex.mdzy.module.my;

public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String intro;
        private String version;

        public String getIntro() {
            return intro;
        }

        public String getVersion() {
            return version;
        }
    }
}
