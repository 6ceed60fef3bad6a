/*
 * Carries one selectable batch entry: name, code, used marker, score and the two counts, plus a
 * selected flag. It holds the same kinds of values as BatchBean.ListBean, but score, volNum and
 * speNum are strings here. The only constructor takes all seven values, so every field is set at
 * creation and changes afterwards only through setters.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

public class ChooseBatchBean {

    /**批次名*/
    private String batch;
    /**批次code*/
    private String batchCode;
    private String used;
    /**分数*/
    private String score;
    /**投档院校数*/
    private String volNum;
    /**投档专业数*/
    private String speNum;

    /**
     * Mutable selection state; setSelected changes only this object, so keeping a single entry
     * selected across a list is left to the caller.
     */
    private boolean selected;

    public ChooseBatchBean(String batch, String batchCode, String used, String score, String volNum, String speNum, boolean selected) {
        this.batch = batch;
        this.batchCode = batchCode;
        this.used = used;
        this.score = score;
        this.volNum = volNum;
        this.speNum = speNum;
        this.selected = selected;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getVolNum() {
        return volNum;
    }

    public void setVolNum(String volNum) {
        this.volNum = volNum;
    }

    public String getSpeNum() {
        return speNum;
    }

    public void setSpeNum(String speNum) {
        this.speNum = speNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
