/*
 * Holds a list of rows pairing a problem string with a simpAnswer string, both read through
 * getters; getList returns the stored list, or null if it is unassigned.
 */
package com.veltebex.mdzy.module.overseas.jointly_run;

import java.util.List;

public class QuestionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String problem;
        private String simpAnswer;

        public String getProblem() {
            return problem;
        }

        public String getSimpAnswer() {
            return simpAnswer;
        }
    }
}
