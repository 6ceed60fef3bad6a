/*
 * Maps a selection reply: each ListBean names a school and an admission type and lists its subject
 * options, each a code with a display label.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmissionStatusSchoolSelectBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String admType;
        private String schoolName;
        /**
         * Null when the key is absent and empty when the server sends [], so code that loops over
         * it has to handle both cases.
         */
        private List<SubjectResponsesBean> subjectResponses;

        public String getAdmType() {
            return admType;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public List<SubjectResponsesBean> getSubjectResponses() {
            return subjectResponses;
        }

        /**
         * Holds one subject option; both values arrive as text and there are no setters, so they
         * are fixed once Gson fills them.
         */
        public static class SubjectResponsesBean {
            private String subCode;
            private String subject;

            public String getSubCode() {
                return subCode;
            }

            public String getSubject() {
                return subject;
            }
        }
    }
}
