package com.veltebex.mdzy.module.same.major.analysi;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class EcharBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> schoolName;
        private List<String> score;

        public List<String> getSchoolName() {
            return schoolName;
        }

        public List<String> getScore() {
            return score;
        }
    }
}
