package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class CompareSelectBean {
    private String token;
    private List<String> schoolCodes;

    public CompareSelectBean(String token, List<String> schoolCodes) {
        this.token = token;
        this.schoolCodes = schoolCodes;
    }
}
