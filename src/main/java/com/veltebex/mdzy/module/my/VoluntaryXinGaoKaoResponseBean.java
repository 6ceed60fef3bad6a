/*
 * Holds a count and a list of rows, each with createTime, info, proCode and province strings read
 * through getters.
 */
package com.veltebex.mdzy.module.my;

import java.util.List;

public class VoluntaryXinGaoKaoResponseBean {

    /**
     * A String count that this class does not check against list.size(); a caller needing the
     * number must parse it.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String createTime;
        private String info;
        private String proCode;
        private String province;

        public String getCreateTime() {
            return createTime;
        }

        public String getInfo() {
            return info;
        }

        public String getProCode() {
            return proCode;
        }

        public String getProvince() {
            return province;
        }
    }
}
