/*
 * Nests three levels of static classes, and only the innermost two carry data: a subject entry
 * lists its batches, and each batch is a code and name pair. The outer classes have no fields and
 * only give the types their path.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Subjects of a school, each with the batches it is admitted in.
 */
public class SubAndBatchBean {

    public static class ListBean {

        public static class SubjectResponsesBean {
            /**
             * Stays null if the reply gives no value. The getter hands back this same list, not a
             * copy.
             */
            private List<BatchResponsesBean> batchResponses;

            public List<BatchResponsesBean> getBatchResponses() {
                return batchResponses;
            }

            public static class BatchResponsesBean {
                private String batchCode;
                private String batchName;

                public String getBatchCode() {
                    return batchCode;
                }

                public String getBatchName() {
                    return batchName;
                }
            }
        }
    }
}
