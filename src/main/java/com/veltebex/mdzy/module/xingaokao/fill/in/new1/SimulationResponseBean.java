/*
 * Holds a nested tree of text data as plain mutable objects: a String count and a list of ListBean
 * entries, each with school-level String fields and two nested lists. Each ListBean owns a list of
 * YearsDataRespsBean rows and a list of SimProSpeResponseBean entries, and each of those entries
 * owns its own list of YearsDataRespsBeanX rows, giving three levels of nesting. No method
 * computes, validates or copies anything: each getter returns the stored reference and each setter
 * replaces it. Fields therefore stay null until they are set, or, for the two classes with
 * constructors, until they are passed in. The nested classes are static, so they can be created
 * without an outer instance.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import java.util.List;

public class SimulationResponseBean {

    /**
     * Kept as a String and never derived from list; nothing here keeps it equal to list.size(), so
     * the two can disagree, e.g. count "20" alongside a list of 10 entries.
     */
    private String count;
    /**
     * Null until setList is called; the list is stored by reference, so later changes to the
     * caller's list are visible through getList.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of list; it declares no constructor, so Java supplies a no-argument one that
     * leaves every field null until the setters fill them.
     */
    public static class ListBean {

        private String schoolCode;
        private String admType;
        private String schoolName;
        private String icon;
        private String nature;
        private String type;
        private String proAndCity;
        private String tagString;
        private String planCode;
        private String choose;
        private String chooseCode;
        private String choose1;
        private String choose1Code;
        private String y1Info;
        private String y2Info;
        private String y3Info;
        /**
         * Rows of type YearsDataRespsBean, a different type from the YearsDataRespsBeanX rows held
         * under each SimProSpeResponseBean, even though both carry year, info1 and info2.
         */
        private List<YearsDataRespsBean> yearsDataResps;
        /**
         * Each entry here must be built through its nine-argument constructor, because that class
         * declares no other.
         */
        private List<SimProSpeResponseBean> simProSpeResponse;

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getAdmType() {
            return admType;
        }

        public void setAdmType(String admType) {
            this.admType = admType;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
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

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public String getChooseCode() {
            return chooseCode;
        }

        public void setChooseCode(String chooseCode) {
            this.chooseCode = chooseCode;
        }

        public String getChoose1() {
            return choose1;
        }

        public void setChoose1(String choose1) {
            this.choose1 = choose1;
        }

        public String getChoose1Code() {
            return choose1Code;
        }

        public void setChoose1Code(String choose1Code) {
            this.choose1Code = choose1Code;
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

        public List<YearsDataRespsBean> getYearsDataResps() {
            return yearsDataResps;
        }

        public void setYearsDataResps(List<YearsDataRespsBean> yearsDataResps) {
            this.yearsDataResps = yearsDataResps;
        }

        public List<SimProSpeResponseBean> getSimProSpeResponse() {
            return simProSpeResponse;
        }

        /**
         * Replaces the whole list reference; it does not merge with or copy from the list already
         * held.
         */
        public void setSimProSpeResponse(List<SimProSpeResponseBean> simProSpeResponse) {
            this.simProSpeResponse = simProSpeResponse;
        }

        /**
         * No declared constructor, so Java's no-argument one applies; info1 and info2 are
         * independent lists and nothing ties their lengths together.
         */
        public static class YearsDataRespsBean {

            private String year;
            private List<String> info1;
            private List<String> info2;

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

        /**
         * Declares only a constructor with arguments, so Java adds no no-argument constructor;
         * nine fields are set from the call, while y1Info, y2Info and y3Info start null.
         */
        public static class SimProSpeResponseBean {

            /**
             * Arguments bind by position, and eight of them are Strings, so swapping e.g. risk and
             * speCode still compiles; the list is kept by reference, not copied.
             */
            public SimProSpeResponseBean(String speName, String probability, String risk, String speCode, String year, String eduYear, String tuition, String planNum, List<YearsDataRespsBeanX> yearsDataResps) {
                this.speName = speName;
                this.probability = probability;
                this.risk = risk;
                this.speCode = speCode;
                this.year = year;
                this.eduYear = eduYear;
                this.tuition = tuition;
                this.planNum = planNum;
                this.yearsDataResps = yearsDataResps;
            }

            /**
             * Declared after the constructor, but none has an initializer, so the constructor's
             * assignments are the only values they receive at creation.
             */
            private String speName;
            private String probability;
            private String risk;
            private String speCode;
            private String year;
            private String eduYear;
            private String tuition;
            private String planNum;
            /**
             * Not among the constructor parameters, so these three stay null until setY1Info,
             * setY2Info or setY3Info is called.
             */
            private String y1Info;
            private String y2Info;
            private String y3Info;
            private List<YearsDataRespsBeanX> yearsDataResps;

            public String getSpeName() {
                return speName;
            }

            public void setSpeName(String speName) {
                this.speName = speName;
            }

            /**
             * Stored as text; no parsing or range check happens here.
             */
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
             * Returns the stored reference, so adding to the returned list changes this entry's
             * own rows.
             */
            public List<YearsDataRespsBeanX> getYearsDataResps() {
                return yearsDataResps;
            }

            public void setYearsDataResps(List<YearsDataRespsBeanX> yearsDataResps) {
                this.yearsDataResps = yearsDataResps;
            }

            /**
             * Same three fields as YearsDataRespsBean but a separate type, so a row of one cannot
             * go into a list of the other without copying year, info1 and info2 across.
             */
            public static class YearsDataRespsBeanX {

                /**
                 * The only constructor, so a row always takes all three values up front; null
                 * arguments are accepted and stored as they are.
                 */
                public YearsDataRespsBeanX(String year, List<String> info1, List<String> info2) {
                    this.year = year;
                    this.info1 = info1;
                    this.info2 = info2;
                }

                private String year;
                private List<String> info1;
                private List<String> info2;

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
