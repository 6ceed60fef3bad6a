/*
 * Maps the comparison reply: data holds four lists, three of them schoolName-and-text pairs for
 * rankings, score gaps and score lines, and one of per-school figures held as ints.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class CompareDataListBean {
    /**
     * Null when the reply has no data key, so getData callers must check before reading any of the
     * four lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The field name is the JSON key, so it must keep this exact spelling to match the reply.
         */
        private List<RangkingBean> rangking;
        private List<SchoolDataBean> schoolData;
        private List<ScoreGapBean> scoreGap;
        private List<ScoreLineBean> scoreLine;

        /**
         * Each getter returns the live list, which is null when its key is absent.
         */
        public List<RangkingBean> getRangking() {
            return rangking;
        }

        public List<SchoolDataBean> getSchoolData() {
            return schoolData;
        }

        public List<ScoreGapBean> getScoreGap() {
            return scoreGap;
        }

        public List<ScoreLineBean> getScoreLine() {
            return scoreLine;
        }

        /**
         * RangkingBean, ScoreGapBean and ScoreLineBean declare the same two fields but are
         * distinct types, so a list of one cannot be passed where another is expected without
         * converting it.
         */
        public static class RangkingBean {
            /**
             * data is text, so a chart built from it has to parse the value before plotting it.
             */
            private String data;
            private String schoolName;

            public String getData() {
                return data;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }

        public static class ScoreGapBean {
            private String data;
            private String schoolName;

            public String getData() {
                return data;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }

        public static class ScoreLineBean {
            private String data;
            private String schoolName;

            public String getData() {
                return data;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }

        /**
         * Unlike the three pair types, these figures are ints: a key missing from the reply leaves
         * 0, which cannot be told apart from a real 0, while a missing schoolName gives null.
         */
        public static class SchoolDataBean {
            private int avgScore;
            private int entryStudent;
            private int maxScore;
            private int minRanking;
            private int minScore;
            private int minScoreGap;
            private int proScore;
            private String schoolName;

            public int getAvgScore() {
                return avgScore;
            }

            public int getEntryStudent() {
                return entryStudent;
            }

            public int getMaxScore() {
                return maxScore;
            }

            public int getMinRanking() {
                return minRanking;
            }

            public int getMinScore() {
                return minScore;
            }

            public int getMinScoreGap() {
                return minScoreGap;
            }

            public int getProScore() {
                return proScore;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }
    }
}
