/*
 * Maps a plan reply, one ListBean per specialty, with specialty code and name, study length,
 * tuition and planned places, all as strings. A further static nested type holds a wider record
 * with admissions and college codes and school direction.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class PlanBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String eduYear;
        /**
         * planNum is a String here, while EntryPlanXinGaoKaoBean holds it as an int, so code that
         * merges rows from both must convert it.
         */
        private String planNum;
        private String speCode;
        private String speName;
        private String tuition;

        public String getEduYear() {
            return eduYear;
        }

        public String getPlanNum() {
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

        /**
         * Static nested inside ListBean, so it can be built without a ListBean instance; its
         * fields are all text and are filled only by Gson, with a missing key giving null.
         */
        public static class SpeEntryPlanResponseBean {
            private String admissionsCode;
            private String collegesCode;
            private String eduYear;
            private String planNum;
            /**
             * schoolDirection matches the key that the XinGaoKao selection beans also read, and is
             * kept as text.
             */
            private String schoolDirection;
            private String speName;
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

            public String getSchoolDirection() {
                return schoolDirection;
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
