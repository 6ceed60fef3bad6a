/*
 * Holds one saved simulation entry as a tree of plain mutable objects. At the top are label, value
 * and radio text and two int counters. Below them sit an InfoBean with one school's details, a
 * TitleInfoBean with score and batch details, and a list of SpeNameBean entries. Each class only
 * stores what its constructor or setters receive and returns it from its getters, with no
 * checking, conversion or copying. Several nested lists use element types from
 * UniversityFirstBean, so objects read through that class can be placed here directly.
 */
package com.veltebex.mdzy.module.xingaokao;

import com.veltebex.mdzy.module.sim.UniversityFirstBean;

import java.util.List;

/**
 * Only an all-arguments constructor is declared, so Java supplies no no-argument constructor.
 * Every instance must be built with all eight values at once and then changed through setters.
 */
public class SimSaveBean {

    private String label;
    private String value;
    private SimSaveBean.InfoBean info;
    private String radio;
    private SimSaveBean.TitleInfoBean titleInfo;
    /**
     * The constructor and setSpeName store the list reference as passed, so later changes the
     * caller makes to that list show up here. A null list stays null.
     */
    private List<SimSaveBean.SpeNameBean> speName;
    /**
     * str and num are plain ints that hold 0 until the constructor assigns them. The code puts no
     * range on either value.
     */
    private int str;

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Declared after its accessors. Java field order has no effect on behaviour, and the
     * constructor still assigns it last.
     */
    private int num;

