/*
 * Maps an enrollment-plan reply, one ListBean per entry, with batch, choice text, study length,
 * plan and specialty codes, specialty name, tuition and planned number of places.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class EntryPlanXinGaoKaoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batch;
        private String choose;
        private String eduYear;
        private String planCode;
        /**
         * An int here, unlike the String planNum in PlanBean, so a missing key gives 0 and a
         * fractional or non-numeric value fails to parse into this field.
         */
        private int planNum;
        private String speCode;
        private String speName;
        /**
         * Tuition and eduYear stay text, so any sum or comparison has to parse them first.
         */
        private String tuition;

        public String getBatch() {
            return batch;
        }

        public String getChoose() {
            return choose;
        }

        public String getEduYear() {
            return eduYear;
        }

        public String getPlanCode() {
            return planCode;
        }

        public int getPlanNum() {
            return planNum;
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
