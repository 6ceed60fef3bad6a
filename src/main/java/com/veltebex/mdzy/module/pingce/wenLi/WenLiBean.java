package com.veltebex.mdzy.module.pingce.wenLi;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class WenLiBean {
    private String token;
    private List<String> answers;
    private String dataTime;

    /**
     * Used when no earlier report time is known; dataTime stays null.
     */
    public WenLiBean(String token, List<String> answers) {
        this.token = token;
        this.answers = answers;
    }

    /**
     * dataTime names an earlier report to read back.
     */
    public WenLiBean(String dataTime, String token, List<String> answers) {
        this.dataTime = dataTime;
        this.token = token;
        this.answers = answers;
    }
}
