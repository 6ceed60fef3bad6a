package com.veltebex.mdzy.module.xingaokao.query;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class OneBatchReq {
    private int current;
    private int size;
    private String token;
    private int year;

    public OneBatchReq(int current, int size, String token, int year) {
        this.current = current;
        this.size = size;
        this.token = token;
        this.year = year;
    }
}
