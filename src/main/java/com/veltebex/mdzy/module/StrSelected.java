/*
 * Pairs a fixed string with a selection flag; only the flag can change after construction, through
 * setSelected.
 */
package com.veltebex.mdzy.module;

public class StrSelected {

    private String str;
    private boolean selected;

    public StrSelected(String str, boolean selected) {
        this.str = str;
        this.selected = selected;
    }

    public String getStr() {
        return str;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
