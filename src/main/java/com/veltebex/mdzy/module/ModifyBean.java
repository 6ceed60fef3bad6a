/*
 * Carries a gkChoose string, an integer gkScore, a token and a gkChoose1 string list. The
 * constructor sets all four at once, and plain getters and setters expose them.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class ModifyBean {

    private String gkChoose;
    private int gkScore;
    private String token;
    private List<String> gkChoose1;

    public ModifyBean(String gkChoose, int gkScore, String token, List<String> gkChoose1) {
        this.gkChoose = gkChoose;
        this.gkScore = gkScore;
        this.token = token;
        // The caller's list is stored as the same reference, so later changes to that list show
        // through getGkChoose1.
        this.gkChoose1 = gkChoose1;
    }

    public String getGkChoose() {
        return gkChoose;
    }

    public void setGkChoose(String gkChoose) {
        this.gkChoose = gkChoose;
    }

    public int getGkScore() {
        return gkScore;
    }

    public void setGkScore(int gkScore) {
        this.gkScore = gkScore;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getGkChoose1() {
        return gkChoose1;
    }

    public void setGkChoose1(List<String> gkChoose1) {
        this.gkChoose1 = gkChoose1;
    }
}
