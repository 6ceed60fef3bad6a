/*
 * Lists major rows with a level, included majors, a remark and two choice fields. Unlike
 * SubResultInfo.ListBean, these rows carry no school name, city or province.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class RequirementListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Both choice fields are returned as received, and a missing value leaves its getter
         * returning null.
         */
        private String choose;
        private String choose1;
        private String eduLevel;
        private String includeSpecialty;
        private String remark;
        private String specialty;

        public String getChoose() {
            return choose;
        }

        public String getChoose1() {
            return choose1;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public String getIncludeSpecialty() {
            return includeSpecialty;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpecialty() {
            return specialty;
        }
    }
}
