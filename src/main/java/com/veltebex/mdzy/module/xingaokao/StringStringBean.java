package com.veltebex.mdzy.module.xingaokao;

/**
 * A plain pair of texts, used for label/value rows and picker choices.
 */
public class StringStringBean {
    private String str1;
    private String str2;

    public StringStringBean(String str1, String str2) {
        this.str1 = str1;
        this.str2 = str2;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }
}
