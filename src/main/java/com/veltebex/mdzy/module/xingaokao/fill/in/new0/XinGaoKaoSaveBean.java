/*
 * Describes a saved selection as a tree of value holders. At the top sit a `TitleBean` with
 * `batch`, `subjects` and `score`, a list of `ChooseUniArrBean` entries and a plain list of title
 * strings. Each `ChooseUniArrBean` pairs a label and an int value with an `InfoBean` of school
 * fields and a list of `SpeNameBean` entries. The `InfoBean` holds `NewSimulationSpeRespsBean`
 * entries. Those two entry types carry the same fourteen fields but are separate classes, so
 * moving data between them means copying field by field. Getters and setters pass references
 * unchanged.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class XinGaoKaoSaveBean {

    private TitleBean title;
    /**
     * Stored and returned as the same list object, so entries added through `getChooseUniArr`
     * become part of this bean.
     */
    private List<ChooseUniArrBean> chooseUniArr;
    /**
     * `titleList` is independent of `title`. Nothing in this class keeps the two consistent, so
     * updating one does not change the other.
     */
    private List<String> titleList;

    /**
     * The only constructor takes all three parts, and there is no empty constructor. Passing null
     * for a part leaves it null, and its getter then returns null.
     */
    public XinGaoKaoSaveBean(TitleBean title, List<ChooseUniArrBean> chooseUniArr, List<String> titleList) {
        this.title = title;
        this.chooseUniArr = chooseUniArr;
        this.titleList = titleList;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public List<ChooseUniArrBean> getChooseUniArr() {
        return chooseUniArr;
    }

    public void setChooseUniArr(List<ChooseUniArrBean> chooseUniArr) {
        this.chooseUniArr = chooseUniArr;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * Holds three Strings set in the order batch, subjects, score. Because the three constructor
     * arguments share a type, swapping them compiles but stores values in the wrong fields.
     */
    public static class TitleBean {

        private String batch;
        private String subjects;
        private String score;

        public TitleBean(String batch, String subjects, String score) {
            this.batch = batch;
            this.subjects = subjects;
            this.score = score;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getSubjects() {
            return subjects;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * Static nested, so it is built as `new XinGaoKaoSaveBean.ChooseUniArrBean(label, value, info,
     * speName)` without an outer instance. `info` and the `speName` list may each be null, since
     * the constructor does not check them.
     */
    public static class ChooseUniArrBean {

        private String label;
        /**
         * `value` is the only primitive field in this tree. It cannot be null, and with the
         * constructor it always receives an explicit int.
         */
        private int value;
        private InfoBean info;
        /**
         * This `speName` is a list of `SpeNameBean`, not a name string. `getSpeName` here
         * therefore returns a List, while `SpeNameBean.getSpeName` returns a String, so the same
         * method name yields different types at the two levels.
         */
        private List<SpeNameBean> speName;

        public ChooseUniArrBean(String label, int value, InfoBean info, List<SpeNameBean> speName) {
            this.label = label;
            this.value = value;
            this.info = info;
            this.speName = speName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<SpeNameBean> getSpeName() {
            return speName;
        }

        public void setSpeName(List<SpeNameBean> speName) {
            this.speName = speName;
        }

        /**
         * Takes ten constructor arguments: nine Strings in the order `schoolDirection`,
         * `schoolCode`, `icon`, `proAndCity`, `nature`, `tag`, `schoolType`, `nationRanking`,
         * `planCode`, then the list. This order differs from the school fields in
         * `SimulationSaveBean` and `SimulationSaveBean2`, so values copied from those beans must
         * be matched by name, not position.
         */
        public static class InfoBean {

            private String schoolDirection;
            private String schoolCode;
            private String icon;
            private String proAndCity;
            private String nature;
            private String tag;
            private String schoolType;
            private String nationRanking;
            private String planCode;
            /**
             * Stored by reference, like every list in this tree, so the `InfoBean` and any caller
             * holding the list see the same entries.
             */
            private List<NewSimulationSpeRespsBean> newSimulationSpeResps;

            public InfoBean(String schoolDirection, String schoolCode, String icon, String proAndCity, String nature, String tag, String schoolType, String nationRanking, String planCode, List<NewSimulationSpeRespsBean> newSimulationSpeResps) {
                this.schoolDirection = schoolDirection;
                this.schoolCode = schoolCode;
                this.icon = icon;
                this.proAndCity = proAndCity;
                this.nature = nature;
                this.tag = tag;
                this.schoolType = schoolType;
                this.nationRanking = nationRanking;
                this.planCode = planCode;
                this.newSimulationSpeResps = newSimulationSpeResps;
            }

            public String getSchoolDirection() {
                return schoolDirection;
            }

            public void setSchoolDirection(String schoolDirection) {
                this.schoolDirection = schoolDirection;
            }

            public String getSchoolCode() {
                return schoolCode;
            }

            public void setSchoolCode(String schoolCode) {
                this.schoolCode = schoolCode;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getProAndCity() {
                return proAndCity;
            }

            public void setProAndCity(String proAndCity) {
                this.proAndCity = proAndCity;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(String schoolType) {
                this.schoolType = schoolType;
            }

            public String getNationRanking() {
                return nationRanking;
            }

            public void setNationRanking(String nationRanking) {
                this.nationRanking = nationRanking;
            }

            public String getPlanCode() {
                return planCode;
            }

            public void setPlanCode(String planCode) {
                this.planCode = planCode;
            }

            public List<NewSimulationSpeRespsBean> getNewSimulationSpeResps() {
                return newSimulationSpeResps;
            }

            public void setNewSimulationSpeResps(List<NewSimulationSpeRespsBean> newSimulationSpeResps) {
                this.newSimulationSpeResps = newSimulationSpeResps;
            }

            /**
             * Static nested two levels deep, so outside code names it
             * `XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean`. It declares
             * the same fourteen fields as `SpeNameBean` yet is a distinct type, so neither can be
             * assigned to the other.
             */
            public static class NewSimulationSpeRespsBean {

                private String speName;
                private String choose;
                private String speCode;
                private String year;
                private String eduYear;
                private String tuition;
                private String planNum;
                private String probability;
                private String risk;
                private String suggest;
                /**
                 * `y1Info`, `y2Info` and `y3Info` are three standalone Strings kept alongside the
                 * `years` list. Nothing in this class links them to the entries in `years`, so
                 * updating one does not update the other.
                 */
                private String y1Info;
                private String y2Info;
                private String y3Info;
                private List<YearsBean> years;

                /**
                 * This is the only class in this tree with a no-argument constructor. It creates
                 * an empty instance to be filled through setters, and any field left unset stays
                 * null.
                 */
                public NewSimulationSpeRespsBean() {
                }

                /**
                 * The parameters follow the field declaration order exactly, from `speName` to
                 * `years`, so the full constructor and the field list can be checked against each
                 * other line by line.
                 */
                public NewSimulationSpeRespsBean(String speName, String choose, String speCode,
                                                 String year, String eduYear, String tuition, String planNum,
                                                 String probability, String risk, String suggest,
                                                 String y1Info, String y2Info, String y3Info, List<YearsBean> years) {
                    this.speName = speName;
                    this.choose = choose;
                    this.speCode = speCode;
                    this.year = year;
                    this.eduYear = eduYear;
                    this.tuition = tuition;
                    this.planNum = planNum;
                    this.probability = probability;
                    this.risk = risk;
                    this.suggest = suggest;
                    this.y1Info = y1Info;
                    this.y2Info = y2Info;
                    this.y3Info = y3Info;
                    this.years = years;
                }

                public String getSpeName() {
                    return speName;
                }

                public void setSpeName(String speName) {
                    this.speName = speName;
                }

                public String getChoose() {
                    return choose;
                }

                public void setChoose(String choose) {
                    this.choose = choose;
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

                public String getY1Info() {
                    return y1Info;
                }

                public void setY1Info(String y1Info) {
                    this.y1Info = y1Info;
                }

                public String getY2Info() {
                    return y2Info;
                }

                public void setY2Info(String y2Info) {
                    this.y2Info = y2Info;
                }

                public String getY3Info() {
                    return y3Info;
                }

                public void setY3Info(String y3Info) {
                    this.y3Info = y3Info;
                }

                public List<YearsBean> getYears() {
                    return years;
                }

                public void setYears(List<YearsBean> years) {
                    this.years = years;
                }

                /**
                 * Holds one `year` String and two String lists. `info1` and `info2` are stored by
                 * reference and nothing ties their lengths together, so they may differ in size or
                 * be null.
                 */
                public static class YearsBean {

                    private String year;
                    private List<String> info1;
                    private List<String> info2;

                    public YearsBean(String year, List<String> info1, List<String> info2) {
                        this.year = year;
                        this.info1 = info1;
                        this.info2 = info2;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    public List<String> getInfo1() {
                        return info1;
                    }

                    public void setInfo1(List<String> info1) {
                        this.info1 = info1;
                    }

                    public List<String> getInfo2() {
                        return info2;
                    }

                    public void setInfo2(List<String> info2) {
                        this.info2 = info2;
                    }
                }
            }
        }

        /**
         * Mirrors `NewSimulationSpeRespsBean` field for field but has no no-argument constructor,
         * so it must be built with all fourteen arguments. It sits directly under
         * `ChooseUniArrBean` rather than inside `InfoBean`.
         */
        public static class SpeNameBean {

            private String speName;
            private String choose;
            private String speCode;
            private String year;
            private String eduYear;
            private String tuition;
            private String planNum;
            private String probability;
            private String risk;
            private String suggest;
            private String y1Info;
            private String y2Info;
            private String y3Info;
            private List<YearsBeanX> years;

            /**
             * Uses the same argument order as the full constructor of `NewSimulationSpeRespsBean`.
             * A conversion can therefore pass that bean's thirteen String getters straight in, in
             * order. The `years` argument is the exception: it must first be rebuilt from
             * `YearsBean` into `YearsBeanX` entries, because the list types differ.
             */
            public SpeNameBean(String speName, String choose, String speCode, String year, String eduYear, String tuition,
                               String planNum, String probability, String risk, String suggest, String y1Info,
                               String y2Info, String y3Info, List<YearsBeanX> years) {
                this.speName = speName;
                this.choose = choose;
                this.speCode = speCode;
                this.year = year;
                this.eduYear = eduYear;
                this.tuition = tuition;
                this.planNum = planNum;
                this.probability = probability;
                this.risk = risk;
                this.suggest = suggest;
                this.y1Info = y1Info;
                this.y2Info = y2Info;
                this.y3Info = y3Info;
                this.years = years;
            }

            public String getSpeName() {
                return speName;
            }

            public void setSpeName(String speName) {
                this.speName = speName;
            }

            public String getChoose() {
                return choose;
            }

            public void setChoose(String choose) {
                this.choose = choose;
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

            public String getY1Info() {
                return y1Info;
            }

            public void setY1Info(String y1Info) {
                this.y1Info = y1Info;
            }

            public String getY2Info() {
                return y2Info;
            }

            public void setY2Info(String y2Info) {
                this.y2Info = y2Info;
            }

            public String getY3Info() {
                return y3Info;
            }

            public void setY3Info(String y3Info) {
                this.y3Info = y3Info;
            }

            /**
             * Returns the stored list itself, so changes made to it are seen by this bean.
             */
            public List<YearsBeanX> getYears() {
                return years;
            }

            public void setYears(List<YearsBeanX> years) {
                this.years = years;
            }

            /**
             * Has the same three fields as `YearsBean`, but as a distinct type a `List<YearsBean>`
             * cannot be assigned here. Each entry must be rebuilt with `new YearsBeanX(year,
             * info1, info2)`, and the rebuilt entry shares the two inner lists with the original
             * unless they are copied.
             */
            public static class YearsBeanX {

                private String year;
                private List<String> info1;
                private List<String> info2;

                public YearsBeanX(String year, List<String> info1, List<String> info2) {
                    this.year = year;
                    this.info1 = info1;
                    this.info2 = info2;
                }

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public List<String> getInfo1() {
                    return info1;
                }

                public void setInfo1(List<String> info1) {
                    this.info1 = info1;
                }

                public List<String> getInfo2() {
                    return info2;
                }

                public void setInfo2(List<String> info2) {
                    this.info2 = info2;
                }
            }
        }
    }
}
