/*
 * Maps a reply of school profiles, one ListBean each, with code, name, icon, location, department,
 * type and nature, rankings, tags and counts of doctoral and master's entries.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class CompareSchoolBaseInfoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String acesSubject;
        private String city;
        private String code;
        private String department;
        /**
         * doctorNum and masterNum are ints, so a missing key reads as 0, the same as a real zero.
         */
        private int doctorNum;
        private String icon;
        private int masterNum;
        private String name;
        /**
         * Both rankings are strings and may hold non-numeric text; parse them before comparing,
         * since as text "10" sorts before "9".
         */
        private String nationRanking;
        private String nature;
        private String province;
        /**
         * Null when the key is absent and empty when the server sends [], so callers showing tags
         * must handle both; the getter returns the live list.
         */
        private List<String> tags;
        private String type;
        private String typeRanking;

        public String getAcesSubject() {
            return acesSubject;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        public String getDepartment() {
            return department;
        }

        public int getDoctorNum() {
            return doctorNum;
        }

        public String getIcon() {
            return icon;
        }

        public int getMasterNum() {
            return masterNum;
        }

        public String getName() {
            return name;
        }

        public String getNationRanking() {
            return nationRanking;
        }

        public String getNature() {
            return nature;
        }

        public String getProvince() {
            return province;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getType() {
            return type;
        }

        public String getTypeRanking() {
            return typeRanking;
        }
    }
}
