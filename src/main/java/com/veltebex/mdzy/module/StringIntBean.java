/*
 * Pairs a name with an int color, both fixed after construction; nothing checks the color value.
 */
package com.veltebex.mdzy.module;

public class StringIntBean {

    private String name;
    private int color;

    public StringIntBean(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
