/*
 * Wraps one record under data holding phone, provinceCode, provinceName, grade, subject, score,
 * token, isMember and userName; fields have getters only, so getData may return null.
 */
package com.veltebex.mdzy.module;

public class FillUserInfoRequestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Same fields as BindindPhoneBean's user record plus phone.
     */
    public static class DataBean {

        private String grade;
        private String isMember;
        private String phone;
        private String provinceCode;
        private String provinceName;
        /**
         * score is an int and reads 0 when unset, unlike the String fields, which read null.
         */
        private int score;
        private String subject;
        private String token;
        private String userName;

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
