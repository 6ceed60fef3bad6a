/*
 * Maps a reply arranged as a tree: each ListBean is a year with its subjects, and each subject has
 * a code, a name and its batches. A picker typically walks down it, first choosing a year, then a
 * subject and then a batch.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class CompareSelectListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<SubjectsBean> subjects;
        /**
         * Boxed Integer, so it is null when the key is absent; unboxing it to int then throws
         * NullPointerException.
         */
        private Integer year;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public Integer getYear() {
            return year;
        }

        public static class SubjectsBean {
            private List<BatchesBean> batches;
            private String code;
            private String name;

            public List<BatchesBean> getBatches() {
                return batches;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * Each batch pairs a code with a display name; both are strings and are filled only by
             * Gson.
             */
            public static class BatchesBean {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
