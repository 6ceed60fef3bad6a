/*
 * Carries a list of per-school score-line rows for a speciality. Each row is a set of private
 * String fields exposed only through getters, with no setters.
 */
package com.veltebex.mdzy.module.art.score.analysis;

import java.util.List;

public class MajorScoreLineListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Both scores and enrollStudent are Strings, so numeric comparison needs parsing. Compared
         * as text, "95" sorts after "100".
         */
        private String cultureScore;
        private String enrollBatch;
        private String enrollStudent;
        private String enrollWay;
        private String schoolName;
        private String speName;
        private String speScore;
        private String speType;

        public String getCultureScore() {
            return cultureScore;
        }

        public String getEnrollBatch() {
            return enrollBatch;
        }

        public String getEnrollStudent() {
            return enrollStudent;
        }

        public String getEnrollWay() {
            return enrollWay;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSpeName() {
            return speName;
        }

        public String getSpeScore() {
            return speScore;
        }

        public String getSpeType() {
            return speType;
        }
    }
}
