package com.veltebex.mdzy.module.sim;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class SaveBean {
    private String batchCode;
    private String info;
    private String token;

    /**
     * info is the saved plan, already written as a JSON string.
     */
    public SaveBean(String batchCode, String info, String token) {
        this.batchCode = batchCode;
        this.info = info;
        this.token = token;
    }
}
