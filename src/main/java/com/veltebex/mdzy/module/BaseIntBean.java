/*
 * Carries a single int, data, which reads 0 if never assigned.
 */
package com.veltebex.mdzy.module;

public class BaseIntBean {

    private int data;

    public int getData() {
        return data;
    }
}
