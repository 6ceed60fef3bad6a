/*
 * Holds a four-level tree of getter/setter objects: the top object has a count and a list of
 * ListBean, each ListBean has a list of NewSimulationSubRespsBean, each of those has a list of
 * NewSimulationSpeResp2sBean, and each of those has a list of YearsBean. No class here declares a
 * constructor, so each is made through its implicit no-arg constructor and filled through setters,
 * and every field is null until set. Scalar values, counts, rankings and probabilities included,
 * are kept as Strings with no parsing or checks, so callers must convert them and handle null
 * themselves.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in;

import java.util.List;

public class SimulationResponseBean2 {

    /**
     * count is a String, not a number, and nothing ties it to list.size(); a caller that compares
     * or sums it must parse it and handle null or non-numeric text.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the same List that setList stored, not a copy, so adding or removing through the
     * returned list changes this object's contents; it stays null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be created without a SimulationResponseBean2 instance; it
     * groups nine String fields with one list of NewSimulationSubRespsBean children.
     */
    public static class ListBean {

        private String icon;
        private String nationRanking;
        private String nature;
        private String planCode;
        private String proAndCity;
        private String schoolCode;
        private String schoolDirection;
        private String schoolType;
        private String tag;
        /**
         * Child list, null until set; a null list and an empty list are different states, and code
         * that iterates it must tell them apart.
         */
        private List<NewSimulationSubRespsBean> newSimulationSubResps;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public String getPlanCode() {
            return planCode;
        }

        public void setPlanCode(String planCode) {
            this.planCode = planCode;
        }

        public String getProAndCity() {
            return proAndCity;
        }

        public void setProAndCity(String proAndCity) {
            this.proAndCity = proAndCity;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getSchoolDirection() {
            return schoolDirection;
        }

        public void setSchoolDirection(String schoolDirection) {
            this.schoolDirection = schoolDirection;
        }

        public String getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(String schoolType) {
            this.schoolType = schoolType;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public List<NewSimulationSubRespsBean> getNewSimulationSubResps() {
            return newSimulationSubResps;
        }

        public void setNewSimulationSubResps(List<NewSimulationSubRespsBean> newSimulationSubResps) {
            this.newSimulationSubResps = newSimulationSubResps;
        }

        /**
         * Sits between ListBean and NewSimulationSpeResp2sBean in the tree; choose and speOrgCode
         * are Strings stored exactly as given, with no default value.
         */
        public static class NewSimulationSubRespsBean {

            private String choose;
            private String speOrgCode;
            private List<NewSimulationSpeResp2sBean> newSimulationSpeResp2s;

            public String getChoose() {
                return choose;
            }

            public void setChoose(String choose) {
                this.choose = choose;
            }

            public String getSpeOrgCode() {
                return speOrgCode;
            }

            public void setSpeOrgCode(String speOrgCode) {
                this.speOrgCode = speOrgCode;
            }

            public List<NewSimulationSpeResp2sBean> getNewSimulationSpeResp2s() {
                return newSimulationSpeResp2s;
            }

            public void setNewSimulationSpeResp2s(List<NewSimulationSpeResp2sBean> newSimulationSpeResp2s) {
                this.newSimulationSpeResp2s = newSimulationSpeResp2s;
            }

            /**
             * Leaf record of the tree, and a different type from
             * SimulationSaveBean2.NewSimulationSpeResp2sBean even though the simple names match,
             * so objects of one can't go into a list of the other and fields must be copied across
             * one by one; the save-side type has no field for eduYear, tuition, planNum, y1Info to
             * y3Info or years.
             */
            public static class NewSimulationSpeResp2sBean {

                private String eduYear;
                private String probability;
                private String risk;
                private String speCode;
                private String speName;
                private String suggest;
                private String tuition;
                /**
                 * y1Info, y2Info and y3Info are three separate String slots with no list behind
                 * them; nothing here relates them to the entries in years.
                 */
                private String y1Info;
                private String y2Info;
                private String y3Info;
                /**
                 * year holds a single String, while years holds a list of YearsBean that each
                 * carry their own year; neither is set from the other, so the two can disagree.
                 */
                private String year;
                private String planNum;
                private List<YearsBean> years;

                public String getEduYear() {
                    return eduYear;
                }

                public void setEduYear(String eduYear) {
                    this.eduYear = eduYear;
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

                public String getSpeCode() {
                    return speCode;
                }

                public void setSpeCode(String speCode) {
                    this.speCode = speCode;
                }

                public String getSpeName() {
                    return speName;
                }

                public void setSpeName(String speName) {
                    this.speName = speName;
                }

                public String getSuggest() {
                    return suggest;
                }

                public void setSuggest(String suggest) {
                    this.suggest = suggest;
                }

                public String getTuition() {
                    return tuition;
                }

                public void setTuition(String tuition) {
                    this.tuition = tuition;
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

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public List<YearsBean> getYears() {
                    return years;
                }

                public void setYears(List<YearsBean> years) {
                    this.years = years;
                }

                /**
                 * Innermost level: one year String and two String lists. info1 and info2 are
                 * independent, so nothing keeps their lengths equal or pairs their entries by
                 * index.
                 */
                public static class YearsBean {

                    private String year;
                    private List<String> info1;
                    private List<String> info2;

                    public String getYear() {
                        return year;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    /**
                     * Returns the stored list itself, so a caller that edits it edits this
                     * object's data.
                     */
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
}
