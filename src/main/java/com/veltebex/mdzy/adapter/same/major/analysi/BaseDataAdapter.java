/*
 * Fills one comparison row per school with its name and seven score and admission figures. Every
 * field starts as "--" and is replaced only when the item supplies a value, so a row never shows
 * blank or "null" text for a missing figure. The eight resulting strings are then written to tv1
 * through tv8 in a fixed order, which must match the column order of the row layout.
 */
package com.veltebex.mdzy.adapter.same.major.analysi;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.major.analysi.CompareBean;

import java.util.List;

public class BaseDataAdapter extends BaseQuickAdapter<CompareBean.DataBean.SpeDatasBean, BaseViewHolder> {

    public BaseDataAdapter(int layoutResId, List<CompareBean.DataBean.SpeDatasBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareBean.DataBean.SpeDatasBean item) {
        // Each placeholder stays "--" unless the matching getter below returns a value.
        String schoolName = "--";
        String maxScore = "--";
        String avgScore = "--";
        String minScore = "--";
        String minRanking = "--";
        String minScoreGap = "--";
        String proScore = "--";
        String entryStudent = "--";
        // The school name is replaced only when it is neither null nor zero-length, so an empty
        // name still shows "--".
        if (!StringUtils.isEmpty(item.getSchoolName())) {
            schoolName = item.getSchoolName();
        }
        // The numeric fields are checked only for null, so a value of 0 is shown as "0", unlike
        // the info table, which turns 0 into "--".
        if (item.getMaxScore() != null) {
            maxScore = item.getMaxScore() + "";
        }
        if (item.getAvgScore() != null) {
            avgScore = item.getAvgScore() + "";
        }
        if (item.getMinScore() != null) {
            minScore = item.getMinScore() + "";
        }
        if (item.getMinRanking() != null) {
            minRanking = item.getMinRanking() + "";
        }
        if (item.getMinScoreGap() != null) {
            minScoreGap = item.getMinScoreGap() + "";
        }
        if (item.getProScore() != null) {
            proScore = item.getProScore() + "";
        }
        if (item.getEntryStudent() != null) {
            entryStudent = item.getEntryStudent() + "";
        }

        // The view order tv1 to tv8 pairs each column with its value; reordering either side would
        // swap columns on screen.
        helper.setText(R.id.tv1, schoolName)
                .setText(R.id.tv2, maxScore)
                .setText(R.id.tv3, avgScore)
                .setText(R.id.tv4, minScore)
                .setText(R.id.tv5, minRanking)
                .setText(R.id.tv6, minScoreGap)
                .setText(R.id.tv7, proScore)
                .setText(R.id.tv8, entryStudent);

    }
}
