/*
 * Carries a proCode, a token and three lists of string answers, with an optional dataTime string.
 * The two constructors differ only in whether dataTime is set.
 */
package com.veltebex.mdzy.module.pingce.xingaokao;

import java.util.List;

public class ResultBean {

    /**
     * Has no getter or setter here, so its value is fixed by the six-argument constructor and
     * stays null after the five-argument one.
     */
    private String dataTime;
    private String proCode;
    private String token;
    private List<String> oneAnswers;
    private List<String> threeAnswers;
    private List<String> twoAnswers;

    /**
     * The answer lists come in the order one, three, two; since all three are List<String>,
     * swapping them still compiles and files the answers under the wrong group.
     */
    public ResultBean(String proCode, String token, List<String> oneAnswers, List<String> threeAnswers, List<String> twoAnswers) {
        this.proCode = proCode;
        this.token = token;
        // Lists are stored by reference, not copied, so caller changes to them show through the
        // getters.
        this.oneAnswers = oneAnswers;
        this.threeAnswers = threeAnswers;
        this.twoAnswers = twoAnswers;
    }

    public ResultBean(String dataTime, String proCode, String token, List<String> oneAnswers, List<String> threeAnswers, List<String> twoAnswers) {
        this.dataTime = dataTime;
        this.proCode = proCode;
        this.token = token;
        this.oneAnswers = oneAnswers;
        this.threeAnswers = threeAnswers;
        this.twoAnswers = twoAnswers;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getOneAnswers() {
        return oneAnswers;
    }

    public void setOneAnswers(List<String> oneAnswers) {
        this.oneAnswers = oneAnswers;
    }

    public List<String> getThreeAnswers() {
        return threeAnswers;
    }

    public void setThreeAnswers(List<String> threeAnswers) {
        this.threeAnswers = threeAnswers;
    }

    public List<String> getTwoAnswers() {
        return twoAnswers;
    }

    public void setTwoAnswers(List<String> twoAnswers) {
        this.twoAnswers = twoAnswers;
    }
}
