/*
 * Wraps a single art-school detail record in a data field. Its DataBean groups contact and profile
 * text with three pairs of int count and ranking values. Every field is private and has only a
 * getter, so the class itself assigns none of them.
 */
package com.veltebex.mdzy.module.art.query.info;

public class ArtSchoolBean {

    /**
     * Null until assigned. getData then returns null, and any getter chained onto it throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String department;
        private String eduLevel;
        private String entryTel;
        private String icon;
        private String isFocus;
        /**
         * The int fields mslCount, mslRanking, yslCount, yslRanking, zhCount and zhRanking read as
         * 0 when left unassigned. A 0 here can therefore mean either a missing value or a real
         * zero. The other fields are Strings and read as null instead.
         */
        private int mslCount;
        private int mslRanking;
        private String name;
        private String nature;
        private String oneDoctor;
        private String oneMaster;
        private String province;
        private String schoolYear;
        /**
         * studentNum is a String rather than a number, so any arithmetic on it needs parsing
         * first.
         */
        private String studentNum;
        private String tag;
        private String twoDoctor;
        private String twoMaster;
        private String type;
        private String web;
        private int yslCount;
        private int yslRanking;
        private int zhCount;
        private int zhRanking;

        public String getAddress() {
            return address;
        }

        public String getDepartment() {
            return department;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public String getEntryTel() {
            return entryTel;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public int getMslCount() {
            return mslCount;
        }

        public int getMslRanking() {
            return mslRanking;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getOneDoctor() {
            return oneDoctor;
        }

        public String getOneMaster() {
            return oneMaster;
        }

        public String getProvince() {
            return province;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getTag() {
            return tag;
        }

        public String getTwoDoctor() {
            return twoDoctor;
        }

        public String getTwoMaster() {
            return twoMaster;
        }

        public String getType() {
            return type;
        }

        public String getWeb() {
            return web;
        }

        public int getYslCount() {
            return yslCount;
        }

        public int getYslRanking() {
            return yslRanking;
        }

        public int getZhCount() {
            return zhCount;
        }

        public int getZhRanking() {
            return zhRanking;
        }
    }
}
