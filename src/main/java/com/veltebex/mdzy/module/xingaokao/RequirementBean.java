/*
 * Holds a query with three Strings, proCode, schoolCode and token, and two string lists, choose
 * and choose1. All five are set by the constructor, and each can be replaced through its setter.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

public class RequirementBean {

    private String proCode;
    private String schoolCode;
    private String token;
    private List<String> choose;
    private List<String> choose1;

    /**
     * The lists are kept by reference, not copied, so edits the caller makes to them afterwards
     * are seen here. choose and choose1 share a type, so swapping them compiles.
     */
    public RequirementBean(String proCode, String schoolCode, String token, List<String> choose, List<String> choose1) {
        this.proCode = proCode;
        this.schoolCode = schoolCode;
        this.token = token;
        this.choose = choose;
        this.choose1 = choose1;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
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

    public List<String> getChoose() {
        return choose;
    }

    public void setChoose(List<String> choose) {
        this.choose = choose;
    }

    public List<String> getChoose1() {
        return choose1;
    }

    public void setChoose1(List<String> choose1) {
        this.choose1 = choose1;
    }
}
