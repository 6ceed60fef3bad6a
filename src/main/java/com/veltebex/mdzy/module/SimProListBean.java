/*
 * Gathers ten query values through its constructor with no getters, so they are fixed once built.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class SimProListBean {

    private String batch;
    private List<String> proCode;
    private String score;
    private String subCode;
    private String token;
    private List<String> typeCode;
    private String speCodes;
    private int current;
    private int size;
    private String name;

    /**
     * proCode and typeCode keep the caller's own list objects, so later changes to those lists
     * show here; current and size are stored unchecked.
     */
    public SimProListBean(String batch, List<String> proCode, String score, String subCode, String token, List<String> typeCode, String speCodes, int current, int size, String name) {
        this.batch = batch;
        this.proCode = proCode;
        this.score = score;
        this.subCode = subCode;
        this.token = token;
        this.typeCode = typeCode;
        this.speCodes = speCodes;
        this.current = current;
        this.size = size;
        this.name = name;
    }
}
