/*
 * Holds the school comparison reply. data carries three chart series, one info card per school and
 * one row of major statistics per school. Each chart series keeps school names and scores in two
 * separate lists, so a name is paired with its score by index. That pairing relies on the reply
 * giving both lists the same length. Every numeric score reaches callers as a String; doctorNum
 * and masterNum are the only int fields.
 */
package com.veltebex.mdzy.module.same.major.analysi;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class CompareBean {
    /**
     * Null when the reply has no data key, so callers check it before reaching any chart or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each chart bean repeats the same two-list shape. Which chart a series feeds is chosen by
         * which of the three fields holds it, not by anything inside the bean.
         */
        private EcharGapBean echarGap;
        private EcharLineBean echarLine;
        private EcharRangingBean echarRanging;
        /**
         * One card per compared school; its order and length are as the reply gives them.
         */
        private List<SchoolInfosBean> schoolInfos;
        /**
         * Statistics for the compared major, one entry per school, matched to a card by schoolName
         * rather than by position.
         */
        private List<SpeDatasBean> speDatas;

        public EcharGapBean getEcharGap() {
            return echarGap;
        }

        public EcharLineBean getEcharLine() {
            return echarLine;
        }

        public EcharRangingBean getEcharRanging() {
            return echarRanging;
        }

        public List<SchoolInfosBean> getSchoolInfos() {
            return schoolInfos;
        }

        public List<SpeDatasBean> getSpeDatas() {
            return speDatas;
        }

        public static class EcharGapBean {
            /**
             * Parallel to score: entry i of schoolName names the school whose value is entry i of
             * score.
             */
            private List<String> schoolName;
            private List<String> score;

            public List<String> getSchoolName() {
                return schoolName;
            }

            public List<String> getScore() {
                return score;
            }
        }

        public static class EcharLineBean {
            private List<String> schoolName;
            private List<String> score;

            public List<String> getSchoolName() {
                return schoolName;
            }

            public List<String> getScore() {
                return score;
            }
        }

        public static class EcharRangingBean {
            private List<String> schoolName;
            private List<String> score;

            public List<String> getSchoolName() {
                return schoolName;
            }

            public List<String> getScore() {
                return score;
            }
        }

        public static class SchoolInfosBean {
            private String acesSubject;
            /**
             * An int, so a missing key reads as 0 and cannot be told apart from a real zero. The
             * same holds for masterNum.
             */
            private int doctorNum;
            private String icon;
            private int masterNum;
            /**
             * Kept as a String, so a ranking arrives as text and is shown as is.
             */
            private String nationRanking;
            private String proAndCity;
            private String schoolName;
            private String tags;
            private String typeAndRanking;

            public String getAcesSubject() {
                return acesSubject;
            }

            public int getDoctorNum() {
                return doctorNum;
            }

            public String getIcon() {
                return icon;
            }

            public int getMasterNum() {
                return masterNum;
            }

            public String getNationRanking() {
                return nationRanking;
            }

            public String getProAndCity() {
                return proAndCity;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getTags() {
                return tags;
            }

            public String getTypeAndRanking() {
                return typeAndRanking;
            }
        }

        public static class SpeDatasBean {
            /**
             * Every score and ranking field here is a String. Comparing two schools' values
             * numerically needs a parse, and a blank or non-numeric value fails that parse.
             */
            private String avgScore;
            private String entryStudent;
            private String maxScore;
            private String minRanking;
            private String minScore;
            /**
             * The gap between the minimum score and a reference line, already worked out in the
             * reply; nothing here derives it.
             */
            private String minScoreGap;
            private String proScore;
            private String schoolName;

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

            public String getProScore() {
                return proScore;
            }

            public String getSchoolName() {
                return schoolName;
            }
        }
    }
}
