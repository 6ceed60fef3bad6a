/*
 * Holds the fields of a login request: the account, the password, and a captcha answer paired with
 * the UUID of its image. Every field except source is set by a constructor and read and written
 * through accessors.
 */
package com.veltebex.mdzy.module;

public class LoginBean {
    private String account;       //账号
    private String imgCode;      //验证码
    private String imgUUID;      //图片的 UUID
    private String password;    //密码
    /**
     * Only the five-argument constructor sets source, and no accessor reads or writes it; the
     * four-argument constructor leaves it null.
     */
    private String source;

    public LoginBean(String account, String imgCode, String imgUUID, String password) {
        this.account = account;
        this.imgCode = imgCode;
        this.imgUUID = imgUUID;
        this.password = password;
    }


    public LoginBean(String account, String imgCode, String imgUUID, String password, String source) {
        this.account = account;
        this.imgCode = imgCode;
        this.imgUUID = imgUUID;
        this.password = password;
        this.source = source;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public String getImgUUID() {
        return imgUUID;
    }

    public void setImgUUID(String imgUUID) {
        this.imgUUID = imgUUID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
