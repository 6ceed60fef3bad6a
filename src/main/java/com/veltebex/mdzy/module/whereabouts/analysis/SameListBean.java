/*
 * Carries reply rows, each naming a school code, a direction, a major, a subject and a batch,
 * together with a minimum score and a minimum ranking. Every value is text, so comparing one
 * against a number means parsing it first.
 */
package com.veltebex.mdzy.module.whereabouts.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SameListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * minRanking and minScore are strings, and an empty or non-numeric value makes any integer
         * parse a caller does throw.
         */
        private String minRanking;
        private String minScore;
        private String schoolCode;
        private String schoolDirection;
        private String scoreBatch;
        private String specialtyName;
        private String subject;

        public String getMinRanking() {
            return minRanking;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolDirection() {
            return schoolDirection;
        }

        public String getScoreBatch() {
            return scoreBatch;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public String getSubject() {
            return subject;
        }
    }
}
