/*
 * Bundles the seven String values one request needs: batch, proCode, score, speCodes, subCode,
 * token and typeCode. The only constructor sets all of them, and the setters allow later changes.
 */
package com.veltebex.mdzy.module.sim;

public class SimProOneKeyBean {

    private String batch;
    private String proCode;
    private String score;
    /**
     * speCodes is a single String, so any set of codes has to be packed into this one value by the
     * caller.
     */
    private String speCodes;
    private String subCode;
    private String token;
    private String typeCode;

    /**
     * There is no no-argument constructor, so every instance must be built with all seven values,
     * any of which may be null.
     */
    public SimProOneKeyBean(String batch, String proCode, String score, String speCodes, String subCode, String token, String typeCode) {
        this.batch = batch;
        this.proCode = proCode;
        this.score = score;
        this.speCodes = speCodes;
        this.subCode = subCode;
        this.token = token;
        this.typeCode = typeCode;
    }


    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSpeCodes() {
        return speCodes;
    }

    public void setSpeCodes(String speCodes) {
        this.speCodes = speCodes;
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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
