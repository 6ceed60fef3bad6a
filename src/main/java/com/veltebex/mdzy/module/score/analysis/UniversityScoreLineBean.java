package com.veltebex.mdzy.module.score.analysis;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class UniversityScoreLineBean {
    private String current;
    private String flag;
    private String proCode;
    private String schoolName;
    private String score;
    private String segment;
    private String size;
    private String speName;
    private String token;
    private String typeCode;
    private String subCode;
    private String year;

    /**
     * flag is "0" for the school score lines and "1" for the major score lines.
     */
    public UniversityScoreLineBean(String current, String flag, String proCode, String schoolName, String score, String segment, String size, String speName, String token, String typeCode, String subCode, String year) {
        this.current = current;
        this.flag = flag;
        this.proCode = proCode;
        this.schoolName = schoolName;
        this.score = score;
        this.segment = segment;
        this.size = size;
        this.speName = speName;
        this.token = token;
        this.typeCode = typeCode;
        this.subCode = subCode;
        this.year = year;
    }
}
