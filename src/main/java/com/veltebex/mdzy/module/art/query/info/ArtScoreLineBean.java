/*
 * Carries a list of art score-line rows, each giving a province, year, subject and speciality with
 * its score values. getList returns the stored list itself, so a caller's edits change the bean.
 */
package com.veltebex.mdzy.module.art.query.info;

import java.util.List;

public class ArtScoreLineBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Scores and year are Strings, not numbers, so sorting them compares text and puts "95"
         * after "100".
         */
        private String cultureScore;
        private String province;
        private String speName;
        private String speScore;
        private String subject;
        private String year;
        private String zhScore;

        public String getCultureScore() {
            return cultureScore;
        }

        public String getProvince() {
            return province;
        }

        public String getSpeName() {
            return speName;
        }

        public String getSpeScore() {
            return speScore;
        }

        public String getSubject() {
            return subject;
        }

        public String getYear() {
            return year;
        }

        public String getZhScore() {
            return zhScore;
        }
    }
}
