/*
 * Holds a flat list of schoolName and isNew pairs, like CatalogBean's school entries but without
 * schoolCode, readable through getters only.
 */
package com.veltebex.mdzy.module.art;

import java.util.List;

public class CatalogSeachBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String isNew;
        private String schoolName;

        public String getIsNew() {
            return isNew;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
