/*
 * Wraps two strings under data, base64 and validateUUID, both reached through one getData call.
 */
package com.veltebex.mdzy.module;

public class ValidateCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both fields read null until assigned.
     */
    public static class DataBean {

        private String base64;
        private String validateUUID;

        public String getBase64() {
            return base64;
        }

        public String getValidateUUID() {
            return validateUUID;
        }
    }
}
