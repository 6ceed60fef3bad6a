/*
 * Wraps a summary object with three counts, a probability as text and two separate lists of
 * numbers and names.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SubResultInfo1 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bkCount;
        /**
         * Elements are boxed Integers, so a null element throws when it is unboxed to int. Nothing
         * here checks that echarData and echarName have the same length, so code that pairs them
         * by index must guard against a mismatch.
         */
        private List<Integer> echarData;
        private List<String> echarName;
        private String speCount;
        private String speProb;
        private String zkCount;

        public String getBkCount() {
            return bkCount;
        }

        public List<Integer> getEcharData() {
            return echarData;
        }

        public List<String> getEcharName() {
            return echarName;
        }

        public String getSpeCount() {
            return speCount;
        }

        public String getSpeProb() {
            return speProb;
        }

        public String getZkCount() {
            return zkCount;
        }
    }
}
