/*
 * Holds a combined result: time beside data. data gathers a list of integers, a score table, a
 * huoLanDe string, a list of named items with intros, a list of scored items and one summary
 * record. Its nested types match in shape those in holland.ResultBean and mbti.ResultBean but are
 * separate classes, so values cannot move between them without copying fields.
 */
package com.veltebex.mdzy.module.pingce.professional;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ProfessionalResultBean {
    private DataBean data;
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {
        /**
         * These are Integers, unlike the string score fields elsewhere in this class, so they can
         * be used in arithmetic without a parse.
         */
        private List<Integer> echarData;
        private List<HldtableBean> hldtable;
        private String huoLanDe;
        private List<SpeThreeResponsesBean> speThreeResponses;
        private List<TestTwoResponsesBean> testTwoResponses;
        private TwoResultResponseBean twoResultResponse;

        public List<Integer> getEcharData() {
            return echarData;
        }

        public List<HldtableBean> getHldtable() {
            return hldtable;
        }

        public String getHuoLanDe() {
            return huoLanDe;
        }

        public List<SpeThreeResponsesBean> getSpeThreeResponses() {
            return speThreeResponses;
        }

        public List<TestTwoResponsesBean> getTestTwoResponses() {
            return testTwoResponses;
        }

        public TwoResultResponseBean getTwoResultResponse() {
            return twoResultResponse;
        }

        /**
         * Lacks the doMain field that the mbti.ResultBean version of this record carries.
         */
        public static class TwoResultResponseBean {
            private String intro;
            private String specialty;
            private String type;

            public String getIntro() {
                return intro;
            }

            public String getSpecialty() {
                return specialty;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Rows of intro, score and type; score is text, so compare rows with Integer.parseInt or
         * similar, which throws on malformed input, rather than by string order.
         */
        public static class HldtableBean {
            private String intro;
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

        public static class SpeThreeResponsesBean {
            private String intro;
            private String threeName;

            public String getIntro() {
                return intro;
            }

            public String getThreeName() {
                return threeName;
            }
        }

        /**
         * Has the same fields as TestTwoResponsesBean in mbti.ResultBean; character, id, name and
         * score are all strings and may be null.
         */
        public static class TestTwoResponsesBean {
            private String character;
            private String id;
            private String name;
            private String score;

            public String getCharacter() {
                return character;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
