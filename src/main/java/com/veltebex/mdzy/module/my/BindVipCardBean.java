/*
 * Wraps a response whose data carries only a token string; getData returns null until data is
 * assigned.
 */
package com.veltebex.mdzy.module.my;

public class BindVipCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
