/*
 * Holds a list of rows, each an answer, createTime and type string. createTime is plain text, so
 * sorting rows by it compares characters, not times.
 */
package com.veltebex.mdzy.module.my;

import java.util.List;

public class OtherReportBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String answer;
        private String createTime;
        private String type;

        public String getAnswer() {
            return answer;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }
    }
}
