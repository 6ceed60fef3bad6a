/*
 * Holds query values where current, size and year are ints and the rest are strings or, for
 * subChoose1, a list of strings. Four constructors cover the combinations of supplying year and
 * subChoose or not; all four set current, size and the other fields. A field a constructor skips
 * keeps Java's default, so year reads 0 and subChoose null when left out, and setters can fill
 * them later.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

public class New1DataBean {

    private String batchCode;
    /**
     * current and size are primitive ints, so unlike the string fields they can never be null and
     * hold whatever number the caller passed.
     */
    private int current;
    private String schoolName;
    private String schoolProCode;
    private int size;
    private String speName;
    private String token;
    private String typeCode;
    private int year;
    private String subChoose;
    private List<String> subChoose1;

    /**
     * Sets all eleven fields; the subChoose1 list is kept by reference.
     */
    public New1DataBean(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, int year, String subChoose, List<String> subChoose1) {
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
        this.subChoose1 = subChoose1;
    }

    /**
     * Leaves subChoose null. It has ten parameters like the fourth constructor, and Java picks
     * between them by the ninth argument's type: an int argument selects this one, while a String
     * or a null selects the other, since null cannot be an int.
     */
    public New1DataBean(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, int year, List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.year = year;
        this.subChoose1 = subChoose1;
    }

    /**
     * Nine parameters: neither year nor subChoose is set, so year stays 0 and subChoose null.
     */
    public New1DataBean(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.subChoose1 = subChoose1;
    }

    /**
     * Sets subChoose but not year, which stays 0; a caller that later reads getYear cannot tell 0
     * from a year that was never given.
     */
    public New1DataBean(String batchCode, int current, String schoolName, String schoolProCode, int size, String speName, String token, String typeCode, String subChoose, List<String> subChoose1) {
        this.batchCode = batchCode;
        this.current = current;
        this.schoolName = schoolName;
        this.schoolProCode = schoolProCode;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.subChoose = subChoose;
        this.subChoose1 = subChoose1;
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

    public String getSubChoose() {
        return subChoose;
    }

    public void setSubChoose(String subChoose) {
        this.subChoose = subChoose;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<String> getSubChoose1() {
        return subChoose1;
    }

    public void setSubChoose1(List<String> subChoose1) {
        this.subChoose1 = subChoose1;
    }
}
