/*
 * Maps a selection reply where each ListBean carries a school code, school direction and admission
 * type with the years it covers, held as Integers.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmissionStatusXinGaoKaoSchoolSelectBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String admType;
        private String schoolCode;
        private String schoolDirection;
        /**
         * A null element in the JSON array becomes a null Integer, and unboxing it to int throws
         * NullPointerException.
         */
        private List<Integer> years;

        public String getAdmType() {
            return admType;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolDirection() {
            return schoolDirection;
        }

        public List<Integer> getYears() {
            return years;
        }
    }
}
