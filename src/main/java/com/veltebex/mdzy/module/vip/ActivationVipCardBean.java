package com.veltebex.mdzy.module.vip;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class ActivationVipCardBean {
    private String account;
    private String password;
    private String token;

    /**
     * account is the card number.
     */
    public ActivationVipCardBean(String account, String password, String token) {
        this.account = account;
        this.password = password;
        this.token = token;
    }
}
