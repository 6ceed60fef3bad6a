package com.veltebex.mdzy.module.vip;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class AliBean {
    private String data;

    public String getData() {
        return data;
    }
}
