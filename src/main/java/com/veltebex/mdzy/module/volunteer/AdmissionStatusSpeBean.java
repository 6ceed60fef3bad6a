/*
 * Maps a reply of per-specialty rows, one ListBean each, holding the specialty name, score batch,
 * student count, average, maximum and minimum scores, minimum ranking and minimum score gap.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmissionStatusSpeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * All figures are strings, so they must be parsed before any arithmetic; a row missing a key
     * returns null from that getter, not zero.
     */
    public static class ListBean {
        private String avgScore;
        private String entryStudent;
        private String maxScore;
        private String minRanking;
        private String minScore;
        private String minScoreGap;
        /**
         * scoreBatch is read as plain text and is not tied to any code in the selection beans by
         * this class.
         */
        private String scoreBatch;
        private String specialtyName;

        public String getAvgScore() {
            return avgScore;
        }

        public String getEntryStudent() {
            return entryStudent;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public String getMinRanking() {
            return minRanking;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getMinScoreGap() {
            return minScoreGap;
        }

        public String getScoreBatch() {
            return scoreBatch;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }
    }
}
