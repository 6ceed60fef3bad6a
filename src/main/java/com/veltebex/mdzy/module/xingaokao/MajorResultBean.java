/*
 * Holds the values of a major query: eleven Strings, among them codes, a school name, a token and
 * userProCode, plus three string lists, choose, choose1 and specialty. The constructor sets all
 * fourteen fields in declared order, and every field has a getter and setter with no checks or
 * defaults.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

public class MajorResultBean {

    private String current;
    private String depCode;
    private String eduCode;
    private String natCode;
    private String proCode;
    private String schoolName;
    private String size;
    private String tagCode;
    private String token;
    private String typeCode;
    /**
     * userProCode sits beside proCode as a separate field; both are set independently, and nothing
     * here relates one to the other.
     */
    private String userProCode;
    /**
     * The three lists are stored by reference in both the constructor and the setters, so a caller
     * that later adds to or clears its own list changes this bean too.
     */
    private List<String> choose;
    private List<String> choose1;
    private List<String> specialty;

    /**
     * The eleven String parameters come first and the three lists last. Any two Strings can be
     * swapped without a compile error, and so can the lists, which all share List<String>, so keep
     * the declared order.
     */
    public MajorResultBean(String current, String depCode, String eduCode, String natCode, String proCode, String schoolName, String size, String tagCode, String token, String typeCode, String userProCode, List<String> choose, List<String> choose1, List<String> specialty) {
        this.current = current;
        this.depCode = depCode;
        this.eduCode = eduCode;
        this.natCode = natCode;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.tagCode = tagCode;
        this.token = token;
        this.typeCode = typeCode;
        this.userProCode = userProCode;
        this.choose = choose;
        this.choose1 = choose1;
        this.specialty = specialty;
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

    /**
     * Returns the held list itself, not a copy, and returns null if null was passed in; callers
     * wanting an empty list in that case must supply it.
     */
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

    public List<String> getSpecialty() {
        return specialty;
    }

    public void setSpecialty(List<String> specialty) {
        this.specialty = specialty;
    }
}
