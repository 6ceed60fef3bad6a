/*
 * Carries a paged score-line query. The constructor fills every field except typeCode, which is
 * set only by setTypeCode. The other fields are final in effect once built.
 */
package com.veltebex.mdzy.module.score.analysis;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class FillingLineBean {
    private String current;
    private String proCode;
    private String schoolName;
    private String score;
    private String segment;
    private String size;
    private String subCode;
    private String token;
    /**
     * Stays null unless setTypeCode runs, so the request carries it only when a caller sets it
     * after construction.
     */
    private String typeCode;
    private String year;

    public FillingLineBean(String current, String proCode, String schoolName, String score, String segment, String size, String subCode, String token, String year) {
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.score = score;
        this.segment = segment;
        this.size = size;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
    }

    /**
     * Can be called before the bean is serialized to add the type; calling it again replaces the
     * earlier value.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
