package com.veltebex.mdzy.module.same.major.analysi;

import java.util.List;

/**
 * JSON request body written with GsonUtils.ModuleTojosn; the field names are the keys sent.
 */
public class CompareInfoReqBean {
    private String token;
    private List<SchoolListBean> schoolList;

    public CompareInfoReqBean(String token, List<SchoolListBean> schoolList) {
        this.token = token;
        this.schoolList = schoolList;
    }

    /**
     * One picked row of the major list: its admission type, row id and school.
     */
    public static class SchoolListBean {
        private String admType;
        private int id;
        private String schoolCode;

        public SchoolListBean(String admType, int id, String schoolCode) {
            this.admType = admType;
            this.id = id;
            this.schoolCode = schoolCode;
        }
    }
}
