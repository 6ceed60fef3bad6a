/*
 * Holds one combined record in a single object: school fields such as schoolCode and schoolName
 * sit alongside speCode, speName, minScore, probability, year and an int str. Two constructors
 * exist, one setting only str and one setting all twenty fields, and declaring them removes the
 * implicit no-arg constructor. All later changes go through setters that store their argument as
 * given, without validation or parsing.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in;

public class SimulationSaveBean {


    /**
     * str is a package-private int, unlike the private String fields, so code in this package can
     * read or write it directly without getStr or setStr.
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
    private String entryStudent;
    /**
     * minRanking and minScore are Strings, so sorting them as text differs from numeric order:
     * "900" sorts after "1000" because '9' compares greater than '1'.
     */
    private String minRanking;
    private String minScore;
    private String probability;
    private String risk;
    private String speCode;
    private String speName;
    private String suggest;
    /**
     * year is package-private as well, so same-package code can reach it without getYear and
     * setYear.
     */
    String year;

    /**
     * Leaves every String field null, so callers using this form must fill the rest through
     * setters before reading them.
     */
    public SimulationSaveBean(int str) {
        this.str = str;
    }

    /**
     * Takes nineteen String arguments followed by str; because they share one type, two arguments
     * passed in the wrong order still compile and store values in the wrong fields, so callers
     * must match this exact parameter order.
     */
    public SimulationSaveBean(String admissionsCode, String icon, String nationRanking, String nature, String proAndCity, String schoolCode, String schoolName, String schoolType, String tag, String choose, String entryStudent, String minRanking, String minScore, String probability, String risk, String speCode, String speName, String suggest, String year, int str) {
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
     * Returns the value set by whichever constructor ran, unless setStr has changed it since.
     */
    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }
}
