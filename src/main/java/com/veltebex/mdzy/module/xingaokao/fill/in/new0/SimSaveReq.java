package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class SimSaveReq {
    private String type;
    private String info;
    private String token;

    /**
     * type "1" to "4" names the filling screen; info is the saved plan, already written as a JSON string.
     */
    public SimSaveReq(String type, String info, String token) {
        this.type = type;
        this.info = info;
        this.token = token;
    }
}
