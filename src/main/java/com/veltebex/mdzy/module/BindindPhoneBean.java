/*
 * Wraps a phone number and a nested user record under data. Every member has only a getter, so a
 * reader walks data, then getUserInfoResponse, and must allow for null at each step.
 */
package com.veltebex.mdzy.module;

public class BindindPhoneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String phone;
        private UserInfoResponseBean userInfoResponse;

        public String getPhone() {
            return phone;
        }

        public UserInfoResponseBean getUserInfoResponse() {
            return userInfoResponse;
        }

        /**
         * The user record returned with the phone; its fields match those of
         * FillUserInfoRequestBean.DataBean except phone.
         */
        public static class UserInfoResponseBean {

            private String grade;
            /**
             * isMember is typed String, not boolean.
             */
            private String isMember;
            private String provinceCode;
            private String provinceName;
            /**
             * score is the only int here, so a missing value reads 0 rather than null.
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
}
