/*
 * Maps a selection reply where each ListBean gives a school's code, name and admission type plus
 * subject options; each option has a code, a label and the years it covers, held as Integers.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmissionStatusXinGaoKao1SchoolSelectBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String admType;
        private String schoolCode;
        private String schoolName;
        /**
         * Null when the key is absent; getSubjectResponses returns the live list, so edits by
         * callers change this object.
         */
        private List<SubjectResponsesBean> subjectResponses;

        public String getAdmType() {
            return admType;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public List<SubjectResponsesBean> getSubjectResponses() {
            return subjectResponses;
        }

        public static class SubjectResponsesBean {
            private String subCode;
            private String subject;
            /**
             * Elements are Integer objects: a JSON null inside the array becomes a null element,
             * and unboxing it to int throws NullPointerException.
             */
            private List<Integer> years;

            /**
             * Lets code build an option by hand from a code and a label; built this way, years is
             * never set and getYears returns null, so callers must check before looping.
             */
            public SubjectResponsesBean(String subCode, String subject) {
                this.subCode = subCode;
                this.subject = subject;
            }

            public String getSubCode() {
                return subCode;
            }

            public String getSubject() {
                return subject;
            }

            public List<Integer> getYears() {
                return years;
            }
        }
    }
}
