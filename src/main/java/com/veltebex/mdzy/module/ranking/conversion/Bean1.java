package com.veltebex.mdzy.module.ranking.conversion;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class Bean1 {
    private int score;
    private String token;
    private int year;
    private String subCode;

    /**
     * Form without a subject choice; subCode stays null.
     */
    public Bean1(int score, String token, int year) {
        this.score = score;
        this.token = token;
        this.year = year;
    }

    public Bean1(int score, String subCode, String token, int year) {
        this.score = score;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }
}
