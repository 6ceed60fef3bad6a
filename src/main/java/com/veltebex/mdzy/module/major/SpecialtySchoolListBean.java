/*
 * Holds a list of school rows for a speciality, each with entryStudent, minScore, nationRanking,
 * schoolName, type and typeRanking as Strings read through getters.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class SpecialtySchoolListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String entryStudent;
        /**
         * minScore and the rankings are text, so ordering them as strings puts "9" after "10".
         * Parse them before sorting.
         */
        private String minScore;
        private String nationRanking;
        private String schoolName;
        private String type;
        private String typeRanking;

        public String getEntryStudent() {
            return entryStudent;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getNationRanking() {
            return nationRanking;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getType() {
            return type;
        }

        public String getTypeRanking() {
            return typeRanking;
        }
    }
}
