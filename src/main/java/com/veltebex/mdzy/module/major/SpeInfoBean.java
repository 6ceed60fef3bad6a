/*
 * Wraps one speciality detail record. Its data holds fourteen String fields, from degree and
 * eduLevel to oneName, twoName and threeName, each read through its own getter.
 */
package com.veltebex.mdzy.module.major;

public class SpeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String degree;
        private String eduLevel;
        private String intro;
        /**
         * isFocus is a String, so callers compare its text. Unlike ArtSchoolListBean.ListBean,
         * this class has no setter for it.
         */
        private String isFocus;
        private String jyfx;
        private String kyfx;
        private String oneName;
        /**
         * sexRatio and subRatio are kept as Strings, so a ratio has to be parsed before any
         * arithmetic.
         */
        private String sexRatio;
        private String shmr;
        private String subRatio;
        /**
         * threeCode is the only code field; oneName and twoName come without codes.
         */
        private String threeCode;
        private String threeName;
        private String twoName;
        private String zykc;

        public String getDegree() {
            return degree;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public String getIntro() {
            return intro;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getJyfx() {
            return jyfx;
        }

        public String getKyfx() {
            return kyfx;
        }

        public String getOneName() {
            return oneName;
        }

        public String getSexRatio() {
            return sexRatio;
        }

        public String getShmr() {
            return shmr;
        }

        public String getSubRatio() {
            return subRatio;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public String getThreeName() {
            return threeName;
        }

        public String getTwoName() {
            return twoName;
        }

        public String getZykc() {
            return zykc;
        }
    }
}
