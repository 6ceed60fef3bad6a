/*
 * Packs ten text values, among them schoolName, score, section, subCode, threeName and token, into
 * one mutable object. The constructor fills every field, and each field has a plain getter and
 * setter. No method reads one field to compute another, so the object holds the values exactly as
 * given.
 */
package com.veltebex.mdzy.module.major;

public class SpecialtySchoolBean {

    private String current;
    private String proCode;
    private String schoolName;
    /**
     * score and section are stored as text, and comparing them as Strings orders by characters, so
     * "95" sorts after "100".
     */
    private String score;
    private String section;
    private String size;
    private String subCode;
    private String threeName;
    private String token;
    private String typeCode;

    /**
     * Parameters map to fields in declaration order, and all of them are Strings, so passing score
     * and section the other way round compiles and stores them swapped.
     */
    public SpecialtySchoolBean(String current, String proCode, String schoolName, String score, String section, String size, String subCode, String threeName, String token, String typeCode) {
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.score = score;
        this.section = section;
        this.size = size;
        this.subCode = subCode;
        this.threeName = threeName;
        this.token = token;
        this.typeCode = typeCode;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getThreeName() {
        return threeName;
    }

    public void setThreeName(String threeName) {
        this.threeName = threeName;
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
}
