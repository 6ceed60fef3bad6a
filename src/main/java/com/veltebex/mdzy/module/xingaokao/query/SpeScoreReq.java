/*
 * Bundles an admission type, a school code, a token and a year into one request object. The only
 * constructor needs all four, so no instance exists without a year.
 */
package com.veltebex.mdzy.module.xingaokao.query;

public class SpeScoreReq {

    private String admType;
    private String schoolCode;
    private String token;
    /**
     * A primitive, so it can never be null; any int is accepted, with no check that it is a
     * plausible year.
     */
    private int year;

    public SpeScoreReq(String admType, String schoolCode, String token, int year) {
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
