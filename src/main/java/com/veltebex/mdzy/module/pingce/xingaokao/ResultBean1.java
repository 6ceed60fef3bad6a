/*
 * Models a nested result: a top-level code, msg and time with one DataBean. That DataBean holds a
 * userName, a dataTime, three strategy objects, a string list and an integer list, a two-level
 * hierarchy of names, and subject entries each with an int max. Every class here is a plain
 * mutable holder with no logic, and getters return the stored objects and lists themselves. Only
 * InterestStrategyBean declares a constructor, so it alone lacks the implicit no-argument
 * constructor the other classes have. All nested classes are static and need no enclosing
 * instance.
 */
package com.veltebex.mdzy.module.pingce.xingaokao;

import java.util.List;

public class ResultBean1 {

    /**
     * code, msg and time are kept as strings; nothing here converts or checks them.
     */
    private String code;
    private String msg;
    private String time;
    /**
     * Null until setData is called, as no constructor sets it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built on its own with new ResultBean1.DataBean() and attached through
     * setData.
     */
    public static class DataBean {

        private String userName;
        private String dataTime;
        /**
         * The three strategy fields use three separate types with identical members, so a value of
         * one type cannot be assigned to another strategy field.
         */
        private ScoreStrategyBean scoreStrategy;
        private InterestStrategyBean interestStrategy;
        private SpeStrategyBean speStrategy;
        /**
         * speName holds strings and speData integers; the class does not tie their lengths
         * together, so any pairing by index is up to the code that fills them.
         */
        private List<String> speName;
        private List<Integer> speData;
        /**
         * Each entry carries a first-level name and its own list of second-level code and name
         * pairs.
         */
        private List<SpeOneNamesBean> speOneNames;
        private List<SubjectNameBean> subjectName;
        /**
         * Values are boxed Integers, so elements may be null; nothing here relates them to
         * subjectName.
         */
        private List<Integer> subjectData;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public ScoreStrategyBean getScoreStrategy() {
            return scoreStrategy;
        }

        public void setScoreStrategy(ScoreStrategyBean scoreStrategy) {
            this.scoreStrategy = scoreStrategy;
        }

        public InterestStrategyBean getInterestStrategy() {
            return interestStrategy;
        }

        public void setInterestStrategy(InterestStrategyBean interestStrategy) {
            this.interestStrategy = interestStrategy;
        }

        public SpeStrategyBean getSpeStrategy() {
            return speStrategy;
        }

        public void setSpeStrategy(SpeStrategyBean speStrategy) {
            this.speStrategy = speStrategy;
        }

        /**
         * Returns the stored list itself, so adding to or clearing it changes this DataBean.
         */
        public List<String> getSpeName() {
            return speName;
        }

        public void setSpeName(List<String> speName) {
            this.speName = speName;
        }

        public List<Integer> getSpeData() {
            return speData;
        }

        public void setSpeData(List<Integer> speData) {
            this.speData = speData;
        }

        public List<SpeOneNamesBean> getSpeOneNames() {
            return speOneNames;
        }

        public void setSpeOneNames(List<SpeOneNamesBean> speOneNames) {
            this.speOneNames = speOneNames;
        }

        public List<SubjectNameBean> getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(List<SubjectNameBean> subjectName) {
            this.subjectName = subjectName;
        }

        public List<Integer> getSubjectData() {
            return subjectData;
        }

        public void setSubjectData(List<Integer> subjectData) {
            this.subjectData = subjectData;
        }

        /**
         * Has only the implicit no-argument constructor, so fields start null and are filled
         * through setters.
         */
        public static class ScoreStrategyBean {

            /**
             * percentage is a String, not a number; any arithmetic on it requires parsing by the
             * caller.
             */
            private String percentage;
            private String trait;
            private String analysis;
            /**
             * selectSubject and selectSubjectCode are separate lists; this class keeps no link
             * between their elements.
             */
            private List<String> selectSubject;
            private List<String> selectSubjectCode;

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getTrait() {
                return trait;
            }

