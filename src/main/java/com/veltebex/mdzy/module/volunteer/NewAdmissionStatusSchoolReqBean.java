/*
 * Carries four request values, admission type, school code, token and year, with a constructor
 * that sets all four and a setter to replace any one of them later.
 */
package com.veltebex.mdzy.module.volunteer;

public class NewAdmissionStatusSchoolReqBean {

    private String admType;
    private String schoolCode;
    private String token;
    /**
     * Unlike the three String fields, year is a primitive int, so it can never hold null, and the
     * compiler rejects a String passed in its place.
     */
    private int year;

    public NewAdmissionStatusSchoolReqBean(String admType, String schoolCode, String token, int year) {
        this.admType = admType;
        this.schoolCode = schoolCode;
        this.token = token;
        this.year = year;
    }

    public String getAdmType() {
        return admType;
    }

    public void setAdmType(String admType) {
        this.admType = admType;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
