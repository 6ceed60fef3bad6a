/*
 * Holds one choice slot of a simulated plan: either an empty slot with just a letter code and id,
 * or a school with its majors and per-year statistics. The three constructors differ in which
 * fields they fill, and fields a constructor skips stay null or 0. The major and year lists use
 * the UniversityFirstBean nested types and are stored by reference, so a slot built from a reply
 * row shares that row's lists. After construction only str and the major list can be replaced.
 */
package com.veltebex.mdzy.module.sim;

import java.util.ArrayList;
import java.util.List;

/**
 * Sent as a JSON request body and read back from replies; the field names are the JSON keys.
 */
public class SimProSaveBean {
    private String department;
    /**
     * Set by every constructor, unlike the school fields, so even an empty slot carries it.
     */
    private int id;
    private String nationRanking;
    private String nature;
    private String planCode;
    private String proAndCity;
    private String probability;
    private String risk;
    private String schoolCode;
    private String schoolName;
    /**
     * Starts as an empty list, so an empty slot built with (str, id) has a non-null major list.
     * The other two constructors overwrite it with the list they are given, null included. The
     * initializer runs only when one of these constructors runs.
     */
    private List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse = new ArrayList<>();
    /**
     * Has no initializer, so an empty slot leaves it null; callers check it before iterating.
     */
    private List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses;
    private int str;
    private String suggest;
    private String tagString;
    private String type;
    /**
     * Only the row-by-row constructor sets tag and num. The other two leave them null and 0.
     */
    private String tag;
    private int num;

    /**
     * An empty choice slot; str is its letter code (97 for "a"); it holds no majors.
     */
    public SimProSaveBean(int str, int id) {
        this.str = str;
        this.id = id;
    }

    /**
     * A school taken over whole from the quick-fill reply; tag and num stay unset.
     */
    public SimProSaveBean(String department, int id, String nationRanking, String nature, String planCode, String proAndCity, String probability, String risk, String schoolCode, String schoolName, String suggest, String tagString, String type, int str, List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
        this.department = department;
        this.id = id;
        this.nationRanking = nationRanking;
        this.nature = nature;
        this.planCode = planCode;
        this.proAndCity = proAndCity;
        this.probability = probability;
        this.risk = risk;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.suggest = suggest;
        this.tagString = tagString;
        this.type = type;
        this.str = str;
        // Stores the caller's list itself, not a copy, so later changes through either reference
        // show in both.
        this.simProSpeResponse = simProSpeResponse;
        this.simProYearResponses = simProYearResponses;
    }

    /**
     * A school picked row by row; tag and num are as in module.sim.Level0Item.
     */
    public SimProSaveBean(String department, int id, String nationRanking, String nature, String planCode, String proAndCity, String probability, String risk, String schoolCode, String schoolName, String suggest, String tagString, String type, String tag, int num, int str, List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
        this.department = department;
        this.id = id;
        this.nationRanking = nationRanking;
        this.nature = nature;
        this.planCode = planCode;
        this.proAndCity = proAndCity;
        this.probability = probability;
        this.risk = risk;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.suggest = suggest;
        this.tagString = tagString;
        this.type = type;
        this.tag = tag;
        this.num = num;
        this.str = str;
        this.simProSpeResponse = simProSpeResponse;
        this.simProYearResponses = simProYearResponses;
    }

    public String getDepartment() {
        return department;
    }

    public int getId() {
        return id;
    }

    public String getNationRanking() {
        return nationRanking;
    }

    public String getNature() {
        return nature;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getProAndCity() {
        return proAndCity;
    }

    public String getProbability() {
        return probability;
    }

    public String getRisk() {
        return risk;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public List<UniversityFirstBean.ListBean.SimProSpeResponseBean> getSimProSpeResponse() {
        return simProSpeResponse;
    }

    /**
     * Swaps in a new list reference. Any earlier holder of the old list no longer sees this slot's
     * majors.
     */
    public void setSimProSpeResponse(List<UniversityFirstBean.ListBean.SimProSpeResponseBean> simProSpeResponse) {
        this.simProSpeResponse = simProSpeResponse;
    }

    public List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> getSimProYearResponses() {
        return simProYearResponses;
    }

    public int getStr() {
        return str;
    }

    /**
     * Reassigns the letter code. For example, 98 relabels the slot as "b" in the same scheme where
     * 97 is "a".
     */
    public void setStr(int str) {
        this.str = str;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getTagString() {
        return tagString;
    }

    public String getType() {
        return type;
    }
}
