/*
 * Carries one school's data as a plain object with no list-adapter role: the same fields as
 * Level0Item, plus simProSpeResponse. The single constructor sets all sixteen fields, so unlike
 * Level0Item there is no partial form that leaves fields null by omission; a field is null only if
 * null is passed in. Each accessor reads or replaces one field directly, and list fields hold the
 * caller's list reference.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import java.util.List;

public class Level0ItemBean {
    private String schoolCode;
    private String admType; //科类
    private String schoolName;
    private String icon;
    private String nature; //属性 如：独立本科
    private String type; //院校类型 如：综合
    private String proAndCity; //省份 城市
    private String tagString;
    private String planCode;
    private String choose;
    private String chooseCode;
    private String choose1;
    private String choose1Code;
    /**
     * Package-private like its twin in Level0Item, so same-package code can read it without the
     * getter.
     */
    int num;
    /**
     * School-level yearly data, of the same element type Level0Item stores, so a Level0Item can be
     * filled from this field directly.
     */
    private List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps;
    /**
     * Its element type encloses YearsDataRespsBeanX, the per-year type that Level1Item stores, so
     * each entry can supply the year data for one Level1Item row.
     */
    private List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse;

    /**
     * Parameters are positional: chooseCode, choose1 and choose1Code are adjacent Strings, so a
     * swap compiles unnoticed, whereas the two lists differ in element type and num comes last.
     */
    public Level0ItemBean(String schoolCode, String admType, String schoolName, String icon, String nature, String type, String proAndCity, String tagString, String planCode, String choose,
                          String chooseCode, String choose1, String choose1Code, List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps, List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse, int num) {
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
        this.yearsDataResps = yearsDataResps;
        this.simProSpeResponse = simProSpeResponse;
        this.num = num;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's contents too.
     */
    public List<SimulationResponseBean.ListBean.SimProSpeResponseBean> getSimProSpeResponse() {
        return simProSpeResponse;
    }

    public void setSimProSpeResponse(List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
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

    public List<SimulationResponseBean.ListBean.YearsDataRespsBean> getYearsDataResps() {
        return yearsDataResps;
    }

    public void setYearsDataResps(List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps) {
        this.yearsDataResps = yearsDataResps;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
