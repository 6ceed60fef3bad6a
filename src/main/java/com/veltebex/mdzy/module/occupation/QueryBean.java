/*
 * Carries a three-level tree: each ListBean has a oneName and a list of ProTwoResponseBean nodes.
 * Each of those has a twoName and a list of ProThreeResponsesBean leaves. Unlike the major
 * QueryBean, only the leaves carry a code and a focus flag.
 */
package com.veltebex.mdzy.module.occupation;

import java.util.List;

public class QueryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String oneName;
        /**
         * Returned as stored and null until assigned, so a nested walk needs a null check here and
         * at proThreeResponses.
         */
        private List<ProTwoResponseBean> proTwoResponse;

        public String getOneName() {
            return oneName;
        }

        public List<ProTwoResponseBean> getProTwoResponse() {
            return proTwoResponse;
        }

        public static class ProTwoResponseBean {

            private List<ProThreeResponsesBean> proThreeResponses;
            private String twoName;

            public List<ProThreeResponsesBean> getProThreeResponses() {
                return proThreeResponses;
            }

            public String getTwoName() {
                return twoName;
            }

            public static class ProThreeResponsesBean {

                private String isFocus;
                private String threeCode;
                private String threeName;

                public String getIsFocus() {
                    return isFocus;
                }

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
