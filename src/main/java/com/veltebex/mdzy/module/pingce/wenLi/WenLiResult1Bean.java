/*
 * Holds three strings, a title with a wen value and a li value, set together by the constructor
 * and exposed through getters and setters.
 */
package com.veltebex.mdzy.module.pingce.wenLi;

public class WenLiResult1Bean {
    /**
     * Package-private fields, reachable directly from classes in this package.
     */
    String title;
    String wen;
    String li;

    public WenLiResult1Bean(String title, String wen, String li) {
        this.title = title;
        this.wen = wen;
        this.li = li;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWen() {
        return wen;
    }

    public void setWen(String wen) {
        this.wen = wen;
    }

    public String getLi() {
        return li;
    }

    public void setLi(String li) {
        this.li = li;
    }
}
