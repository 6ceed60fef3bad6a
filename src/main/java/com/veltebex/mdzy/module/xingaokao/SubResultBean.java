/*
 * Bundles twelve text values and three string lists into one object. These are filter codes, a
 * school name, a speName, size and current, and a token, plus the choose, choose1 and subjects
 * lists. The object is filled once through a fifteen-argument constructor, then read or replaced
 * field by field. Every scalar is a String, so any numeric value travels as text. No value is
 * checked, defaulted or copied.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

/**
 * Declaring the fifteen-argument constructor removes Java's default no-argument one, so each
 * instance needs all fifteen values up front.
 */
public class SubResultBean {

    private String current;
    private String depCode;
    private String eduCode;
    private String natCode;
    private String proCode;
    private String schoolName;
    private String size;
    private String speName;
    private String tagCode;
    private String token;
    private String typeCode;
    private String userProCode;
    /**
     * choose and choose1 are separate fields, but the constructor stores whatever references it is
     * given. If one list is passed for both, they become the same object and a change through
     * either shows in the other.
     */
    private List<String> choose;
    private List<String> choose1;

    /**
     * Parameters follow field order with subjects last. The twelve String parameters in a row mean
     * a swapped pair compiles without error.
     */
    public SubResultBean(String current, String depCode, String eduCode, String natCode, String proCode, String schoolName, String size, String speName, String tagCode, String token, String typeCode, String userProCode, List<String> choose, List<String> choose1, List<String> subjects) {
        this.current = current;
        this.depCode = depCode;
        this.eduCode = eduCode;
        this.natCode = natCode;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.speName = speName;
        this.tagCode = tagCode;
        this.token = token;
        this.typeCode = typeCode;
        this.userProCode = userProCode;
        this.choose = choose;
        this.choose1 = choose1;
        this.subjects = subjects;
    }

    /**
     * Declared after the constructor that assigns it. Placement does not change behaviour.
     */
    private List<String> subjects;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public String getEduCode() {
        return eduCode;
    }

    public void setEduCode(String eduCode) {
        this.eduCode = eduCode;
    }

    public String getNatCode() {
        return natCode;
    }

    public void setNatCode(String natCode) {
        this.natCode = natCode;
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

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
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

    public String getUserProCode() {
        return userProCode;
    }

    public void setUserProCode(String userProCode) {
        this.userProCode = userProCode;
    }

    public List<String> getChoose() {
        return choose;
    }

    public void setChoose(List<String> choose) {
        this.choose = choose;
    }

    public List<String> getChoose1() {
        return choose1;
    }

    public void setChoose1(List<String> choose1) {
        this.choose1 = choose1;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    /**
     * Replaces the stored reference. The previous list is left as it was and is no longer
     * reachable through this object.
     */
    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
}
