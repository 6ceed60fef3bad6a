/*
 * Wraps seven values under data, all of which LoginRequestBean.DataBean also holds; getters only.
 */
package com.veltebex.mdzy.module;

public class GkUserModify {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cardType;
        private String gkChoose;
        private String gkChoose1;
        /**
         * gkDate and gkModif are booleans and read false when unset; their getters use the is
         * prefix.
         */
        private boolean gkDate;
        private boolean gkModif;
        /**
         * gkScore is a String, unlike the int score fields in other beans.
         */
        private String gkScore;
        private String token;

        public String getCardType() {
            return cardType;
        }

        public String getGkChoose() {
            return gkChoose;
        }

        public String getGkChoose1() {
            return gkChoose1;
        }

        public boolean isGkDate() {
            return gkDate;
        }

        public boolean isGkModif() {
            return gkModif;
        }

        public String getGkScore() {
            return gkScore;
        }

        public String getToken() {
            return token;
        }
    }
}
