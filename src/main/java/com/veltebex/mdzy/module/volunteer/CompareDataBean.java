/*
 * Builds the comparison request body: batch code, subject code, token, year and the schools to
 * compare, each written out under its field name as the JSON key.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class CompareDataBean {
    private String batchCode;
    private String subCode;
    private String token;
    private String year;
    private List<SchoolCodesBean> schoolCodes;

    /**
     * The list is stored by reference, not copied, so changing it after construction and before
     * serialization changes what is sent.
     */
    public CompareDataBean(String batchCode, String subCode, String token, String year, List<SchoolCodesBean> schoolCodes) {
        this.batchCode = batchCode;
        this.subCode = subCode;
        this.token = token;
        this.year = year;
        this.schoolCodes = schoolCodes;
    }

    /**
     * Each school goes out as an object with its code and name; there are no getters, so only
     * serialization reads these values.
     */
    public static class SchoolCodesBean {
        private String schoolCode;
        private String schoolName;

        public SchoolCodesBean(String schoolCode, String schoolName) {
            this.schoolCode = schoolCode;
            this.schoolName = schoolName;
        }
    }
}
