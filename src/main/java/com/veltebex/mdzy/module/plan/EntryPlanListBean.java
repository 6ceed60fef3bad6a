/*
 * Holds a list of plan rows. Each row has schoolName, speName, admissionsCode, collegesCode,
 * planNum, eduYear, tuition and speRemark, all as strings.
 */
package com.veltebex.mdzy.module.plan;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class EntryPlanListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String admissionsCode;
        private String collegesCode;
        private String eduYear;
        /**
         * Unlike NewPlan1Bean.planNum, which is an int, this one is a String, so summing plans
         * needs a parse first.
         */
        private String planNum;
        private String schoolName;
        private String speName;
        private String speRemark;
        /**
         * Kept as text; the class does not check or convert it.
         */
        private String tuition;

        public String getAdmissionsCode() {
            return admissionsCode;
        }

        public String getCollegesCode() {
            return collegesCode;
        }

        public String getEduYear() {
            return eduYear;
        }

        public String getPlanNum() {
            return planNum;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSpeName() {
            return speName;
        }

        public String getSpeRemark() {
            return speRemark;
        }

        public String getTuition() {
            return tuition;
        }
    }
}
