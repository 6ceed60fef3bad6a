/*
 * Holds the base facts of one school for the comparison lists. Unlike the matching card in
 * CompareBean, doctorNum and masterNum are Strings here, so a missing value reads as null rather
 * than 0.
 */
package com.veltebex.mdzy.module.same.major.university;

/**
 * Base facts of a school in the same-major university comparison lists.
 */
public class CompareSchoolBaseInfoBean {

    /**
     * Only the nested row carries data; the outer class holds no fields of its own.
     */
    public static class ListBean {
        /**
         * Text, not a number, so callers that need a count must parse it first.
         */
        private String doctorNum;
        private String masterNum;
        private String nationRanking;
        private String proAndCity;
        private String schoolName;
        private String tags;
        private String typeAndRanking;

        public String getDoctorNum() {
            return doctorNum;
        }

        public String getMasterNum() {
            return masterNum;
        }

        public String getNationRanking() {
            return nationRanking;
        }

        public String getProAndCity() {
            return proAndCity;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getTags() {
            return tags;
        }

        public String getTypeAndRanking() {
            return typeAndRanking;
        }
    }
}
