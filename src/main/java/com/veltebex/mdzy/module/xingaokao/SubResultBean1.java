/*
 * Carries only token, userProCode and subjects, the same three names SubResultBean also holds. All
 * three are set together by one constructor and stored without checks or copying.
 */
package com.veltebex.mdzy.module.xingaokao;

import java.util.List;

public class SubResultBean1 {

    private String token;
    private String userProCode;
    private List<String> subjects;

    /**
     * subjects is kept by reference, so later edits to the caller's list appear here too.
     */
    public SubResultBean1(String token, String userProCode, List<String> subjects) {
        this.token = token;
        this.userProCode = userProCode;
        this.subjects = subjects;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserProCode() {
        return userProCode;
    }

    public void setUserProCode(String userProCode) {
        this.userProCode = userProCode;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
}
