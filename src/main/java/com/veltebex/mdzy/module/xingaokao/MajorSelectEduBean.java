package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class MajorSelectEduBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String eduCode;

        public String getEduCode() {
            return eduCode;
        }
    }
}
