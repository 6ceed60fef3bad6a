/*
 * Gathers six strings through its constructor and exposes none of them, so they stay fixed and can
 * be read only from outside the class's own code.
 */
package com.veltebex.mdzy.module;

public class RegisterBean {

    private String imgCode;
    private String imgUUID;
    private String password;
    private String phone;
    private String phoneCode;
    private String source;

    public RegisterBean(String imgCode, String imgUUID, String password, String phone, String phoneCode, String source) {
        this.imgCode = imgCode;
        this.imgUUID = imgUUID;
        this.password = password;
        this.phone = phone;
        this.phoneCode = phoneCode;
        this.source = source;
    }
}
