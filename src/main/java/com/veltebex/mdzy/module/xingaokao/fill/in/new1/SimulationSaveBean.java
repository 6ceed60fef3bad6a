/*
 * Holds one entry as plain mutable data: the same school-level String fields as
 * SimulationResponseBean.ListBean, without y1Info, y2Info and y3Info, plus a position String. It
 * reuses that class's nested row types for its two lists. It can be created with position alone or
 * with every field at once, and the getters and setters then read and replace single fields
 * without copying or checking them.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import java.util.List;

public class SimulationSaveBean {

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
    /**
     * Typed with SimulationResponseBean's nested classes, so a ListBean's lists can be passed in
     * directly; they stay shared, and a change made through either object shows in both.
     */
    private List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps;
    private List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse;
    /**
     * Has no access modifier, so code in this package can read or write it directly as well as
     * through getPosition and setPosition.
     */
    String position;

    /**
     * Leaves every other field null, including both lists, so getYearsDataResps on such an object
     * returns null, not an empty list; with the two constructors declared, Java adds no
     * no-argument one.
     */
    public SimulationSaveBean(String position) {
        this.position = position;
    }

    /**
     * Parameter order differs from field order: position sits between choose1Code and the two
     * lists. Since fourteen of the sixteen parameters are Strings, passing them out of order still
     * compiles and silently fills the wrong fields.
     */
    public SimulationSaveBean(String schoolCode, String admType, String schoolName, String icon, String nature, String type, String proAndCity, String tagString, String planCode, String choose, String chooseCode, String choose1, String choose1Code, String position, List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps, List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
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
        this.position = position;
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

    public String getPosition() {
        return position;
    }

    /**
     * Position is free text; nothing here checks it against other entries or against the list
     * contents.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public List<SimulationResponseBean.ListBean.YearsDataRespsBean> getYearsDataResps() {
        return yearsDataResps;
    }

    public void setYearsDataResps(List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps) {
        this.yearsDataResps = yearsDataResps;
    }

    public List<SimulationResponseBean.ListBean.SimProSpeResponseBean> getSimProSpeResponse() {
        return simProSpeResponse;
    }

    /**
     * Replaces the list reference only; the entries inside are the same SimProSpeResponseBean
     * objects the caller holds.
     */
    public void setSimProSpeResponse(List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
        this.simProSpeResponse = simProSpeResponse;
    }

}
