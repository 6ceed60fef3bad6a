/*
 * Holds nine request values, all strings, set together through the one constructor and changeable
 * afterwards through per-field setters. Nothing is parsed, checked or defaulted here, so any
 * format, range or null rule belongs to the code that builds or reads the object.
 */
package com.veltebex.mdzy.module.plan;

public class EntryPlanBean {

    private String current;
    private String eduCode;
    private String proCode;
    private String schoolName;
    private String size;
    private String speName;
    private String subCode;
    /**
     * token is stored and returned like every other field; nothing here copies, hides or clears
     * it.
     */
    private String token;
    private String typeCode;

    /**
     * Being the only constructor, it removes Java's implicit no-argument one, so every instance
     * needs all nine values at creation; arguments are stored in the order given, and nulls pass
     * through unchanged.
     */
    public EntryPlanBean(String current, String eduCode, String proCode, String schoolName, String size, String speName, String subCode, String token, String typeCode) {
        this.current = current;
        this.eduCode = eduCode;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.speName = speName;
        this.subCode = subCode;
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

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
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
