package com.veltebex.mdzy.module.pingce.holland;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class HollandBean {
    private String token;
    private List<String> answers;
    private String dataTime;

    /**
     * Used when no earlier report time is known; dataTime stays null.
     */
    public HollandBean(String token, List<String> answers) {
        this.token = token;
        this.answers = answers;
    }

    /**
     * dataTime names an earlier report to read back.
     */
    public HollandBean(String dataTime, String token, List<String> answers) {
        this.dataTime = dataTime;
        this.token = token;
        this.answers = answers;
    }
}
