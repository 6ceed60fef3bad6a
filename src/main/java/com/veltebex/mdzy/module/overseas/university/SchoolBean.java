/*
 * Holds eight independent string fields: ranking codes, a school name, a size, state and type
 * codes, a current value and a token. They are set together through one constructor and changed
 * one at a time through setters. No value is checked, parsed or defaulted, so whatever strings the
 * caller passes, including null, come back unchanged from the getters.
 */
package com.veltebex.mdzy.module.overseas.university;

public class SchoolBean {

    private String chinaRankingCode;
    private String current;
    private String schoolName;
    private String size;
    private String stateCode;
    /**
     * Stored and returned as given; nothing in this class reads or validates it.
     */
    private String token;
    private String typeCode;
    private String worldRankingCode;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile and
     * silently land in the wrong fields. The order is chinaRankingCode, current, schoolName, size,
     * stateCode, token, typeCode, worldRankingCode.
     */
    public SchoolBean(String chinaRankingCode, String current, String schoolName, String size, String stateCode, String token, String typeCode, String worldRankingCode) {
        this.chinaRankingCode = chinaRankingCode;
        this.current = current;
        this.schoolName = schoolName;
        this.size = size;
        this.stateCode = stateCode;
        this.token = token;
        this.typeCode = typeCode;
        this.worldRankingCode = worldRankingCode;
    }

    public String getChinaRankingCode() {
        return chinaRankingCode;
    }

    public void setChinaRankingCode(String chinaRankingCode) {
        this.chinaRankingCode = chinaRankingCode;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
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

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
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

    public String getWorldRankingCode() {
        return worldRankingCode;
    }

    public void setWorldRankingCode(String worldRankingCode) {
        this.worldRankingCode = worldRankingCode;
    }
}
