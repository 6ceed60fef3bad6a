/*
 * Gathers the values for one query into a single object, filled through the constructor and
 * changed afterwards only by setters, with no validation or derived values. Score is the only
 * numeric field; everything else is a String or a list of Strings.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class SimulationBean {

  private String batchCode;
  private String current;
  private String schoolName;
  private String schoolProCode;
  /**
   * As an int, score cannot be null, so "not given" cannot be told apart from 0.
   */
  private int score;//总分
  private String size;

  private String speName;
  private String suggest;

  private String token;
  private String typeCode;

  /**
   * The list passed in is stored by reference, so changes the caller makes afterwards are visible
   * through getSubChoose.
   */
  private List<String> subChoose;
  /**
   * Parameters come in a different order from the fields (current and size first). Since most are
   * Strings, mixing up two of them compiles and stores the wrong values.
   */
  public SimulationBean(String current, String size, String batchCode, String schoolName, String schoolProCode,
      int score, String speName, String suggest, String token, String typeCode,
      List<String> subChoose) {
    this.batchCode = batchCode;
    this.current = current;
    this.schoolName = schoolName;
    this.schoolProCode = schoolProCode;
    this.score = score;
    this.size = size;
    this.speName = speName;
    this.suggest = suggest;
    this.token = token;
    this.typeCode = typeCode;
    this.subChoose = subChoose;
  }

  public String getBatchCode() {
    return batchCode;
  }

  public void setBatchCode(String batchCode) {
    this.batchCode = batchCode;
  }

  public String getCurrent() {
    return current;
  }

  public void setCurrent(String current) {
    this.current = current;
  }

  public String getSchoolName() {
    return schoolName;
  }

  public void setSchoolName(String schoolName) {
    this.schoolName = schoolName;
  }

  public String getSchoolProCode() {
    return schoolProCode;
  }

  public void setSchoolProCode(String schoolProCode) {
    this.schoolProCode = schoolProCode;
  }

  public int getScore() {
    return score;
  }

  public void setScore(int score) {
    this.score = score;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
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

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getTypeCode() {
    return typeCode;
  }

  public void setTypeCode(String typeCode) {
    this.typeCode = typeCode;
  }

  public List<String> getSubChoose() {
    return subChoose;
  }

  public void setSubChoose(List<String> subChoose) {
    this.subChoose = subChoose;
  }
}
