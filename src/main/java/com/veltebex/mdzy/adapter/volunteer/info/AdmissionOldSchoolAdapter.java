/*
 * Fills one row of a school's yearly admission table per item, with year, batch name, a
 * max/avg/min score cell, a lowest-rank/score-gap cell and the admitted count.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSchoolBean;

import java.util.List;

public class AdmissionOldSchoolAdapter extends BaseQuickAdapter<AdmissionStatusSchoolBean.ListBean, BaseViewHolder> {

    public AdmissionOldSchoolAdapter(int layoutResId, @Nullable List<AdmissionStatusSchoolBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusSchoolBean.ListBean item) {
        // Each numeric field shows "--" when null, empty or exactly "0". The test compares
        // strings, so "0.0" passes through unchanged. Example: max "650", avg "" and min "0" give
        // "650/--/--" in tv3.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minTfGap = (StringUtils.isEmpty(item.getMinScoreGap()) || item.getMinScoreGap().equals("0")) ? "--" : item.getMinScoreGap();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();
        // Year and batch name are set raw, without the placeholder. tv4 puts rank before gap, the
        // reverse of the order the locals are built in.
        helper.setText(R.id.tv1, item.getYear())
                .setText(R.id.tv2, item.getBatchName())
                .setText(R.id.tv3, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv4, minRanking + "/" + minTfGap)
                .setText(R.id.tv5, entryStudent);
    }
}
