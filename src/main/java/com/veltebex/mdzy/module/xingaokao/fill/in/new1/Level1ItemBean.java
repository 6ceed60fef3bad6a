/*
 * Describes one major as a plain object with no adapter role. Besides speCode, speName,
 * probability, risk and choose, it holds minimum rank and score, entryStudent, suggest, an int
 * year and a selected flag. The single constructor sets all eleven fields, and each accessor reads
 * or replaces one of them.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

public class Level1ItemBean {
    private String choose;
    /**
     * Stored as an opaque String, like most fields here; the class applies no format to it.
     */
    private String entryStudent;
    private String minRanking; //最低位次
    private String minScore; //最低分数
    private String probability;
    private String risk;
    private String speCode;
    private String speName;
    private String suggest;
    /**
     * An int here but a String in Level1Item; it is package-private and is always set by the
     * constructor.
     */
    int year;
    private boolean selected;//选中状态

    /**
     * Nine String parameters come first, so swapping two of them, such as minRanking and minScore,
     * still compiles; year and selected come last.
     */
    public Level1ItemBean(String choose, String entryStudent, String minRanking, String minScore, String probability, String risk, String speCode, String speName, String suggest,int year,boolean selected){
        this.choose=choose;
        this.entryStudent=entryStudent;
        this.minRanking=minRanking;
        this.minScore=minScore;
        this.probability=probability;
        this.risk=risk;
        this.speCode=speCode;
        this.speName=speName;
        this.suggest=suggest;
        this.year=year;
        this.selected=selected;

    }
    /**
     * Only the constructor and setSelected change this flag.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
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
}
