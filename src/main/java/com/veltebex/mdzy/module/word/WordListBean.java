/*
 * Forms a two-level grouping: each list row has a name and its own list of entries, and each entry
 * has an id and a title. Callers walk list and then glossaryTwoResponses to reach the entries.
 */
package com.veltebex.mdzy.module.word;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class WordListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Can be null for a group that has no value here, so loops over it should check first.
         */
        private List<GlossaryTwoResponsesBean> glossaryTwoResponses;
        private String name;

        public List<GlossaryTwoResponsesBean> getGlossaryTwoResponses() {
            return glossaryTwoResponses;
        }

        public String getName() {
            return name;
        }

        public static class GlossaryTwoResponsesBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
