/*
 * Carries one paged list query. current and size pick the page, speName and year narrow the rows,
 * and choose and subChoose carry the subject selection. token goes along with the request, and
 * page numbers travel as Strings.
 */
package com.veltebex.mdzy.module.same.major.analysi;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class NewSpeCompare1ListReq {
    private String current;
    private String size;
    private String speName;
    private String choose;
    private String token;
    private String year;
    /**
     * A null list is passed through as given; an empty list means no subject was picked.
     */
    private List<String> subChoose;

    public NewSpeCompare1ListReq(String current, String size, String speName, String choose, String token, String year, List<String> subChoose) {
        this.current = current;
        this.size = size;
        this.speName = speName;
        this.choose = choose;
        this.token = token;
        this.year = year;
        this.subChoose = subChoose;
    }
}
