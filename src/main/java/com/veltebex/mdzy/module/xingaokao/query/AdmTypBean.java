package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmTypBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String admType;
        private String schoolName;

        public String getAdmType() {
            return admType;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
