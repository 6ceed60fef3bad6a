/*
 * Models a three-level tree: each top entry has a name and a list of groups, each group has a name
 * and a list of leaf items, and each leaf carries an id and a name.
 */
package com.veltebex.mdzy.module.overseas.major;

import java.util.List;

public class SpeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String oneName;
        /**
         * This list field has the same name as the group's own stateName string one level down;
         * the two are different things, a list here and a single string there.
         */
        private List<StateNameBean> stateName;

        public String getOneName() {
            return oneName;
        }

        public List<StateNameBean> getStateName() {
            return stateName;
        }

        public static class StateNameBean {

            private String stateName;
            private List<TwoNameBean> twoName;

            public String getStateName() {
                return stateName;
            }

            public List<TwoNameBean> getTwoName() {
                return twoName;
            }

            public static class TwoNameBean {

                private String id;
                private String twoName;

                public String getId() {
                    return id;
                }

                public String getTwoName() {
                    return twoName;
                }
            }
        }
    }
}
