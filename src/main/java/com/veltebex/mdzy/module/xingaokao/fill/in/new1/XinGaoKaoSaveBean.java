/*
 * Holds a nested tree of plain mutable value objects for saving a set of chosen schools. The root
 * carries one TitleBean header, a list of ChooseUniArrBean entries and a separate list of strings.
 * Each ChooseUniArrBean pairs a label and an int value with one InfoBean and a list of SpeNameBean
 * entries. InfoBean holds a list of per-year records and a list of SimProSpeResponseBean entries,
 * and each of those holds its own per-year records. Every class is built through one all-arguments
 * constructor and then read or changed through getters and setters; no method checks, copies or
 * derives any value, so lists are shared by reference between caller and bean.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import java.util.List;

public class XinGaoKaoSaveBean {
    /**
     * Single header object for the whole save; it is stored as passed, so it may be null, and
     * because TitleBean has setters, a change made through another reference to the same object
     * shows here too.
     */
    private TitleBean title;
    /**
     * 选择的院校
     */
    private List<ChooseUniArrBean> chooseUniArr;
    /**
     * Plain string list kept apart from title; nothing in this class ties its contents to the
     * fields of the header.
     */
    private List<String> titleList;

    /**
     * The only constructor, so there is no no-argument form and every instance needs all three
     * values up front. Each argument is stored by reference with no null check or copy, so a list
     * the caller changes after this call also changes this bean.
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

    /**
     * Returns the stored list itself, not a copy: adding or removing entries through the result
     * alters this bean, and the result is null if null was stored.
     */
    public List<ChooseUniArrBean> getChooseUniArr() {
        return chooseUniArr;
    }

    public void setChooseUniArr(List<ChooseUniArrBean> chooseUniArr) {
        this.chooseUniArr = chooseUniArr;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    /**
     * Replaces only the reference; the previously stored list is left unchanged and may still be
     * held elsewhere.
     */
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * Header holding five strings; no field is parsed or checked here.
     */
    public static class TitleBean {
        private String batch;
        private String subject;
        private String subjects;
        /**
         * Kept as text, so any numeric use needs parsing by the caller, and an empty or
         * non-numeric value is accepted as is.
         */
        private String score;
        private String userPro;

        /**
         * Arguments are positional and all String, so a swap compiles silently. For example, new
         * TitleBean("a", "b", "c", "d", "e") gives getSubject() "b", getSubjects() "c" and
         * getUserPro() "e". The two fields subject and subjects are separate and easy to mix up.
         */
        public TitleBean(String batch, String subject, String subjects, String score, String userPro) {
            this.batch = batch;
            this.subject = subject;
            this.subjects = subjects;
            this.score = score;
            this.userPro = userPro;
        }

        /**
         * Listed first among the accessors, but it matches the last constructor parameter.
         */
        public String getUserPro() {
            return userPro;
        }

        public void setUserPro(String userPro) {
            this.userPro = userPro;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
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
     * One chosen-school entry: a label and int value pair together with detail data and a list of
     * entries of type SpeNameBean.
     */
    public static class ChooseUniArrBean {
        private String label;
        /**
         * A primitive int, so it can never be null; it holds whatever the constructor or setter
         * last passed, zero included.
         */
        private int value;
        private InfoBean info;
        /**
         * Uses SpeNameBean, which has the same fields as InfoBean's SimProSpeResponseBean but is a
         * different type, so lists of one cannot be assigned to the other.
         */
        private List<SpeNameBean> speName;

        /**
         * Stores all four arguments by reference; info and speName may be null, and nothing links
         * speName to the entries inside info.
         */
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

        /**
         * Returns the live list, so edits through it change this entry directly.
         */
        public List<SpeNameBean> getSpeName() {
            return speName;
        }

        public void setSpeName(List<SpeNameBean> speName) {
            this.speName = speName;
        }

        /**
         * Detail record for one school entry: sixteen strings followed by two lists. The lists are
         * stored and returned by reference like every other list in the tree.
         */
        public static class InfoBean {
            private String schoolCode;
            private String admType;
            private String schoolName;
            private String icon;
            private String nature;
            private String type;
            private String proAndCity;
            private String tagString;
            private String planCode;
            /**
             * choose/chooseCode and choose1/choose1Code are two separate pairs of fields; setting
             * one field of a pair does not update the other.
             */
            private String choose;
            private String chooseCode;
            private String choose1;
            private String choose1Code;
            /**
             * These three strings sit beside the yearsDataResps list; the class does not keep them
             * consistent with its entries.
             */
            private String y1Info;
            private String y2Info;
            private String y3Info;
            /**
             * Elements are YearsDataRespsBean, which has the same shape as YearsDataRespsBeanX and
             * YearsDataRespsBeanXX but cannot be used in their place.
             */
            private List<YearsDataRespsBean> yearsDataResps;
            private List<SimProSpeResponseBean> simProSpeResponse;

            /**
             * Takes eighteen positional arguments, the first sixteen all String, so a call that
             * swaps two of them, such as choose and chooseCode, compiles and stores the values in
             * the wrong fields. Callers must follow this exact order.
             */
            public InfoBean(String schoolCode, String admType, String schoolName, String icon, String nature, String type, String proAndCity, String tagString, String planCode, String choose, String chooseCode, String choose1, String choose1Code, String y1Info, String y2Info, String y3Info, List<YearsDataRespsBean> yearsDataResps, List<SimProSpeResponseBean> simProSpeResponse) {
                this.schoolCode = schoolCode;
                this.admType = admType;
                this.schoolName = schoolName;
                this.icon = icon;
                this.nature = nature;
                this.type = type;
                this.proAndCity = proAndCity;
                this.tagString = tagString;
                this.planCode = planCode;
                this.choose = choose;
                this.chooseCode = chooseCode;
                this.choose1 = choose1;
                this.choose1Code = choose1Code;
                this.y1Info = y1Info;
                this.y2Info = y2Info;
                this.y3Info = y3Info;
                this.yearsDataResps = yearsDataResps;
                this.simProSpeResponse = simProSpeResponse;
            }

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

            /**
             * Returns the stored list itself; changing its elements changes this InfoBean.
             */
            public List<YearsDataRespsBean> getYearsDataResps() {
                return yearsDataResps;
            }

            public void setYearsDataResps(List<YearsDataRespsBean> yearsDataResps) {
                this.yearsDataResps = yearsDataResps;
            }

            public List<SimProSpeResponseBean> getSimProSpeResponse() {
                return simProSpeResponse;
            }

            public void setSimProSpeResponse(List<SimProSpeResponseBean> simProSpeResponse) {
                this.simProSpeResponse = simProSpeResponse;
            }

            /**
             * Per-year record: a year string plus two string lists. Its two sibling classes have
             * the same three fields, but Java treats the three as unrelated types, so moving data
             * between them means copying each field.
             */
            public static class YearsDataRespsBean {
                private String year;
                private List<String> info1;
                private List<String> info2;

                /**
                 * Both lists are kept by reference and may be null; nothing here relates their
                 * lengths to each other.
                 */
                public YearsDataRespsBean(String year, List<String> info1, List<String> info2) {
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

                /**
                 * Returns the stored list, not a copy.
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

            /**
             * Same fields, constructor order and accessors as SpeNameBean; the two are distinct
             * types, so a value of one must be rebuilt field by field to become the other.
             */
            public static class SimProSpeResponseBean {
                private String speName;
                /**
                 * probability and risk are free-form text; nothing here limits them to a range or
                 * set of values.
                 */
                private String probability;
                private String risk;
                private String speCode;
                private String year;
                private String eduYear;
                private String tuition;
                private String planNum;
                private String y1Info;
                private String y2Info;
                private String y3Info;
                /**
                 * Elements are YearsDataRespsBeanX, the nested per-year type for this class only.
                 */
                private List<YearsDataRespsBeanX> yearsDataResps;

                /**
                 * Eleven positional String arguments come before the list; a swap between any two
                 * of them compiles silently, so the order must match the field list above.
                 */
                public SimProSpeResponseBean(String speName, String probability, String risk, String speCode, String year, String eduYear, String tuition, String planNum, String y1Info, String y2Info, String y3Info, List<YearsDataRespsBeanX> yearsDataResps) {
                    this.speName = speName;
                    this.probability = probability;
                    this.risk = risk;
                    this.speCode = speCode;
                    this.year = year;
                    this.eduYear = eduYear;
                    this.tuition = tuition;
                    this.planNum = planNum;
                    this.y1Info = y1Info;
                    this.y2Info = y2Info;
                    this.y3Info = y3Info;
                    this.yearsDataResps = yearsDataResps;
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
                 * Returns the live list; edits through it reach this entry.
                 */
                public List<YearsDataRespsBeanX> getYearsDataResps() {
                    return yearsDataResps;
                }

                public void setYearsDataResps(List<YearsDataRespsBeanX> yearsDataResps) {
                    this.yearsDataResps = yearsDataResps;
                }

                /**
                 * Per-year record with year, info1 and info2, held only inside
                 * SimProSpeResponseBean.
                 */
                public static class YearsDataRespsBeanX {
                    private String year;
                    private List<String> info1;
                    private List<String> info2;

                    /**
                     * Stores the arguments as given, with no null check and no copy of either
                     * list.
                     */
                    public YearsDataRespsBeanX(String year, List<String> info1, List<String> info2) {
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
         * Specialty entry attached directly to a ChooseUniArrBean; its fields match
         * SimProSpeResponseBean one for one.
         */
        public static class SpeNameBean {
            private String speName;
            private String probability;
            private String risk;
            private String speCode;
            private String year;
            private String eduYear;
            private String tuition;
            private String planNum;
            private String y1Info;
            private String y2Info;
            private String y3Info;
            /**
             * Elements are YearsDataRespsBeanXX, distinct from the other two per-year types.
             */
            private List<YearsDataRespsBeanXX> yearsDataResps;

            /**
             * Same positional order as the SimProSpeResponseBean constructor: eleven strings, then
             * the list, each stored by reference.
             */
            public SpeNameBean(String speName, String probability, String risk, String speCode, String year, String eduYear, String tuition, String planNum, String y1Info, String y2Info, String y3Info, List<YearsDataRespsBeanXX> yearsDataResps) {
                this.speName = speName;
                this.probability = probability;
                this.risk = risk;
                this.speCode = speCode;
                this.year = year;
                this.eduYear = eduYear;
                this.tuition = tuition;
                this.planNum = planNum;
                this.y1Info = y1Info;
                this.y2Info = y2Info;
                this.y3Info = y3Info;
                this.yearsDataResps = yearsDataResps;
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
             * Returns the stored list; changes through it are visible to every holder of this
             * entry.
             */
            public List<YearsDataRespsBeanXX> getYearsDataResps() {
                return yearsDataResps;
            }

            public void setYearsDataResps(List<YearsDataRespsBeanXX> yearsDataResps) {
                this.yearsDataResps = yearsDataResps;
            }

            /**
             * Per-year record used only by SpeNameBean; same three fields as the other two
             * per-year classes.
             */
            public static class YearsDataRespsBeanXX {
                private String year;
                private List<String> info1;
                private List<String> info2;

                /**
                 * Arguments are stored unchanged; null lists stay null until a setter replaces
                 * them.
                 */
                public YearsDataRespsBeanXX(String year, List<String> info1, List<String> info2) {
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

                /**
                 * Replaces the reference only; the list that was stored before is not modified.
                 */
                public void setInfo2(List<String> info2) {
                    this.info2 = info2;
                }
            }
        }
    }
}
