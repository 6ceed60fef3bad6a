/*
 * Carries a three-level tree of code and name pairs: each ListBean holds a list of
 * SpecialtyTwoResponseBean nodes, and each of those holds a list of SpecialtyThreeResponseBean
 * leaves. A full walk needs two nested loops below getList, with a null check at each list.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class QueryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String code;
        private String name;
        /**
         * Null when never assigned, so an entry without children can return null here rather than
         * an empty list.
         */
        private List<SpecialtyTwoResponseBean> specialtyTwoResponse;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<SpecialtyTwoResponseBean> getSpecialtyTwoResponse() {
            return specialtyTwoResponse;
        }

        public static class SpecialtyTwoResponseBean {

            private String code;
            private String name;
            private List<SpecialtyThreeResponseBean> specialtyThreeResponse;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<SpecialtyThreeResponseBean> getSpecialtyThreeResponse() {
                return specialtyThreeResponse;
            }

            /**
             * Leaves hold no further list, so the tree stops at this depth.
             */
            public static class SpecialtyThreeResponseBean {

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
