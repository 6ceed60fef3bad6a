package com.veltebex.mdzy.module.ranking;

import java.util.List;

/**
 * Reply of HttpApi.specRanking: the ranked schools of one major, rows as MajorRankingDetailBean.ListBean.
 */
public class MajorRankingListBean {
    private String count;
    private List<MajorRankingDetailBean.ListBean> list;

    public String getCount() {
        return count;
    }

    public List<MajorRankingDetailBean.ListBean> getList() {
        return list;
    }
}
