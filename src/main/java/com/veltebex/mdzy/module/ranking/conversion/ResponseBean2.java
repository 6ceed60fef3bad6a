/*
 * Holds one server reply as a list of rows, each pairing a score with its wcSection and
 * batchCount. All three stay Strings, so callers parse them before any arithmetic.
 */
package com.veltebex.mdzy.module.ranking.conversion;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ResponseBean2 {
    /**
     * Null when the reply has no list key; an empty JSON array gives an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String batchCount;
        private String score;
        private String wcSection;

        public String getBatchCount() {
            return batchCount;
        }

        public String getScore() {
            return score;
        }

        public String getWcSection() {
            return wcSection;
        }
    }
}
