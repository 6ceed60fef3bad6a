/*
 * Second-level row model for the expandable list, placed under a Level0Item. Each instance holds
 * one specialty's plan, fee and probability texts, a per-year history list and a choose flag, and
 * it reports 1 as both its item type and its level. Its own children, through
 * AbstractExpandableItem, are plain Strings.
 */
package com.veltebex.mdzy.module.sim;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1Item extends AbstractExpandableItem<String> implements MultiItemEntity {

    private String eduYear;
    private String planNum;
    private String probability;
    private String speCode;
    private String speDataCode;
    private String speName;
    private String tuition;
    private String year;
    /**
     * Selection state, set only by the first constructor or by setChoose. The second constructor
     * leaves it false.
     */
    private boolean choose;

    /**
     * Stored as the list passed in, not a copy, so later changes to that list show through here.
     */
    private List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> simProYearResponses;

    /**
     * Same as the constructor below, except that it also sets choose first. The remaining
     * arguments are Strings in one shared order, so a swapped pair still compiles.
     */
    public Level1Item(boolean choose,String eduYear, String planNum, String probability, String speCode, String speDataCode, String speName, String tuition, String year, List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> simProYearResponses) {
        this.choose = choose;
        this.eduYear = eduYear;
        this.planNum = planNum;
        this.probability = probability;
        this.speCode = speCode;
        this.speDataCode = speDataCode;
        this.speName = speName;
        this.tuition = tuition;
        this.year = year;
        this.simProYearResponses = simProYearResponses;
    }

    public Level1Item(String eduYear, String planNum, String probability, String speCode, String speDataCode, String speName, String tuition, String year, List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> simProYearResponses) {
        this.eduYear = eduYear;
        this.planNum = planNum;
        this.probability = probability;
        this.speCode = speCode;
        this.speDataCode = speDataCode;
        this.speName = speName;
        this.tuition = tuition;
        this.year = year;
        this.simProYearResponses = simProYearResponses;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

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

    public String getSpeCode() {
        return speCode;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public String getSpeDataCode() {
        return speDataCode;
    }

    public void setSpeDataCode(String speDataCode) {
        this.speDataCode = speDataCode;
    }

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    public String getTuition() {
        return tuition;
    }

    public void setTuition(String tuition) {
        this.tuition = tuition;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> getSimProYearResponses() {
        return simProYearResponses;
    }

    public void setSimProYearResponses(List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> simProYearResponses) {
        this.simProYearResponses = simProYearResponses;
    }

    /**
     * Type 1 selects the specialty-row layout in the multi-item adapter and must stay distinct
     * from Level0Item's 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 places this row one step inside its Level0Item parent when the expandable adapter
     * expands or collapses rows.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
