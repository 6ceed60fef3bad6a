/*
 * Pairs one set of school-level String fields, plus `speOrgCode` and an int `str`, with a list of
 * nested `NewSimulationSpeResp2sBean` items. Each item carries its own String values, a `show`
 * flag and a list of year entries typed from `SimulationResponseBean2`. Getters and setters at
 * both levels store and return references without checks or copies. As a result the outer bean,
 * its list and the nested items form one shared, mutable tree: changing an item obtained from
 * `getNewSimulationSubResps` changes what this bean holds.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class SimulationSaveBean2 {

    private String admissionsCode;
    private String icon;
    private String nationRanking;
    private String nature;
    private String proAndCity;
    private String schoolCode;
    private String schoolName;
    private String schoolType;
    private String tag;
    private String choose;
    private String speOrgCode;

    /**
     * `str` is package-private, so classes in this package can change it without `setStr`. Both
     * constructors assign it, so it is never left at its default by construction.
     */
    int str;


    /**
     * Holds items of the nested `NewSimulationSpeResp2sBean` type declared below. The list is
     * assigned and returned as the same object, so adding to the result of
     * `getNewSimulationSubResps` changes this bean.
     */
    private List<NewSimulationSpeResp2sBean> newSimulationSubResps;

    /**
     * Sets only `str`. All reference fields, including `newSimulationSubResps`, stay null, so a
     * for-each loop over `getNewSimulationSubResps` on such an instance throws
     * NullPointerException unless `setNewSimulationSubResps` was called first.
     */
    public SimulationSaveBean2(int str) {
        this.str = str;
    }

    /**
     * The school fields are Strings passed by position, so swapped arguments compile silently.
     * `speOrgCode` and the item list come after `choose`, and `str` comes last.
     */
    public SimulationSaveBean2(String admissionsCode, String icon, String nationRanking, String nature, String proAndCity,
                               String schoolCode, String schoolName, String schoolType, String tag, String choose,
                              String speOrgCode, List<NewSimulationSpeResp2sBean> newSimulationSubResps,
                               int str) {
        this.admissionsCode = admissionsCode;
        this.icon = icon;
        this.nationRanking = nationRanking;
        this.nature = nature;
        this.proAndCity = proAndCity;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.schoolType = schoolType;
        this.tag = tag;
        this.choose = choose;
        this.speOrgCode=speOrgCode;
        this.newSimulationSubResps = newSimulationSubResps;

        this.str = str;
    }

    public String getAdmissionsCode() {
        return admissionsCode;
    }

    public void setAdmissionsCode(String admissionsCode) {
        this.admissionsCode = admissionsCode;
    }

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

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    public List<NewSimulationSpeResp2sBean> getNewSimulationSubResps() {
        return newSimulationSubResps;
    }

    public void setNewSimulationSubResps(List<NewSimulationSpeResp2sBean> newSimulationSubResps) {
        this.newSimulationSubResps = newSimulationSubResps;
    }

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }

    /**
     * A static nested class, so an item can be created without an outer instance. It has no
     * no-argument constructor, so each item must be built with all fifteen constructor arguments.
     */
    public static class NewSimulationSpeResp2sBean {

        private String choose;
        /**
         * Typed against the `YearsBean` nested inside `SimulationResponseBean2`, so this class
         * depends on that exact nesting path, and moving or renaming that type breaks this field,
         * its getter and its setter.
         */
        private List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean>years;

        private String tuition;
        private String planNum;
        private String eduYear;
        private String entryStudent;
        private String minRanking;
        private String minScore;
        private String probability;
        private String risk;
        private String speCode;
        private String speName;
        private String suggest;
        private String year;
        /**
         * `show` is the only boolean in this bean and is read through `isShow` rather than a `get`
         * method. It is package-private, so code in the same package can toggle it directly.
         */
        boolean show;

        /**
         * The parameter order differs from the field order: `tuition` and `planNum` sit after
         * `minScore`, `probability` follows them, `eduYear` comes after `year`, and `show` and
         * `years` come last. Check positions when calling, since thirteen of the arguments share
         * the String type.
         */
        public NewSimulationSpeResp2sBean(String choose, String entryStudent, String minRanking, String minScore,
                                          String tuition, String planNum,String probability, String risk, String speCode,
                                          String speName, String suggest, String year, String eduYear, boolean show,
                                          List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean>years) {
            // Every argument is stored as given, including the `years` list reference, so later
            // changes to that list appear through `getYears`.
            this.choose = choose;
            this.years=years;
            this.tuition=tuition;
            this.planNum=planNum;
            this.eduYear=eduYear;
            this.entryStudent = entryStudent;
            this.minRanking = minRanking;
            this.minScore = minScore;
            this.probability = probability;
            this.risk = risk;
            this.speCode = speCode;
            this.speName = speName;
            this.suggest = suggest;
            this.year = year;
            this.show=show;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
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

        public String getEduYear() {
            return eduYear;
        }

        public void setEduYear(String eduYear) {
            this.eduYear = eduYear;
        }

        public List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> getYears() {
            return years;
        }

        public void setYears(List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> years) {
            this.years = years;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getEntryStudent() {
            return entryStudent;
        }

        public void setEntryStudent(String entryStudent) {
            this.entryStudent = entryStudent;
        }

        public String getMinRanking() {
            return minRanking;
        }

        public void setMinRanking(String minRanking) {
            this.minRanking = minRanking;
        }

        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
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

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }


}
