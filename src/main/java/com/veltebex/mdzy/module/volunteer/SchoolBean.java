/*
 * Groups thirteen String values for a school query, among them a name, several codes, three
 * is-flags and a token. The constructor sets every field in declared order, and each field has a
 * plain getter and setter with no checks, so nulls and empty strings pass through unchanged.
 */
package com.veltebex.mdzy.module.volunteer;

public class SchoolBean {

    /**
     * current and size are kept as Strings, not numbers, so any arithmetic on them needs parsing
     * by the caller first.
     */
    private String current;
    private String depCode;
    private String eduCode;
    /**
     * The three is-flags are Strings, not booleans, so compare them with equals rather than ==,
     * since == tests reference identity for String objects.
     */
    private String isChange;
    private String isDoctor;
    private String isMaster;
    private String name;
    private String natCode;
    private String proCode;
    private String size;
    private String tagCode;
    private String token;
    private String typeCode;

    /**
     * With thirteen String parameters, the compiler cannot catch two swapped arguments. Callers
     * must follow this exact order, which matches the field declarations above.
     */
    public SchoolBean(String current, String depCode, String eduCode, String isChange, String isDoctor, String isMaster, String name, String natCode, String proCode, String size, String tagCode, String token, String typeCode) {
        this.current = current;
        this.depCode = depCode;
        this.eduCode = eduCode;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.name = name;
        this.natCode = natCode;
        this.proCode = proCode;
        this.size = size;
        this.tagCode = tagCode;
        this.token = token;
        this.typeCode = typeCode;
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

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getIsDoctor() {
        return isDoctor;
    }

    public void setIsDoctor(String isDoctor) {
        this.isDoctor = isDoctor;
    }

    public String getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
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

    /**
     * The setters let one instance be reused across queries, for example updating the token alone
     * while the other values stay as they were.
     */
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
