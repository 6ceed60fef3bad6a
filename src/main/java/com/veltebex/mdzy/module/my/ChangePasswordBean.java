package com.veltebex.mdzy.module.my;

/**
 * Request body of HttpApi.changePassword: the old and the new password of the signed-in user.
 */
public class ChangePasswordBean {
    private String password;
    private String newPassword;
    private String token;

    public ChangePasswordBean(String password, String newPassword, String token) {
        this.password = password;
        this.newPassword = newPassword;
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getToken() {
        return token;
    }
}
