/*
 * Holds three text values, imgName, stringImg and token, in a mutable object filled by its
 * constructor and exposed through plain getters and setters.
 */
package com.veltebex.mdzy.module.my;

public class HeadImgBean {

    private String imgName;
    /**
     * stringImg is a single String of any length, and the object keeps all of it in memory for as
     * long as the object is referenced.
     */
    private String stringImg;
    private String token;

    public HeadImgBean(String imgName, String stringImg, String token) {
        this.imgName = imgName;
        this.stringImg = stringImg;
        this.token = token;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getStringImg() {
        return stringImg;
    }

    public void setStringImg(String stringImg) {
        this.stringImg = stringImg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
