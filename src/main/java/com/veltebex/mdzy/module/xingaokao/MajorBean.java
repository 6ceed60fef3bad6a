/*
 * Shapes a three-level tree of codes and names, where top rows hold second-level rows and those
 * hold third-level rows. Parsing fills the whole tree at once, and with no setters nothing here
 * changes it afterwards, so every getter only reads. Each getter returns its stored list itself,
 * so edits through it change the tree.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class MajorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Each level pairs a code with a name. The code is text, so leading zeros in it are kept.
         */
        private String oneCode;
        private String oneName;
        private List<TwoInfoResponsesBean> twoInfoResponses;

        public String getOneCode() {
            return oneCode;
        }

        public String getOneName() {
            return oneName;
        }

        public List<TwoInfoResponsesBean> getTwoInfoResponses() {
            return twoInfoResponses;
        }

        public static class TwoInfoResponsesBean {
            /**
             * A second-level row can have no children, and then this list is null rather than
             * empty.
             */
            private List<ThreeInfoResponsesBean> threeInfoResponses;
            private String twoCode;
            private String twoName;

            public List<ThreeInfoResponsesBean> getThreeInfoResponses() {
                return threeInfoResponses;
            }

            public String getTwoCode() {
                return twoCode;
            }

            public String getTwoName() {
                return twoName;
            }

            public static class ThreeInfoResponsesBean {
                private String threeCode;
                private String threeName;

                public String getThreeCode() {
                    return threeCode;
                }

                public String getThreeName() {
                    return threeName;
                }
            }
        }
    }
}