    /**
     * Arguments are assigned one to one, and none is checked. A null passed here comes back as
     * null from the matching getter.
     */
    public SimSaveBean(String label, String value, SimSaveBean.InfoBean info, String radio, SimSaveBean.TitleInfoBean titleInfo, List<SimSaveBean.SpeNameBean> speName, int str, int num) {
        this.label = label;
        this.value = value;
        this.info = info;
        this.radio = radio;
        this.titleInfo = titleInfo;
        this.speName = speName;
        this.str = str;
        this.num = num;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SimSaveBean.InfoBean getInfo() {
        return info;
    }

    public void setInfo(SimSaveBean.InfoBean info) {
        this.info = info;
    }

    public String getRadio() {
        return radio;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public SimSaveBean.TitleInfoBean getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(SimSaveBean.TitleInfoBean titleInfo) {
        this.titleInfo = titleInfo;
    }

    public List<SimSaveBean.SpeNameBean> getSpeName() {
        return speName;
    }

    public void setSpeName(List<SimSaveBean.SpeNameBean> speName) {
        this.speName = speName;
    }

    /**
     * Carries one school's details. nationRanking, probability and risk are kept as text, so any
     * comparison or arithmetic must parse them first. Text order is not numeric order: for
     * example, "10" sorts before "9".
     */
    public static class InfoBean {

        private int id;
        private String schoolCode;
        private String schoolName;
        private String nationRanking;
        private String nature;
        private String department;
        private String type;
        private String proAndCity;
        private String probability;
        private String risk;
        private String suggest;
        private String tagString;
        private String planCode;
        /**
         * Separate from the outer SimSaveBean value field. Setting one leaves the other unchanged.
         */
        private String value;
        /**
         * Both lists use element types from UniversityFirstBean rather than the
         * SimProYearResponsesBean nested below. Objects of that nested type therefore cannot be
         * added to them.
         */
        private List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses;
        private List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse;

        /**
         * The sixteen parameters include long runs of Strings, so a swapped pair still compiles
         * and lands in the wrong field. Callers must follow this exact order.
         */
        public InfoBean(int id, String schoolCode, String schoolName, String nationRanking, String nature, String department, String type, String proAndCity, String probability, String risk, String suggest, String tagString, String planCode, String value, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses, List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
            this.id = id;
            this.schoolCode = schoolCode;
            this.schoolName = schoolName;
            this.nationRanking = nationRanking;
            this.nature = nature;
            this.department = department;
            this.type = type;
            this.proAndCity = proAndCity;
            this.probability = probability;
            this.risk = risk;
            this.suggest = suggest;
            this.tagString = tagString;
            this.planCode = planCode;
            this.value = value;
            this.simProYearResponses = simProYearResponses;
            this.simProSpeResponse = simProSpeResponse;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getNationRanking() {
            return nationRanking;
        }

        public void setNationRanking(String nationRanking) {
            this.nationRanking = nationRanking;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProAndCity() {
            return proAndCity;
        }

        public void setProAndCity(String proAndCity) {
            this.proAndCity = proAndCity;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getTagString() {
            return tagString;
        }

        public void setTagString(String tagString) {
            this.tagString = tagString;
        }

        public String getPlanCode() {
            return planCode;
        }

        public void setPlanCode(String planCode) {
            this.planCode = planCode;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> getSimProYearResponses() {
            return simProYearResponses;
        }

        /**
         * Replaces the stored reference. The previous list is neither cleared nor merged.
         */
        public void setSimProYearResponses(List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
            this.simProYearResponses = simProYearResponses;
        }

        public List<UniversityFirstBean.ListBean.SimProSpeResponseBean> getSimProSpeResponse() {
            return simProSpeResponse;
        }

        public void setSimProSpeResponse(List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
            this.simProSpeResponse = simProSpeResponse;
        }

        /**
         * Pairs an int year with one score record. It has no tie to the InfoBean lists above,
         * which hold UniversityFirstBean types.
         */
        public static class SimProYearResponsesBean {

            private int year;
            private SimProYearResponsesBean.SimProScoreResponsesBean simProScoreResponses;

            /**
             * Stores the score record by reference. A null here makes getSimProScoreResponses
             * return null, so readers of its fields must check first.
             */
            public SimProYearResponsesBean(int year, SimProYearResponsesBean.SimProScoreResponsesBean simProScoreResponses) {
                this.year = year;
                this.simProScoreResponses = simProScoreResponses;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public SimProYearResponsesBean.SimProScoreResponsesBean getSimProScoreResponses() {
                return simProScoreResponses;
            }

            public void setSimProScoreResponses(SimProYearResponsesBean.SimProScoreResponsesBean simProScoreResponses) {
                this.simProScoreResponses = simProScoreResponses;
            }

            /**
             * No constructor is declared, so Java supplies an empty one. All four fields start as
             * null until their setters run.
             */
            public static class SimProScoreResponsesBean {

                private String entryStudent;
                /**
                 * minRanking is declared second here, while SimProScoreResponsesBeanXX takes it
                 * last in its constructor. Copying values between the two classes by position
                 * mixes up fields.
                 */
                private String minRanking;
                private String minScore;
                private String minScoreGap;

                public String getEntryStudent() {
                    return entryStudent;
                }

                public void setEntryStudent(String entryStudent) {
                    this.entryStudent = entryStudent;
                }

                public String getMinScore() {
                    return minScore;
                }

                public void setMinScore(String minScore) {
                    this.minScore = minScore;
                }

                public String getMinScoreGap() {
                    return minScoreGap;
                }

                public void setMinScoreGap(String minScoreGap) {
                    this.minScoreGap = minScoreGap;
                }

                public String getMinRanking() {
                    return minRanking;
                }

                public void setMinRanking(String minRanking) {
                    this.minRanking = minRanking;
                }
            }
        }
    }

    /**
     * Groups the score and batch header for the saved entry. score is text while subCode is an
     * int.
     */
    public static class TitleInfoBean {

        private int subCode;
        private String score;
        private SimSaveBean.TitleInfoBean.BatchInfoBean batchInfo;
        /**
         * This field is independent of batchInfo's own batch field, and neither setter updates the
         * other. Code that reads one copy must also be the code that set it.
         */
        private String batch;

        public TitleInfoBean(int subCode, String score, SimSaveBean.TitleInfoBean.BatchInfoBean batchInfo, String batch) {
            this.subCode = subCode;
            this.score = score;
            this.batchInfo = batchInfo;
            this.batch = batch;
        }

        public int getSubCode() {
            return subCode;
        }

        public void setSubCode(int subCode) {
            this.subCode = subCode;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public SimSaveBean.TitleInfoBean.BatchInfoBean getBatchInfo() {
            return batchInfo;
        }

        public void setBatchInfo(SimSaveBean.TitleInfoBean.BatchInfoBean batchInfo) {
            this.batchInfo = batchInfo;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        /**
         * volNum, speNum and batchScore are ints that read 0 if never given another value, while
         * used is kept as text.
         */
        public static class BatchInfoBean {

            private String batch;
            private String eduCode;
            private int volNum;
            private int speNum;
            private int batchScore;
            private String used;

            /**
             * Parameter order matches field order. The three ints sit together, so passing volNum
             * and speNum the other way round compiles without error.
             */
            public BatchInfoBean(String batch, String eduCode, int volNum, int speNum, int batchScore, String used) {
                this.batch = batch;
                this.eduCode = eduCode;
                this.volNum = volNum;
                this.speNum = speNum;
                this.batchScore = batchScore;
                this.used = used;
            }

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }

            public String getEduCode() {
                return eduCode;
            }

            public void setEduCode(String eduCode) {
                this.eduCode = eduCode;
            }

            public int getVolNum() {
                return volNum;
            }

            public void setVolNum(int volNum) {
                this.volNum = volNum;
            }

            public int getSpeNum() {
                return speNum;
            }

            public void setSpeNum(int speNum) {
                this.speNum = speNum;
            }

            public int getBatchScore() {
                return batchScore;
            }

            public void setBatchScore(int batchScore) {
                this.batchScore = batchScore;
            }

            public String getUsed() {
                return used;
            }

            public void setUsed(String used) {
                this.used = used;
            }
        }
    }

    /**
     * Describes one entry listed under a school. year, tuition and planNum are text here, unlike
     * the int year in SimProYearResponsesBeanXX below.
     */
    public static class SpeNameBean {

        private String speName;
        private String probability;
        private String speCode;
        private String year;
        private String eduYear;
        private String tuition;
        private String planNum;
        private String speDataCode;
        /**
         * Shares its element type with InfoBean's list, not with SimProYearResponsesBeanXX
         * declared inside this class.
         */
        private List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses;

        /**
         * All nine values are stored as given. The list is kept by reference, so the same list
         * passed to two entries is shared between them.
         */
        public SpeNameBean(String speName, String probability, String speCode, String year, String eduYear, String tuition, String planNum, String speDataCode, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
            this.speName = speName;
            this.probability = probability;
            this.speCode = speCode;
            this.year = year;
            this.eduYear = eduYear;
            this.tuition = tuition;
            this.planNum = planNum;
            this.speDataCode = speDataCode;
            this.simProYearResponses = simProYearResponses;
        }

        public String getSpeName() {
            return speName;
        }

        public void setSpeName(String speName) {
            this.speName = speName;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public String getSpeCode() {
            return speCode;
        }

        public void setSpeCode(String speCode) {
            this.speCode = speCode;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getEduYear() {
            return eduYear;
        }

        public void setEduYear(String eduYear) {
            this.eduYear = eduYear;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        public String getPlanNum() {
            return planNum;
        }

        public void setPlanNum(String planNum) {
            this.planNum = planNum;
        }

        public String getSpeDataCode() {
            return speDataCode;
        }

        public void setSpeDataCode(String speDataCode) {
            this.speDataCode = speDataCode;
        }

        public List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> getSimProYearResponses() {
            return simProYearResponses;
        }

        public void setSimProYearResponses(List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
            this.simProYearResponses = simProYearResponses;
        }

        /**
         * Has the same shape as InfoBean.SimProYearResponsesBean, but its constructor sets both
         * fields.
         */
        public static class SimProYearResponsesBeanXX {

            private int year;
            private SimProScoreResponsesBeanXX simProScoreResponses;

            public SimProYearResponsesBeanXX(int year, SimProScoreResponsesBeanXX simProScoreResponses) {
                this.year = year;
                this.simProScoreResponses = simProScoreResponses;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public SimProScoreResponsesBeanXX getSimProScoreResponses() {
                return simProScoreResponses;
            }

            public void setSimProScoreResponses(SimProScoreResponsesBeanXX simProScoreResponses) {
                this.simProScoreResponses = simProScoreResponses;
            }

            /**
             * Unlike SimProScoreResponsesBean, this class declares only a four-argument
             * constructor, so Java supplies no empty one.
             */
            public static class SimProScoreResponsesBeanXX {

                private String entryStudent;
                private String minScore;
                private String minScoreGap;
                private String minRanking;

                /**
                 * Parameters run entryStudent, minScore, minScoreGap, minRanking. Suppose a record
                 * has minScore "600" and minRanking "1200" and is passed in
                 * SimProScoreResponsesBean field order. Then minScore receives "1200" and
                 * minScoreGap receives "600".
                 */
                public SimProScoreResponsesBeanXX(String entryStudent, String minScore, String minScoreGap, String minRanking) {
                    this.entryStudent = entryStudent;
                    this.minScore = minScore;
                    this.minScoreGap = minScoreGap;
                    this.minRanking = minRanking;
                }

                public String getEntryStudent() {
                    return entryStudent;
                }

                public void setEntryStudent(String entryStudent) {
                    this.entryStudent = entryStudent;
                }

                public String getMinScore() {
                    return minScore;
                }

                public void setMinScore(String minScore) {
                    this.minScore = minScore;
                }

                public String getMinScoreGap() {
                    return minScoreGap;
                }

                public void setMinScoreGap(String minScoreGap) {
                    this.minScoreGap = minScoreGap;
                }

                public String getMinRanking() {
                    return minRanking;
                }

                /**
                 * Like every setter here, it stores the text unchanged, including null or an empty
                 * string.
                 */
                public void setMinRanking(String minRanking) {
                    this.minRanking = minRanking;
                }
            }
        }
    }
}
