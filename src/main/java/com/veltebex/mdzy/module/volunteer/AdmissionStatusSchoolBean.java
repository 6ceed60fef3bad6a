/*
 * Maps a reply of per-entry rows, one ListBean each, holding the year, batch name, student count,
 * maximum, average and minimum scores, minimum ranking and minimum score gap.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AdmissionStatusSchoolBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every figure is a String, so sorting or charting needs parsing first: compared as text, "95"
     * sorts after "100" because '9' is greater than '1'. A missing key leaves null rather than
     * zero.
     */
    public static class ListBean {
        private String avgScore;
        private String batchName;
        private String entryStudent;
        private String maxScore;
        private String minRanking;
        private String minScore;
        private String minScoreGap;
        private String year;

        public String getAvgScore() {
            return avgScore;
        }

        public String getBatchName() {
            return batchName;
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

        public String getYear() {
            return year;
        }
    }
}
