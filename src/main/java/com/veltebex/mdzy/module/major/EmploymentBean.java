/*
 * Wraps employment data. Under data sit three lists of name-and-int-value pairs, for area,
 * direction and industry, plus a plain list of profession strings.
 */
package com.veltebex.mdzy.module.major;

import java.util.List;

public class EmploymentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each of these lists is returned as the stored object and is null until assigned, so a
         * caller should check for null before iterating one.
         */
        private List<AreaBean> area;
        private List<DirectionBean> direction;
        private List<IndustryBean> industry;
        private List<String> profession;

        public List<AreaBean> getArea() {
            return area;
        }

        public List<DirectionBean> getDirection() {
            return direction;
        }

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public List<String> getProfession() {
            return profession;
        }

        /**
         * AreaBean, DirectionBean and IndustryBean hold the same name and int value pair but are
         * distinct types, so a method taking one won't accept the others.
         */
        public static class AreaBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }

        public static class DirectionBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }

        public static class IndustryBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
