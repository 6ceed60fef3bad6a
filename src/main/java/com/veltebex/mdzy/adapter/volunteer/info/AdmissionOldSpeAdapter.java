/*
 * Binds one row per major of an admission table: the major name, the score batch, max and average
 * scores in separate cells, a combined min score/gap/rank cell, and the admitted count.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSpeBean;

import java.util.List;

public class AdmissionOldSpeAdapter extends BaseQuickAdapter<AdmissionStatusSpeBean.ListBean, BaseViewHolder> {

    public AdmissionOldSpeAdapter(int layoutResId, @Nullable List<AdmissionStatusSpeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusSpeBean.ListBean item) {
        // Null, empty or exactly "0" becomes "--", compared as strings. Example: min "580", gap
        // "0" and rank "12034" give "580/--/12034" in tv4.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minTfGap = (StringUtils.isEmpty(item.getMinScoreGap()) || item.getMinScoreGap().equals("0")) ? "--" : item.getMinScoreGap();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();
        // Unlike AdmissionOldSchoolAdapter, max and average get their own cells here, and in tv4
        // the gap sits between min score and rank.
        helper.setText(R.id.major_tv, item.getSpecialtyName())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, maxScore)
                .setText(R.id.tv3, avgScore)
                .setText(R.id.tv4, minScore + "/" + minTfGap + "/" + minRanking)
                .setText(R.id.tv5, entryStudent);
    }
}
