/*
 * Holds one selectable row for an expandable, multi-type list built with the
 * BaseRecyclerViewAdapterHelper library, and reports the fixed item type 1 and level 1 to that
 * library. Its values are copied in through one of two constructors and then read or changed
 * through plain getters and setters, so the class has no logic of its own. The first constructor
 * leaves tuition, planNum, eduYear and years null. The second fills them, and it takes its years
 * from the nested YearsBean of SimulationResponseBean2, which ties this row to that response
 * shape.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The String type argument makes the sub-items this item can expand into Strings, and
 * MultiItemEntity lets one adapter mix this row with rows of other types.
 */
public class Level1Item2 extends AbstractExpandableItem<String> implements MultiItemEntity {


  /**
   * Every value below is a String, including minRanking and minScore, so sorting or arithmetic
   * must parse them first; compared as text, "100" sorts before "99".
   */
  private String choose;
  private String entryStudent;
  private String minRanking;
  private String minScore;
  private String probability;
  private String risk;
  private String speCode;
  private String speName;//专业名称
  private String suggest;//专业建议
  private String code;
  private String schoolCode;

  /**
   * These three fields are set only by the second constructor or their setters; an item built with
   * the first constructor returns null for each.
   */
  private String eduYear;//学制
  private String planNum;//计划人数
  private String tuition;//收费标准
  /**
   * Package-private, so classes in this package can read it without the getter; it is a String
   * here but an int in Level1ItemBean.
   */
  String year; //年份
  /**
   * Plain flags with no rules attached; they change only when the constructor or a setter is
   * called.
   */
  private boolean selected;
  private boolean show;

  /**
   * The caller's list is stored by reference, so later changes to that list show through getYears;
   * it stays null unless the second constructor or setYears supplies it.
   */
  private List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> years; //年份


  /**
   * Shorter form: tuition, planNum, eduYear and years are not assigned here and stay null.
   */
  public Level1Item2(String choose, String entryStudent, String minRanking, String minScore, String probability,
      String risk, String speCode, String speName, String suggest, String code, String schoolCode, String year, boolean selected, boolean show) {
    this.choose = choose;
    this.entryStudent = entryStudent;
    this.minRanking = minRanking;
    this.minScore = minScore;
    this.probability = probability;
    this.risk = risk;
    this.speCode = speCode;
    this.speName = speName;
    this.suggest = suggest;
    this.code = code;
    this.schoolCode = schoolCode;
    this.year = year;
    this.selected = selected;
    this.show = show;
  }


  /**
   * The argument order is not the field order: tuition and planNum sit between minScore and
   * probability, and eduYear and years come after year. Because most parameters are Strings,
   * swapping two of them still compiles and silently stores values in the wrong fields.
   */
  public Level1Item2(String choose, String entryStudent, String minRanking, String minScore,String tuition,
      String planNum,String probability,
      String risk, String speCode, String speName, String suggest, String code, String schoolCode, String year, String eduYear,List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> years, boolean selected, boolean show) {
    this.years = years;
    this.tuition = tuition;
    this.planNum = planNum;
    this.choose = choose;
    this.eduYear = eduYear;
    this.entryStudent = entryStudent;
    this.minRanking = minRanking;
    this.minScore = minScore;
    this.probability = probability;
    this.risk = risk;
    this.speCode = speCode;
    this.speName = speName;
    this.suggest = suggest;
    this.code = code;
    this.schoolCode = schoolCode;
    this.year = year;
    this.selected = selected;
    this.show = show;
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

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isShow() {
    return show;
  }

  public void setShow(boolean show) {
    this.show = show;
  }

  /**
   * Every instance answers 1, the view type a multi-type adapter uses to pick this row's layout;
   * other entity types in the same list need different numbers.
   */
  @Override
  public int getItemType() {
    return 1;
  }

  /**
   * Fixed at 1 for every instance; the library's expand and collapse logic reads this to tell how
   * deep the item sits in the tree.
   */
  @Override
  public int getLevel() {
    return 1;
  }
}
