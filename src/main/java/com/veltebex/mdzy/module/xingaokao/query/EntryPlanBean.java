/*
 * Groups plan rows under batches: each batch row holds a batch name and a list of entries. Each
 * entry has a major code and name, an admissions code, years of study, tuition, a direction, a
 * choice text and a planned number. The outer class has no fields, so only its nested types are
 * used, and since there are no setters, values only come in through parsing.
 */
package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Admission plan of a school by batch, each batch with its majors.
 */
public class EntryPlanBean {

    public static class ListBean {
        private String batch;
        /**
         * Null when a batch has no entries value, so callers should check it before iterating.
         */
        private List<InfoRespListBean> infoRespList;

        public String getBatch() {
            return batch;
        }

        public List<InfoRespListBean> getInfoRespList() {
            return infoRespList;
        }

        public static class InfoRespListBean {
            private String admissionsCode;
            private String choose;
            private String eduYear;
            /**
             * planNum is the only numeric field in the entry. As an int it holds 0 when not set,
             * which cannot be told apart from a real zero.
             */
            private int planNum;
            private String schoolDirection;
            private String speCode;
            private String speName;
            /**
             * tuition and eduYear are text, so any sum or comparison over them needs parsing
             * first.
             */
            private String tuition;

            public String getAdmissionsCode() {
                return admissionsCode;
            }

            public String getChoose() {
                return choose;
            }

            public String getEduYear() {
                return eduYear;
            }

            public int getPlanNum() {
                return planNum;
            }

            public String getSchoolDirection() {
                return schoolDirection;
            }

            public String getSpeCode() {
                return speCode;
            }

            public String getSpeName() {
                return speName;
            }

            public String getTuition() {
                return tuition;
            }
        }
    }
}
