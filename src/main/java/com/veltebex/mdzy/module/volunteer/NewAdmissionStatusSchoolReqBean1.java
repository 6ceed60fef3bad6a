/*
 * Has the same request shape as the four-value request bean plus a choose string. The constructor
 * takes choose second, between admType and schoolCode, and every field has a plain getter and
 * setter.
 */
package com.veltebex.mdzy.module.volunteer;

public class NewAdmissionStatusSchoolReqBean1 {

    private String admType;
    private String choose;
    private String schoolCode;
    private String token;
    private int year;

    /**
     * Four of the five arguments are Strings, so each one's position must match this parameter
     * order exactly; only year is checked by type.
     */
    public NewAdmissionStatusSchoolReqBean1(String admType, String choose, String schoolCode, String token, int year) {
        this.admType = admType;
        this.choose = choose;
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

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }
}
