/*
 * Holds one string, msg, which reads null if never assigned.
 */
package com.veltebex.mdzy.module;

public class LoginErrorBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
