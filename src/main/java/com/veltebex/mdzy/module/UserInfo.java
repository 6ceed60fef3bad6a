/*
 * Wraps one user record of thirteen values under data: location names, school, grade, clazz,
 * subject, score, ranking and personal details. There are getters only, so a reader must check
 * getData for null first.
 */
package com.veltebex.mdzy.module;

public class UserInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike LoginRequestBean.DataBean, this record holds names only, with no province or subject
     * codes and no token.
     */
    public static class DataBean {

        private String areaName;
        private String cityName;
        private String clazz;
        private String grade;
        private String headPortrait;
        private String phone;
        private String provinceName;
        /**
         * ranking is a String while score is an int, so a missing ranking reads null but a missing
         * score reads 0.
         */
        private String ranking;
        private String schoolName;
        private int score;
        private String sex;
        private String subject;
        private String userName;

        public String getAreaName() {
            return areaName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClazz() {
            return clazz;
        }

        public String getGrade() {
            return grade;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRanking() {
            return ranking;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public int getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getSubject() {
            return subject;
        }

        public String getUserName() {
            return userName;
        }
    }
}
