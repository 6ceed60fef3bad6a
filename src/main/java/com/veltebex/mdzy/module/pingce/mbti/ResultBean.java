/*
 * Holds a test result: a time string alongside data. data carries the user name, one summary
 * record with type, intro, specialty and doMain, and a list of scored items, each with id, name,
 * score and character.
 */
package com.veltebex.mdzy.module.pingce.mbti;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ResultBean {
    private DataBean data;
    private String time;

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {
        private List<TestTwoResponsesBean> testTwoResponses;
        private TwoResultResponseBean twoResultResponse;
        private String userName;

        public List<TestTwoResponsesBean> getTestTwoResponses() {
            return testTwoResponses;
        }

        public TwoResultResponseBean getTwoResultResponse() {
            return twoResultResponse;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Has the same fields as ProfessionalResultBean's TwoResultResponseBean plus doMain; the
         * two classes are separate and cannot be used in place of each other.
         */
        public static class TwoResultResponseBean {
            private String doMain;
            private String intro;
            private String specialty;
            private String type;

            public String getDoMain() {
                return doMain;
            }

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
         * Has the same fields as ProfessionalResultBean.TestTwoResponsesBean, yet it is a distinct
         * type, so a list of one cannot be assigned to a list of the other.
         */
        public static class TestTwoResponsesBean {
            private String character;
            private String id;
            private String name;
            /**
             * score is a String; any numeric use needs a parse.
             */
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
