package com.veltebex.mdzy.module.volunteer;

/**
 * One name/value bar of a chart list.
 */
public class ChartBean {
    private String name;
    private String value;

    /**
     * value is a number written as text; ChartAdapter parses it.
     */
    public ChartBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
