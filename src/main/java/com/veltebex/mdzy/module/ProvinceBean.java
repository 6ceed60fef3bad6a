/*
 * Holds a list of provinces, each a code and proname pair, readable through getters only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class ProvinceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One province; both fields read null until assigned.
     */
    public static class ListBean {

        private String code;
        private String proname;

        public String getCode() {
            return code;
        }

        public String getProname() {
            return proname;
        }
    }
}
