package com.veltebex.mdzy.module;

/**
 * Request body of HttpApi.forgetPassword: the phone, the SMS code sent to it and the new password.
 */
public class ForgetPasswordBean {
    private String phone;
    private String code;
    private String password;
    private String source;

    public ForgetPasswordBean(String phone, String code, String password, String source) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.source = source;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public String getSource() {
        return source;
    }
}
