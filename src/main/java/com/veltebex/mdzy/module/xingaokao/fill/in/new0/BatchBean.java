/*
 * Holds a batch listing: a count kept as a string and a list of ListBean entries, each describing
 * one batch by name, code, score, a used marker and two counters. BatchBean and its nested
 * ListBean only store values through getters and setters. Nothing here checks the count against
 * the list size.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class BatchBean {

    /**
     * Kept as a String, not an int, so it is never compared with list.size(); a caller that needs
     * a number must parse it.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String batch;
        private String batchCode;
        /**
         * score, speNum and volNum are primitive ints, so an unset value reads as 0 rather than
         * null, unlike the String fields beside them.
         */
        private int score;
        private int speNum;
        private String used;
        private int volNum;

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getSpeNum() {
            return speNum;
        }

        public void setSpeNum(int speNum) {
            this.speNum = speNum;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public int getVolNum() {
            return volNum;
        }

        public void setVolNum(int volNum) {
            this.volNum = volNum;
        }
    }
}
