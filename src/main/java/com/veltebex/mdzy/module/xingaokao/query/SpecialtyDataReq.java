/*
 * Collects the filters and paging values of a specialty data query into one mutable object. The
 * two constructors take the same arguments in the same order, except that only the longer one
 * accepts year. Neither constructor checks its arguments, so null strings are accepted.
 */
package com.veltebex.mdzy.module.xingaokao.query;

import java.util.List;

public class SpecialtyDataReq {
    private String batchCode;
    /**
     * current and size form the paging pair; both are plain ints and nothing here checks their
     * range.
     */
    private int current;
    private String schoolName;
    private String schoolProCode;
    private int size;
    private String speName;
    private String token;
    private String typeCode;
    private int year;
    /**
     * The list passed in is stored as the same reference, so later changes the caller makes to
     * that list show through this object.
     */
    private List<String> subChoose;

    /**
     * Most of the ten arguments are Strings in one long positional list, so swapping two
     * neighbours such as schoolName and schoolProCode compiles without error.
     */
    public SpecialtyDataReq(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, int year, List<String> subChoose) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.year = year;
        this.subChoose = subChoose;
    }

    /**
     * Leaves out year, so year keeps the int default of 0 until setYear is called.
     */
    public SpecialtyDataReq(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, List<String> subChoose) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.subChoose = subChoose;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolProCode() {
        return schoolProCode;
    }

    public void setSchoolProCode(String schoolProCode) {
        this.schoolProCode = schoolProCode;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<String> getSubChoose() {
        return subChoose;
    }

    public void setSubChoose(List<String> subChoose) {
        this.subChoose = subChoose;
    }
}
