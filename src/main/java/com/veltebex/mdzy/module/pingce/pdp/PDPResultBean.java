/*
 * Holds a test result: time beside data, which carries the user name, a list of detail sections
 * and a list of scored table rows. The two lists are independent; nothing in the class ties a
 * details entry to a tables entry by index or id.
 */
package com.veltebex.mdzy.module.pingce.pdp;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class PDPResultBean {
    private DataBean data;
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {
        /**
         * Each entry holds six text parts (title, intro, trait, behavior, merit and defect), all
         * strings that may be null.
         */
        private List<DetailsBean> details;
        private List<TablesBean> tables;
        private String userName;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public List<TablesBean> getTables() {
            return tables;
        }

        public String getUserName() {
            return userName;
        }

        public static class DetailsBean {
            private String behavior;
            private String defect;
            private String intro;
            private String merit;
            private String title;
            private String trait;

            public String getBehavior() {
                return behavior;
            }

            public String getDefect() {
                return defect;
            }

            public String getIntro() {
                return intro;
            }

            public String getMerit() {
                return merit;
            }

            public String getTitle() {
                return title;
            }

            public String getTrait() {
                return trait;
            }
        }

        /**
         * Rows of id, name and score; score is a String, so ranking the rows needs a numeric
         * parse, not text comparison, under which "9" sorts after "10".
         */
        public static class TablesBean {
            private String id;
            private String name;
            private String score;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
