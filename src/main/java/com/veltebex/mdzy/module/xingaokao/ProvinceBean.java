/*
 * Parses a list of region rows, each with a code, a name and three text flags, all read-only.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ProvinceBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * isData, isSim and newType are text rather than booleans, so a test on them must compare
         * strings and handle null as its own case.
         */
        private String isData;
        private String isSim;
        private String newType;
        private String proCode;
        private String province;

        public String getIsData() {
            return isData;
        }

        public String getIsSim() {
            return isSim;
        }

        public String getNewType() {
            return newType;
        }

        public String getProCode() {
            return proCode;
        }

        public String getProvince() {
            return province;
        }
    }
}
