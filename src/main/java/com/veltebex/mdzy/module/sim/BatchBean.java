/*
 * Carries a count and a list of rows; each row holds three strings (batch, eduCode, used) and
 * three ints (batchScore, speNum, volNum).
 */
package com.veltebex.mdzy.module.sim;

import java.util.List;

public class BatchBean {

    /**
     * count is kept as a String, not a number, so callers must parse it before doing arithmetic
     * with it.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, null until something fills it; setList keeps the caller's
     * list rather than a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String batch;
        /**
         * The int fields read 0 when never set, while the String fields stay null.
         */
        private int batchScore;
        private String eduCode;
        private int speNum;
        private String used;
        private int volNum;

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getEduCode() {
            return eduCode;
        }

        public void setEduCode(String eduCode) {
            this.eduCode = eduCode;
        }

        public int getVolNum() {
            return volNum;
        }

        public void setVolNum(int volNum) {
            this.volNum = volNum;
        }

        public int getSpeNum() {
            return speNum;
        }

        public void setSpeNum(int speNum) {
            this.speNum = speNum;
        }

        public int getBatchScore() {
            return batchScore;
        }

        public void setBatchScore(int batchScore) {
            this.batchScore = batchScore;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
