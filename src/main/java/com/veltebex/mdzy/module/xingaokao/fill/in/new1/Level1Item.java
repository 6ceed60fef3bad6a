/*
 * Holds one major as a second-level row under a Level0Item in the same expandable list, with its
 * yearly data and a selected flag. Its own sub-item type is String, taken through
 * AbstractExpandableItem. The thirteen-argument constructor sets every field. The eleven-argument
 * one leaves schoolCode null and selected false, Java's default for a boolean. getItemType and
 * getLevel both return 1, which sets these rows apart from Level0Item's 0.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1Item extends AbstractExpandableItem<String> implements MultiItemEntity {
    private String schoolCode;
    private String speName;
    /**
     * probability and risk are stored as raw Strings; nothing here parses or range-checks them.
     */
    private String probability;
    private String risk;
    private String speCode;
    /**
     * Kept as a String here, whereas Level1ItemBean stores year as an int, so moving data between
     * the two needs a conversion.
     */
    private String year;
    private String eduYear;
    private String tuition;
    private String planNum; //计划招生
    private String  choose; //选科要求
    private String choose1; //选科要求
    /**
     * The element type is nested under SimProSpeResponseBean, which differs from the school-level
     * YearsDataRespsBean list in Level0Item, so the two lists cannot be assigned to each other.
     */
    private List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearsDataResps;
    /**
     * Only the constructor and setSelected write this flag; this class never toggles it itself.
     */
    private boolean selected;//选中状态

    /**
     * Ten adjacent String parameters from schoolCode to choose1 mean a wrong order still compiles,
     * so callers must match positions exactly.
     */
    public Level1Item(String schoolCode, String speName,  String probability, String risk,  String speCode, String year,  String eduYear,
                      String tuition,  String planNum, String choose, String choose1, List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearsDataResps,boolean selected) {
        this.schoolCode=schoolCode;
        this.speName = speName;
        this.probability = probability;
        this.risk = risk;
        this.speCode = speCode;
        this.year = year;
        this.eduYear = eduYear;
        this.tuition = tuition;
        this.planNum = planNum;
        this.choose=choose;
        this.choose1=choose1;
        this.yearsDataResps = yearsDataResps;
        this.selected=selected;
    }

    /**
     * Omits schoolCode and selected, so the row starts unselected with no school code until the
     * setters run.
     */
    public Level1Item(String speName, String probability, String risk, String speCode, String year, String eduYear,
                      String tuition, String planNum, String choose, String choose1,List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearsDataResps) {
        this.speName = speName;
        this.probability = probability;
        this.risk = risk;
        this.speCode = speCode;
        this.year = year;
        this.eduYear = eduYear;
        this.tuition = tuition;
        this.planNum = planNum;
        this.choose=choose;
        this.choose1=choose1;
        this.yearsDataResps=yearsDataResps;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getChoose1() {
        return choose1;
    }

    public void setChoose1(String choose1) {
        this.choose1 = choose1;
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

    public List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> getYearsDataResps() {
        return yearsDataResps;
    }

    public void setYearsDataResps(List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearsDataResps) {
        this.yearsDataResps = yearsDataResps;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Must differ from Level0Item's 0 so that a multi-type adapter inflates a separate layout for
     * major rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 places this row directly beneath its level-0 school parent.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
