/*
 * Carries a set of query values fixed at construction and adjustable afterwards through setters.
 * Two constructors differ only in whether subChoose is given; both set the other nine values,
 * including the subChoose1 list. Every scalar, including current, size and year, is a string and
 * is passed through without parsing.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

public class ArchivesXinGaoKaoReq1 {

    private String batchCode;
    private String current;
    private String proCode;
    private String schoolName;
    private String size;
    private String token;
    private String typeCode;
    private String year;
    private String subChoose;
    /**
     * The list reference from the constructor or setter is kept, not copied, so later changes to
     * the caller's list show up through getSubChoose1.
     */
    private List<String> subChoose1;

    /**
     * Takes subChoose as a single string alongside the subChoose1 list; both are stored as passed,
     * the list by reference.
     */
    public ArchivesXinGaoKaoReq1(String batchCode, String current, String proCode, String schoolName, String size, String token, String typeCode, String year, String subChoose, List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.token = token;
        this.typeCode = typeCode;
        this.year = year;
        this.subChoose = subChoose;
        this.subChoose1 = subChoose1;
    }

    /**
     * Same as the first constructor minus subChoose, which stays null; the overloads differ in
     * arity, ten arguments against nine, so the call site's argument count picks between them.
     */
    public ArchivesXinGaoKaoReq1(String batchCode, String current, String proCode, String schoolName, String size, String token, String typeCode, String year, List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.token = token;
        this.typeCode = typeCode;
        this.year = year;
        this.subChoose1 = subChoose1;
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSubChoose() {
        return subChoose;
    }

    public void setSubChoose(String subChoose) {
        this.subChoose = subChoose;
    }

    /**
     * Returns the same list reference that was stored, or null if null was passed in.
     */
    public List<String> getSubChoose1() {
        return subChoose1;
    }

    public void setSubChoose1(List<String> subChoose1) {
        this.subChoose1 = subChoose1;
    }
}
