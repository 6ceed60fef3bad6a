/*
 * Holds a list of provincial art score-line rows, each built in one constructor call from batch,
 * scores, enrollment way, province, speciality type, subject and year. The scores and year are
 * ints, so they sort numerically, unlike the String scores in the other score-line beans here.
 */
package com.veltebex.mdzy.module.art.score.analysis;

import java.util.List;

public class ArtProvinceListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String batch;
        private int cultureScore;
        private String enrollWay;
        private String province;
        private int speScore;
        private String speType;
        private String subject;
        private int year;

        /**
         * Also stores province, speType and subject, but only batch, the two scores, enrollWay and
         * year have getters.
         */
        public ListBean(String batch, int cultureScore, String enrollWay, String province, int speScore, String speType, String subject, int year) {
            this.batch = batch;
            this.cultureScore = cultureScore;
            this.enrollWay = enrollWay;
            this.province = province;
            this.speScore = speScore;
            this.speType = speType;
            this.subject = subject;
            this.year = year;
        }

        public String getBatch() {
            return batch;
        }

        public int getCultureScore() {
            return cultureScore;
        }

        public String getEnrollWay() {
            return enrollWay;
        }

        public int getSpeScore() {
            return speScore;
        }

        public int getYear() {
            return year;
        }
    }
}
