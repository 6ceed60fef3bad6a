/*
 * Describes a three-level tree: provinces, each holding a list of clazz entries, each of which
 * holds a list of subjects. There are getters only, so a reader descends list by list, and any
 * list may be null.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class ClazzAndSubjectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One province, named by province and proCode, with its clazz entries.
     */
    public static class ListBean {

        private List<ClazzResListBean> clazzResList;
        private String proCode;
        private String province;

        public List<ClazzResListBean> getClazzResList() {
            return clazzResList;
        }

        public String getProCode() {
            return proCode;
        }

        public String getProvince() {
            return province;
        }

        /**
         * One clazz under a province, with its name, its code and its subjects.
         */
        public static class ClazzResListBean {

            private String clazz;
            private String clazzCode;
            private List<SubjectResListBean> subjectResList;

            public String getClazz() {
                return clazz;
            }

            public String getClazzCode() {
                return clazzCode;
            }

            public List<SubjectResListBean> getSubjectResList() {
                return subjectResList;
            }

            /**
             * Leaf of the tree: a subject name and its subCode.
             */
            public static class SubjectResListBean {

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
}
