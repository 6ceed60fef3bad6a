/*
 * Carries a paged same-score query for one year, picked by score or section, with the chosen
 * subjects in subChoose. Every value, page numbers included, travels as a String.
 */
package com.veltebex.mdzy.module.same.score;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class SameScoreXinGaoKaoReq {
    private String current;
    private String score;
    private String section;
    private String size;
    private String token;
    private String year;
    /**
     * Sent as given. A null list and an empty list are distinct values to the receiver.
     */
    private List<String> subChoose;

    public SameScoreXinGaoKaoReq(String current, String score, String section, String size, String token, String year, List<String> subChoose) {
        this.current = current;
        this.score = score;
        this.section = section;
        this.size = size;
        this.token = token;
        this.year = year;
        this.subChoose = subChoose;
    }
}
