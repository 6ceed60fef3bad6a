/*
 * Holds a code and a msg, both strings, with getters only.
 */
package com.veltebex.mdzy.module;

public class GetCodeNumber {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
