/*
 * Groups three text values, speType, subCode and token, into one mutable object that the
 * constructor fills and plain getters and setters expose without any checks.
 */
package com.veltebex.mdzy.module.art.score.analysis;

public class ArtProvinceBean {

    private String speType;
    private String subCode;
    private String token;

    /**
     * Null arguments are stored unchanged, and since all three parameters are Strings the compiler
     * does not catch them passed in the wrong order.
     */
    public ArtProvinceBean(String speType, String subCode, String token) {
        this.speType = speType;
        this.subCode = subCode;
        this.token = token;
    }

    public String getSpeType() {
        return speType;
    }

    public void setSpeType(String speType) {
        this.speType = speType;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
