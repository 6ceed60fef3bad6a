/*
 * Holds a list of code and name pairs, readable through getters only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class DictionaryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One pair; nothing checks that codes are unique.
     */
    public static class ListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
