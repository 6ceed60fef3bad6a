package com.veltebex.mdzy.module.same.major.analysi;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class ListBeanReq {
    private String current;
    private String size;
    private String speName;
    private String subCode;
    private String token;
    private String year;

    public ListBeanReq(String current, String size, String speName, String subCode, String token, String year) {
        this.current = current;
        this.size = size;
        this.speName = speName;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }
}
