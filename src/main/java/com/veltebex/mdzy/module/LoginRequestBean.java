/*
 * Wraps one record under data: the seven values of GkUserModify.DataBean plus grade, isMember,
 * phone, provinceCode, provinceName, score, subCode, subject and userName. Every member has only a
 * getter, so all values come from outside the class's own code.
 */
package com.veltebex.mdzy.module;

public class LoginRequestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A superset of BindindPhoneBean's user record, adding phone, subCode and the GkUserModify
     * fields.
     */
    public static class DataBean {

        private String cardType;
        private String gkChoose;
        private String gkChoose1;
        /**
         * Two boolean flags that read false when unset.
         */
        private boolean gkDate;
        private boolean gkModif;
        private String gkScore;
        private String grade;
        private String isMember;
        private String phone;
        private String provinceCode;
        private String provinceName;
        /**
         * score is the only int here; gkScore above is a String, so the two cannot be compared
         * without parsing.
         */
        private int score;
        private String subCode;
        private String subject;
        private String token;
        private String userName;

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

        public String getGrade() {
            return grade;
        }

        public String getIsMember() {
            return isMember;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getScore() {
            return score;
        }

        public String getSubCode() {
            return subCode;
        }

        public String getSubject() {
            return subject;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }
    }
}
