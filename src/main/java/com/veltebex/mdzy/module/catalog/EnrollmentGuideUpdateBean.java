/*
 * Bundles nine text values, including name, several codes and a token, into a mutable object. It
 * is built in one constructor call and then read or changed field by field through plain
 * accessors. No method here checks, parses or links the values.
 */
package com.veltebex.mdzy.module.catalog;

public class EnrollmentGuideUpdateBean {

    /**
     * All nine fields are Strings with no defaults, so a null passed to the constructor stays null
     * until a setter replaces it.
     */
    private String current;
    private String depCode;
    private String eduCode;
    private String name;
    private String natCode;
    private String proCode;
    private String size;
    private String tagCode;
    private String token;

    /**
     * Every parameter is a String, so swapping two codes in a call is not caught by the compiler
     * and lands in the wrong fields.
     */
    public EnrollmentGuideUpdateBean(String current, String depCode, String eduCode, String name, String natCode, String proCode, String size, String tagCode, String token) {
        this.current = current;
        this.depCode = depCode;
        this.eduCode = eduCode;
        this.name = name;
        this.natCode = natCode;
        this.proCode = proCode;
        this.size = size;
        this.tagCode = tagCode;
        this.token = token;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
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
}
