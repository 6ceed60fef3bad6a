package com.veltebex.mdzy.module.whereabouts.analysis;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class SameBean {
    private String current;
    private String score;
    private String section;
    private String size;
    private String subCode;
    private String token;
    private String year;
    private String flag;

    /**
     * score carries the score or the rank; flag stays null.
     */
    public SameBean(String current, String score, String section, String size, String subCode, String token, String year) {
        this.current = current;
        this.score = score;
        this.section = section;
        this.size = size;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }

    /**
     * flag "2" asks for the same-rank list.
     */
    public SameBean(String current, String flag, String score, String section, String size, String subCode, String token, String year) {
        this.current = current;
        this.flag = flag;
        this.score = score;
        this.section = section;
        this.size = size;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }
}
