/*
 * Holds the rows returned for a UniversityScoreLineBean query. Each row gives one school's score
 * statistics for a batch: average, highest and lowest score, lowest ranking, entrants and gap.
 * Every value is a String. The same row shape serves school lines and major lines, and
 * subjectOrSpeName tells the rows apart.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class UniversityScoreLineListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avgScore;
        private String entryStudent;
        private String maxScore;
        private String minRanking;
        private String minScore;
        /**
         * Already computed in the reply. Nothing here relates it to minScore, so a caller must not
         * derive one from the other.
         */
        private String minScoreGap;
        private String schoolName;
        private String scoreBatch;
        /**
         * Holds a subject for school score lines and a major name for major score lines, depending
         * on the flag the query sent.
         */
        private String subjectOrSpeName;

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

        public String getSchoolName() {
            return schoolName;
        }

        public String getScoreBatch() {
            return scoreBatch;
        }

        public String getSubjectOrSpeName() {
            return subjectOrSpeName;
        }
    }
}
