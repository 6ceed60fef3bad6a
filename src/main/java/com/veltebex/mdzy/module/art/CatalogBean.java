/*
 * Describes a list of catalog groups, each tied to a province and year and holding a list of
 * schools; there are getters only, so each level can be null.
 */
package com.veltebex.mdzy.module.art;

import java.util.List;

public class CatalogBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * count is a String, and nothing ties it to names.size().
         */
        private String count;
        private List<NamesBean> names;
        private String province;
        private String year;

        public String getCount() {
            return count;
        }

        public List<NamesBean> getNames() {
            return names;
        }

        public String getProvince() {
            return province;
        }

        public String getYear() {
            return year;
        }

        /**
         * One school in a group; isNew is typed String, not boolean.
         */
        public static class NamesBean {

            private String isNew;
            private String schoolCode;
            private String schoolName;

            public String getIsNew() {
                return isNew;
            }

            public String getSchoolCode() {
                return schoolCode;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }
    }
}
