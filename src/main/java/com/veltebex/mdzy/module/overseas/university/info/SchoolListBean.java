/*
 * Holds a list of schools, each with an id, name, enName, icon, type and two rankings. Nothing in
 * the class assigns a field, so each one stays null unless it is filled from outside.
 */
package com.veltebex.mdzy.module.overseas.university.info;

import java.util.List;

public class SchoolListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Both rankings are strings, so sorting by them needs a numeric parse first; compared as
         * text, "10" comes before "9".
         */
        private String chinaRanking;
        private String enName;
        private String icon;
        private String id;
        private String name;
        private String type;
        private String worldRanking;

        public String getChinaRanking() {
            return chinaRanking;
        }

        public String getEnName() {
            return enName;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getWorldRanking() {
            return worldRanking;
        }
    }
}
