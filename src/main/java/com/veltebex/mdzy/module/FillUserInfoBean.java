/*
 * Gathers ten values through its constructor; with no getters or setters they never change
 * afterwards and can be read only from outside the class's own code.
 */
package com.veltebex.mdzy.module;

public class FillUserInfoBean {

    private String grade;
    private String gradeCode;
    private String phone;
    private String provinceCode;
    private String provinceName;
    private int score;
    private String source;
    private String subCode;
    private String subject;
    private String userName;

    /**
     * Nine parameters are Strings, so two swapped arguments compile and land in the wrong fields.
     */
    public FillUserInfoBean(String grade, String gradeCode, String phone, String provinceCode, String provinceName, int score, String source, String subCode, String subject, String userName) {
        this.grade = grade;
        this.gradeCode = gradeCode;
        this.phone = phone;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.score = score;
        this.source = source;
        this.subCode = subCode;
        this.subject = subject;
        this.userName = userName;
    }
}
