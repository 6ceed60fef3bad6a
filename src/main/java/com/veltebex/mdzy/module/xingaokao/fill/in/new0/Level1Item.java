/*
 * Models one major row that sits under a school in an expandable list built on
 * BaseRecyclerViewAdapterHelper's AbstractExpandableItem and MultiItemEntity. It reports item type
 * 1 and level 1, against 0 for Level0Item, so an adapter can render it with its own layout and
 * nest it under the school row; its own child type is String. Three constructors fill different
 * subsets of the fields. Any field a constructor skips stays null, or false for selected, until a
 * setter runs.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1Item extends AbstractExpandableItem<String> implements MultiItemEntity {
    private String choose;
    private String entryStudent;
    private String minRanking;
    /**
     * minScore and minRanking are Strings; this class never parses or compares them.
     */
    private String minScore;
    private String probability;
    private String risk;
    private String speCode;
    private String speName;
    private String suggest;
    /**
     * year is package-private, unlike the other fields, so code in this package can set it without
     * setYear.
     */
    String year;
    /**
     * Selection flag changed through setSelected; nothing here coordinates it with other rows.
     */
    private boolean selected;
    private List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years;

    //学费
    private String tuition;
    //招生计划数
    private String planNum;
    //学制
    private String eduYear;

    /**
     * Full constructor, and the only one that sets years, tuition, planNum and eduYear. The years
     * list comes first, and eduYear, tuition and planNum follow year, which differs from the field
     * declaration order. All of these are Strings, so swapping two compiles silently.
     */
    public Level1Item(List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years, String choose,
                      String entryStudent, String minRanking, String minScore, String probability, String risk,
                      String speCode, String speName, String suggest, String year,
                      String eduYear,String tuition,String planNum,
                      boolean selected) {
        this.years = years;
        this.tuition=tuition;
        this.planNum=planNum;
        this.eduYear=eduYear;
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
        this.selected = selected;
    }

    /**
     * Leaves years, tuition, planNum and eduYear null, so getYears, getTuition, getPlanNum and
     * getEduYear return null for rows built this way.
     */
    public Level1Item(String choose,String entryStudent, String minRanking, String minScore,
                       String probability,String risk,String speCode,
                      String speName, String suggest,String year, boolean selected) {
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
        this.selected = selected;
    }

    /**
     * Minimal constructor: only choose, entryStudent, minRanking, minScore, speName and year are
     * set. probability, risk, speCode, suggest and the extra fields stay null, and selected stays
     * false.
     */
    public Level1Item(String choose, String entryStudent, String minRanking, String minScore,
                      String speName,String year) {
        this.choose = choose;
        this.entryStudent = entryStudent;
        this.minRanking = minRanking;
        this.minScore = minScore;
        this.speName = speName;
        this.year = year;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public String getTuition() {
        return tuition;
    }

    public void setTuition(String tuition) {
        this.tuition = tuition;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    /**
     * Value 1 gives this row a layout separate from the school rows, which return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 places this item one tier below the school rows when the adapter expands them.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
