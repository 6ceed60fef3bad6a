/*
 * Wraps five text fields, intro1 through intro5, under data, each read by its own getter.
 */
package com.veltebex.mdzy.module.art;

public class SpeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The five fields are separate, not a list, so adding a sixth means a new field and getter.
     */
    public static class DataBean {

        private String intro1;
        private String intro2;
        private String intro3;
        private String intro4;
        private String intro5;

        public String getIntro1() {
            return intro1;
        }

        public String getIntro2() {
            return intro2;
        }

        public String getIntro3() {
            return intro3;
        }

        public String getIntro4() {
            return intro4;
        }

        public String getIntro5() {
            return intro5;
        }
    }
}
