/*
 * Holds one record of simulation data as a flat set of String fields, an int `str` and a list of
 * year entries, all reached through plain getters and setters with no validation or conversion.
 * There are two constructors. The one-argument form sets only `str` and leaves every reference
 * field null. The full form fills every field at once. Values that look numeric, such as scores,
 * rankings, tuition and plan numbers, are kept as String, so any parsing or comparison happens in
 * the calling code.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class SimulationSaveBean {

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
    private String entryStudent;
    private String minRanking;
    private String minScore;
    private String probability;
    private String risk;
    private String speCode;
    private String speName;
    private String suggest;
    private String year;
    private String tuition;
    private String planNum;
    /**
     * `str` and `eduYear` have no access modifier, so code in the same package can read or write
     * them directly without going through `setStr` or `setEduYear`. Both constructors assign
     * `str`, while `eduYear` is set only by the full constructor.
     */
    int str;
    String eduYear;
    /**
     * The list is kept by reference: the constructor and `setYears` store the caller's list as is,
     * and `getYears` returns that same object, so an element added or removed on either side shows
     * up in this bean too.
     */
    private List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean>years;

    /**
     * Builds an instance that carries only `str`. Every String field and `years` stay null, so
     * readers must handle null or fill the values through the setters before reading them.
     */
    public SimulationSaveBean(int str) {
        this.str = str;
    }

    /**
     * The arguments are positional and nearly all are String, so the compiler cannot catch two
     * swapped arguments. The order also differs from the field order: `years` comes first, and
     * `eduYear`, `tuition` and `planNum` follow `year`, just before `str`.
     */
    public SimulationSaveBean(List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years,String admissionsCode, String icon, String nationRanking, String nature, String proAndCity,
                              String schoolCode, String schoolName, String schoolType, String tag, String choose,
                              String entryStudent, String minRanking, String minScore, String probability,
                              String risk, String speCode, String speName, String suggest, String year, String eduYear, String tuition,String planNum,
                              int str) {
        // Each assignment stores the argument unchanged, with no null check, trimming or copy, so
        // a null argument leaves that field null.
        this.eduYear=eduYear;
        this.tuition=tuition;
        this.planNum=planNum;
        this.years=years;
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
        this.entryStudent = entryStudent;
        this.minRanking = minRanking;
        this.minScore = minScore;
        this.probability = probability;
        this.risk = risk;
        this.speCode = speCode;
        this.speName = speName;
        this.suggest = suggest;
        this.year = year;
        this.str = str;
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

    public List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> getYears() {
        return years;
    }

    public void setYears(List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years) {
        this.years = years;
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

    /**
     * Returns the int given to whichever constructor built the bean, or the value from the last
     * `setStr` call.
     */
    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }
}