            public void setTrait(String trait) {
                this.trait = trait;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public List<String> getSelectSubject() {
                return selectSubject;
            }

            public void setSelectSubject(List<String> selectSubject) {
                this.selectSubject = selectSubject;
            }

            public List<String> getSelectSubjectCode() {
                return selectSubjectCode;
            }

            public void setSelectSubjectCode(List<String> selectSubjectCode) {
                this.selectSubjectCode = selectSubjectCode;
            }
        }

        /**
         * Same members as ScoreStrategyBean, but the only way to create it is the five-argument
         * constructor, because declaring that constructor removes the implicit no-argument one.
         */
        public static class InterestStrategyBean {

            private String percentage;
            private String trait;
            private String analysis;
            private List<String> selectSubject;
            private List<String> selectSubjectCode;

            /**
             * Arguments come as selectSubject, selectSubjectCode, then percentage, trait and
             * analysis, a different order from the field declarations. The two lists share one
             * type and the three strings another, so swaps within either group still compile.
             */
            public InterestStrategyBean(List<String> selectSubject, List<String> selectSubjectCode, String percentage, String trait, String analysis) {
                this.selectSubject = selectSubject;
                this.selectSubjectCode = selectSubjectCode;
                this.percentage = percentage;
                this.trait = trait;
                this.analysis = analysis;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getTrait() {
                return trait;
            }

            public void setTrait(String trait) {
                this.trait = trait;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public List<String> getSelectSubject() {
                return selectSubject;
            }

            public void setSelectSubject(List<String> selectSubject) {
                this.selectSubject = selectSubject;
            }

            public List<String> getSelectSubjectCode() {
                return selectSubjectCode;
            }

            public void setSelectSubjectCode(List<String> selectSubjectCode) {
                this.selectSubjectCode = selectSubjectCode;
            }
        }

        /**
         * Same members as ScoreStrategyBean but a distinct type; created with the implicit
         * no-argument constructor and filled by setters.
         */
        public static class SpeStrategyBean {

            private String percentage;
            private String trait;
            private String analysis;
            private List<String> selectSubject;
            private List<String> selectSubjectCode;

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getTrait() {
                return trait;
            }

            public void setTrait(String trait) {
                this.trait = trait;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public List<String> getSelectSubject() {
                return selectSubject;
            }

            public void setSelectSubject(List<String> selectSubject) {
                this.selectSubject = selectSubject;
            }

            public List<String> getSelectSubjectCode() {
                return selectSubjectCode;
            }

            public void setSelectSubjectCode(List<String> selectSubjectCode) {
                this.selectSubjectCode = selectSubjectCode;
            }
        }

        /**
         * One node of a two-level list: a first-level name that owns a list of second-level
         * entries.
         */
        public static class SpeOneNamesBean {

            private String oneName;
            /**
             * Null until set, so code iterating it must handle that case.
             */
            private List<SpeTwoNamesBean> speTwoNames;

            public String getOneName() {
                return oneName;
            }

            public void setOneName(String oneName) {
                this.oneName = oneName;
            }

            public List<SpeTwoNamesBean> getSpeTwoNames() {
                return speTwoNames;
            }

            public void setSpeTwoNames(List<SpeTwoNamesBean> speTwoNames) {
                this.speTwoNames = speTwoNames;
            }

            /**
             * Static nested class, so new ResultBean1.DataBean.SpeOneNamesBean.SpeTwoNamesBean()
             * needs no enclosing objects.
             */
            public static class SpeTwoNamesBean {

                /**
                 * twoCode and twoName are independent strings, paired only by living in the same
                 * object.
                 */
                private String twoCode;
                private String twoName;

                public String getTwoCode() {
                    return twoCode;
                }

                public void setTwoCode(String twoCode) {
                    this.twoCode = twoCode;
                }

                public String getTwoName() {
                    return twoName;
                }

                public void setTwoName(String twoName) {
                    this.twoName = twoName;
                }
            }
        }

        /**
         * Pairs a subject name with an int max.
         */
        public static class SubjectNameBean {

            private String name;
            /**
             * Primitive int, so it reads 0 when never set, and an unset max cannot be told apart
             * from a real zero.
             */
            private int max;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the primitive value; setMax enforces no range, so negatives are kept as
             * given.
             */
            public int getMax() {
                return max;
            }

            public void setMax(int max) {
                this.max = max;
            }
        }
    }
}
