/*
 * Holds one school-level record with a list of nested NewSimulationSpeResp2sBean entries, instead
 * of one object per entry. The outer object keeps school fields plus choose, speOrgCode and an int
 * str; the nested class keeps speCode, speName, minScore, probability and similar fields plus a
 * boolean show. Both classes can be built only through their declared constructors, since neither
 * has a no-arg one, and their setters store arguments as given without checks.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in;

import java.util.List;

public class SimulationSaveBean2 {


    /**
     * str is package-private, so same-package code can read or change it without the accessors.
     */
    int str;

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
     * The field is named newSimulationSubResps but holds NewSimulationSpeResp2sBean items; the
     * constructor and setter parameters are both named newSimulationSpeResp2s and are assigned to
     * this field. The List reference passed in is stored as is, so later changes the caller makes
     * to that list show up through getNewSimulationSubResps.
     */
    private List<NewSimulationSpeResp2sBean> newSimulationSubResps;

    /**
     * Sets only str; all String fields and the list stay null, so getNewSimulationSubResps returns
     * null, not an empty list, until it is set.
     */
    public SimulationSaveBean2(int str) {
        this.str = str;
    }


    /**
     * Eleven String arguments, then the list, then str; swapped String arguments compile without
     * error, so the argument order must follow this signature.
     */
    public SimulationSaveBean2(String admissionsCode, String icon, String nationRanking, String nature, String proAndCity, String schoolCode, String schoolName, String schoolType, String tag, String choose, String speOrgCode, List<NewSimulationSpeResp2sBean> newSimulationSpeResp2s, int str) {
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
        this.speOrgCode = speOrgCode;
        this.newSimulationSubResps = newSimulationSpeResp2s;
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

    public void setNewSimulationSubResps(List<NewSimulationSpeResp2sBean> newSimulationSpeResp2s) {
        this.newSimulationSubResps = newSimulationSpeResp2s;
    }

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }

    /**
     * Inside this class this name refers to this nested type, not to the same-named class nested
     * in SimulationResponseBean2; the two are unrelated types, so values move between them only by
     * copying fields. Its single constructor takes all ten values, so an empty entry can't be
     * created.
     */
    public static class NewSimulationSpeResp2sBean {

        private String entryStudent;
        private String minRanking;
        private String minScore;
        private String probability;
        private String risk;
        private String speCode;
        private String speName;
        private String suggest;
        /**
         * year is a single String here; this type has no years list like the response-side type
         * has.
         */
        private String year;
        /**
         * show has no value beyond what the constructor receives; same-package code can change it
         * directly or through setShow, and isShow reports the current value.
         */
        boolean show;


        public NewSimulationSpeResp2sBean(String entryStudent, String minRanking, String minScore, String probability, String risk, String speCode, String speName, String suggest, String year, boolean show) {
            this.entryStudent = entryStudent;
            this.minRanking = minRanking;
            this.minScore = minScore;
            this.probability = probability;
            this.risk = risk;
            this.speCode = speCode;
            this.speName = speName;
            this.suggest = suggest;
            this.year = year;
            this.show = show;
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
