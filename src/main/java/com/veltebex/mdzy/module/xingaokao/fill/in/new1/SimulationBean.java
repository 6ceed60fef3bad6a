/*
 * Bundles twelve values into one object: a token, an int score, single-valued strings such as
 * batchCode, current, size, schoolName, speName, subChoose and suggest, and three string lists. It
 * has no logic; the one constructor sets every field and each accessor reads or replaces one. List
 * fields keep the caller's reference rather than a copy.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import java.util.List;

public class SimulationBean {
    private String batchCode;
    /**
     * current and size are Strings, not numbers, so any numeric parsing or checking happens
     * outside this class.
     */
    private String current;
    private String schoolName;
    /**
     * Held by reference: a caller that later edits this list changes what this object holds.
     */
    private List<String> schoolProCode;
    /**
     * The only primitive field, so it is never null; it defaults to 0 only if the caller passes 0.
     */
    private int score;
    private String size;
    private String speName;
    /**
     * subChoose is a single String while subChoose1 is a list of Strings, so the two are read and
     * set differently.
     */
    private String subChoose;
    private String suggest;
    /**
     * Stored alongside the other values, so the token goes wherever this object is passed.
     */
    private String token;
    private List<String> typeCode;
    private List<String> subChoose1;

    /**
     * Three parameters share the type List<String> (schoolProCode, typeCode, subChoose1), and
     * several Strings sit side by side, so wrong argument order compiles without warning.
     */
    public SimulationBean(String batchCode, String current, String schoolName, List<String> schoolProCode, int score, String size, String speName, String subChoose, String suggest, String token, List<String> typeCode,List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.score = score;
        this.size = size;
        this.speName = speName;
        this.subChoose = subChoose;
        this.suggest = suggest;
        this.token = token;
        this.typeCode = typeCode;
        this.subChoose1=subChoose1;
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

    public List<String> getSchoolProCode() {
        return schoolProCode;
    }

    public void setSchoolProCode(List<String> schoolProCode) {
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

    public String getSubChoose() {
        return subChoose;
    }

    public void setSubChoose(String subChoose) {
        this.subChoose = subChoose;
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

    public List<String> getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(List<String> typeCode) {
        this.typeCode = typeCode;
    }

    public List<String> getSubChoose1() {
        return subChoose1;
    }

    public void setSubChoose1(List<String> subChoose1) {
        this.subChoose1 = subChoose1;
    }
}
