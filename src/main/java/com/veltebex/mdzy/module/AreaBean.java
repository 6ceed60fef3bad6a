/*
 * Holds a list of areas, each an areaname and code pair, readable through getters only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class AreaBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One area; both fields read null until assigned.
     */
    public static class ListBean {

        private String areaname;
        private String code;

        public String getAreaname() {
            return areaname;
        }

        public String getCode() {
            return code;
        }
    }
}
