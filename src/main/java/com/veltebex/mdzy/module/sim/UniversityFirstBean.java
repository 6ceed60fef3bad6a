/*
 * Models the quick-fill reply: a count and a list of schools. Each school carries its own year
 * statistics and a list of majors, and each major carries per-year statistics of its own.
 * SimProSaveBean reuses the nested major and year types, so a school's lists can pass from this
 * reply straight into a saved choice. The two year types have the same shape but are separate
 * classes, one hung on a school and one on a major, and are not interchangeable. After parsing,
 * setProbability on a major is the only setter, so that is the one value callers can change in
 * place.
 */
package com.veltebex.mdzy.module.sim;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class UniversityFirstBean {
    /**
     * A String, not an int, so it must be parsed before use as a number. A missing key reads as
     * null.
     */
    private String count;
    /**
     * Null when the reply has no list key; each entry is one school.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String department;
        private String nationRanking;
        private String nature;
        private String planCode;
        private String proAndCity;
        private String probability;
        private String risk;
        private String schoolCode;
        private String schoolName;
        /**
         * A school's majors. It is handed on as is to SimProSaveBean, so edits made through a
         * saved slot also reach this list.
         */
        private List<SimProSpeResponseBean> simProSpeResponse;
        /**
         * Year statistics for the school as a whole, typed with BeanX to keep it apart from a
         * major's year list.
         */
        private List<SimProYearResponsesBeanX> simProYearResponses;
        private String suggest;
        private String tagString;
        private String type;

        public String getDepartment() {
            return department;
        }

        public String getNationRanking() {
            return nationRanking;
        }

        public String getNature() {
            return nature;
        }

        public String getPlanCode() {
            return planCode;
        }

        public String getProAndCity() {
            return proAndCity;
        }

        public String getProbability() {
            return probability;
        }

        public String getRisk() {
            return risk;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public List<SimProSpeResponseBean> getSimProSpeResponse() {
            return simProSpeResponse;
        }

        public List<SimProYearResponsesBeanX> getSimProYearResponses() {
            return simProYearResponses;
        }

        public String getSuggest() {
            return suggest;
        }

        public String getTagString() {
            return tagString;
        }

        public String getType() {
            return type;
        }

        public static class SimProSpeResponseBean {
            private String eduYear;
            private String planNum;
            private String probability;
            private List<SimProYearResponsesBean> simProYearResponses;
            private String speCode;
            private String speDataCode;
            private String speName;
            private String tuition;
            private String year;

            /**
             * Lets code build a major by hand with the same fields the reply fills. Note that
             * simProYearResponses comes last in the arguments, though it sits in the middle of the
             * fields.
             */
            public SimProSpeResponseBean(String eduYear, String planNum, String probability, String speCode, String speDataCode, String speName, String tuition, String year, List<SimProYearResponsesBean> simProYearResponses) {
                this.eduYear = eduYear;
                this.planNum = planNum;
                this.probability = probability;
                this.speCode = speCode;
                this.speDataCode = speDataCode;
                this.speName = speName;
                this.tuition = tuition;
                this.year = year;
                this.simProYearResponses = simProYearResponses;
            }

            public String getEduYear() {
                return eduYear;
            }

            public String getPlanNum() {
                return planNum;
            }

            public String getProbability() {
                return probability;
            }

            /**
             * The only setter in the reply types. It changes the major in place, and every slot
             * sharing this object sees the new value.
             */
            public void setProbability(String probability) {
                this.probability = probability;
            }

            public List<SimProYearResponsesBean> getSimProYearResponses() {
                return simProYearResponses;
            }

            public String getSpeCode() {
                return speCode;
            }

            public String getSpeDataCode() {
                return speDataCode;
            }

            public String getSpeName() {
                return speName;
            }

            public String getTuition() {
                return tuition;
            }

            public String getYear() {
                return year;
            }

            public static class SimProYearResponsesBean {
                /**
                 * A single object per year, not a list. A year with no statistics leaves it null,
                 * so check before reading its fields.
                 */
                private SimProScoreResponsesBean simProScoreResponses;
                private String year;

                public SimProScoreResponsesBean getSimProScoreResponses() {
                    return simProScoreResponses;
                }

                public String getYear() {
                    return year;
                }

                /**
                 * Every value is a String, so parse entryStudent, minRanking, minScore and
                 * minScoreGap before comparing them.
                 */
                public static class SimProScoreResponsesBean {
                    private String entryStudent;
                    private String minRanking;
                    private String minScore;
                    private String minScoreGap;

                    public String getEntryStudent() {
                        return entryStudent;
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
                }
            }
        }

        /**
         * Same shape as the major's SimProYearResponsesBean but a different class. A list of one
         * cannot be assigned to a list of the other.
         */
        public static class SimProYearResponsesBeanX {
            private SimProScoreResponsesBean simProScoreResponses;
            private String year;

            public SimProScoreResponsesBean getSimProScoreResponses() {
                return simProScoreResponses;
            }

            public String getYear() {
                return year;
            }

            /**
             * Repeats the major-level score fields, again as Strings that need parsing before any
             * arithmetic.
             */
            public static class SimProScoreResponsesBean {
                private String entryStudent;
                private String minRanking;
                private String minScore;
                private String minScoreGap;

                public String getEntryStudent() {
                    return entryStudent;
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
            }
        }
    }
}
