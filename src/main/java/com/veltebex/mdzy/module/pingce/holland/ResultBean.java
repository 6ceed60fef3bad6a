/*
 * Holds a test result: a time string beside a data record. The record holds the user name, text
 * summaries, a list of integers and a table of rows, each row with intro, score and type.
 */
package com.veltebex.mdzy.module.pingce.holland;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ResultBean {
    private DataBean data;
    /**
     * time sits beside data, not inside it, so getTime works even when data is null.
     */
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {
        /**
         * These are Integers, unlike the string scores in the hldtable rows, so they need no
         * parse.
         */
        private List<Integer> echarData;
        private List<HldtableBean> hldtable;
        private String huoLanDe;
        private String profession;
        private String specialty;
        private String userName;

        public List<Integer> getEcharData() {
            return echarData;
        }

        public List<HldtableBean> getHldtable() {
            return hldtable;
        }

        public String getHuoLanDe() {
            return huoLanDe;
        }

        public String getProfession() {
            return profession;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getUserName() {
            return userName;
        }

        public static class HldtableBean {
            private String intro;
            /**
             * score is text; parse it before comparing rows numerically.
             */
            private String score;
            private String type;

            public String getIntro() {
                return intro;
            }

            public String getScore() {
                return score;
            }

            public String getType() {
                return type;
            }
        }
    }
}
