/*
 * Groups names by type: a list of speType groups, each holding its own list of id and speName
 * pairs, read through getters only.
 */
package com.veltebex.mdzy.module.art;

import java.util.List;

public class ArtSpeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<SpeNameResponsesBean> speNameResponses;
        private String speType;

        public List<SpeNameResponsesBean> getSpeNameResponses() {
            return speNameResponses;
        }

        public String getSpeType() {
            return speType;
        }

        /**
         * One named item in a group; id is a String, not a number.
         */
        public static class SpeNameResponsesBean {

            private String id;
            private String speName;

            public String getId() {
                return id;
            }

            public String getSpeName() {
                return speName;
            }
        }
    }
}
