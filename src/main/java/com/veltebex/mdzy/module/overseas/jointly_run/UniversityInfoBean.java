/*
 * Holds one university record as a wrapper whose data field carries seven text attributes, read
 * only through getters.
 */
package com.veltebex.mdzy.module.overseas.jointly_run;

public class UniversityInfoBean {

    /**
     * Nothing in the class assigns this field, so it stays null unless filled from outside;
     * callers must check it before calling getters on the result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String advantage;
        private String area;
        private String icon;
        private String name;
        private String pattern;
        private String toState;
        private String type;

        public String getAdvantage() {
            return advantage;
        }

        public String getArea() {
            return area;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPattern() {
            return pattern;
        }

        public String getToState() {
            return toState;
        }

        public String getType() {
            return type;
        }
    }
}
