/*
 * Carries a token with two lists of string answers and an optional dataTime string, built by one
 * of two constructors and then read or replaced through accessors.
 */
package com.veltebex.mdzy.module.pingce.professional;

import java.util.List;

public class ProfessionalBean {

    private String dataTime;
    private String token;
    private List<String> answerOne;
    private List<String> answerTwo;

    /**
     * Leaves dataTime null; use the four-argument constructor or setDataTime when a value is
     * needed.
     */
    public ProfessionalBean(String token, List<String> answerOne, List<String> answerTwo) {
        this.token = token;
        // The list references are stored as passed, not copied, so later changes the caller makes
        // to those lists show through getAnswerOne and getAnswerTwo.
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
    }

    public ProfessionalBean(String dataTime, String token, List<String> answerOne, List<String> answerTwo) {
        this.dataTime = dataTime;
        this.token = token;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getAnswerOne() {
        return answerOne;
    }

    public void setAnswerOne(List<String> answerOne) {
        this.answerOne = answerOne;
    }

    public List<String> getAnswerTwo() {
        return answerTwo;
    }

    public void setAnswerTwo(List<String> answerTwo) {
        this.answerTwo = answerTwo;
    }
}
