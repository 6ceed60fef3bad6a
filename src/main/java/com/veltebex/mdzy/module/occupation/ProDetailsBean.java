/*
 * Wraps one record of two Strings, details and specialty, read through getters; getData is null
 * until data is assigned.
 */
package com.veltebex.mdzy.module.occupation;

public class ProDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String details;
        private String specialty;

        public String getDetails() {
            return details;
        }

        public String getSpecialty() {
            return specialty;
        }
    }
}
