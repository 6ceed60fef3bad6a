/*
 * Holds the parameters of one request as a mutable object: an admission type, a school code and a
 * token, plus an optional choose value.
 */
package com.veltebex.mdzy.module.xingaokao.query;

public class EntryPlanReq {
    private String admType;
    private String schoolCode;
    private String token;
    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it null.
     */
    private String choose;

    public EntryPlanReq(String admType, String schoolCode, String token) {
        this.admType = admType;
        this.schoolCode = schoolCode;
        this.token = token;
    }

    /**
     * The argument order differs from the other constructor: choose comes second, before
     * schoolCode, and two swapped strings still compile.
     */
    public EntryPlanReq(String admType, String choose, String schoolCode, String token) {
        this.admType = admType;
        this.choose = choose;
        this.schoolCode = schoolCode;
        this.token = token;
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
}
