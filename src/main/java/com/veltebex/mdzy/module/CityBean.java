/*
 * Holds a list of cities, each a cityname and code pair, readable through getters only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class CityBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One city; both fields read null until assigned.
     */
    public static class ListBean {

        private String cityname;
        private String code;

        public String getCityname() {
            return cityname;
        }

        public String getCode() {
            return code;
        }
    }
}
