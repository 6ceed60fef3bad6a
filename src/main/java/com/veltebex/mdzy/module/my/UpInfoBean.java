/*
 * Bundles an int score with token, userName, sexCode and grade strings given to the constructor.
 * There are no getters, so the values are reachable only through the fields.
 */
package com.veltebex.mdzy.module.my;

public class UpInfoBean {

    private int score;
    private String token;
    private String userName;
    private String sexCode;
    private String grade;

    public UpInfoBean(int score, String token, String userName, String sexCode, String grade) {
        this.score = score;
        this.token = token;
        this.userName = userName;
        this.sexCode = sexCode;
        this.grade = grade;
    }
}
