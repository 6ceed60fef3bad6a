/*
 * Bundles six strings given to the constructor: current, size, subCode, token, type and year.
 * There are no getters, so the values are reachable only through the fields themselves.
 */
package com.veltebex.mdzy.module.art.score.analysis;

public class OneScoreLineBean {

    private String current;
    private String size;
    private String subCode;
    private String token;
    private String type;
    private String year;

    public OneScoreLineBean(String current, String size, String subCode, String token, String type, String year) {
        this.current = current;
        this.size = size;
        this.subCode = subCode;
        this.token = token;
        this.type = type;
        this.year = year;
    }
}
