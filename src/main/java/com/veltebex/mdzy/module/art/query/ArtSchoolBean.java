/*
 * Holds ten text values, including a token, in one mutable object: the constructor fills every
 * field at once, and each field then has a plain getter and setter. Nothing here parses, checks or
 * combines the values, so any format rules belong to whoever builds or reads the object.
 */
package com.veltebex.mdzy.module.art.query;

public class ArtSchoolBean {

    /**
     * Every field is a String, even ones such as current, size and ranking, so callers must pass
     * them already written as text.
     */
    private String current;
    private String eduCode;
    private String natCode;
    private String proCode;
    private String ranking;
    private String schoolName;
    private String size;
    private String tag;
    private String token;
    private String typeCode;

    /**
     * Arguments go to fields by position and all of them are Strings, so swapping two arguments
     * still compiles; a null argument is stored as given.
     */
    public ArtSchoolBean(String current, String eduCode, String natCode, String proCode, String ranking, String schoolName, String size, String tag, String token, String typeCode) {
        this.current = current;
        this.eduCode = eduCode;
        this.natCode = natCode;
        this.proCode = proCode;
        this.ranking = ranking;
        this.schoolName = schoolName;
        this.size = size;
        this.tag = tag;
        this.token = token;
        this.typeCode = typeCode;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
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

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Each setter replaces one value on this same instance, so a change is seen by every holder of
     * a reference to it.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
