/*
 * Carries ten text values, among them culScore, speScore, year, schoolName and speName, in one
 * mutable object. The constructor sets every field in one call, and the getters and setters then
 * read or replace single values. No method here validates, converts or compares them.
 */
package com.veltebex.mdzy.module.art.score.analysis;

public class MajorScoreLineBean {

    /**
     * Scores and year are kept as Strings, so comparing them as Strings follows character order
     * rather than number order: "98" sorts after "100". Any arithmetic needs parsing first.
     */
    private String culScore;
    private String current;
    private String proCode;
    private String schoolName;
    private String size;
    private String speName;
    private String speScore;
    private String subCode;
    private String token;
    private String year;

    /**
     * All ten parameters are Strings assigned by position, so a call that swaps culScore and
     * speScore still compiles and stores the two values crossed.
     */
    public MajorScoreLineBean(String culScore, String current, String proCode, String schoolName, String size, String speName, String speScore, String subCode, String token, String year) {
        this.culScore = culScore;
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.speName = speName;
        this.speScore = speScore;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }

    public String getCulScore() {
        return culScore;
    }

    public void setCulScore(String culScore) {
        this.culScore = culScore;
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

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    public String getSpeScore() {
        return speScore;
    }

    public void setSpeScore(String speScore) {
        this.speScore = speScore;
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
