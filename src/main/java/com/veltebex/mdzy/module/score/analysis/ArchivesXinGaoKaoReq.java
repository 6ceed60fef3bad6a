/*
 * Carries a paged archive query. batchCode, proCode, typeCode, year and schoolName narrow the
 * rows, and subChoose gives the chosen subjects. The constructor fills every field at once, in the
 * argument order shown.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class ArchivesXinGaoKaoReq {
    private String batchCode;
    private String current;
    private String proCode;
    private String schoolName;
    private String size;
    private String token;
    private String typeCode;
    private String year;
    /**
     * Kept last in both the field list and the constructor. A null list is stored as given, with
     * no default.
     */
    private List<String> subChoose;

    public ArchivesXinGaoKaoReq(String batchCode, String current, String proCode, String schoolName, String size, String token, String typeCode, String year, List<String> subChoose) {
        this.batchCode = batchCode;
        this.current = current;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.size = size;
        this.token = token;
        this.typeCode = typeCode;
        this.year = year;
        this.subChoose = subChoose;
    }
}
