package com.veltebex.mdzy.module.ranking.conversion;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class Bean2 {
    private int current;
    private int score;
    private int size;
    private String token;
    private int year;
    private String subCode;

    /**
     * current and size page the score table; subCode stays null.
     */
    public Bean2(int current, int score, int size, String token, int year) {
        this.current = current;
        this.score = score;
        this.size = size;
        this.token = token;
        this.year = year;
    }

    public Bean2(int current, int score, int size, String subCode, String token, int year) {
        this.current = current;
        this.score = score;
        this.size = size;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }
}
