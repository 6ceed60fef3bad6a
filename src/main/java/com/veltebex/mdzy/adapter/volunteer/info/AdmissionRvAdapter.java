/*
 * Binds the per-year cells of the nested grid that AdmissionAdapter creates inside each batch row.
 * Each entry puts year, max, average and min score, lowest rank, score gap and admitted count in
 * separate views.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolInfoBatchBean;

import java.util.List;

public class AdmissionRvAdapter extends BaseQuickAdapter<SchoolInfoBatchBean.ListBean.EntryScoreYearResponseBean, BaseViewHolder> {

    public AdmissionRvAdapter(int layoutResId, @Nullable List<SchoolInfoBatchBean.ListBean.EntryScoreYearResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBatchBean.ListBean.EntryScoreYearResponseBean item) {
        // Null, empty or exactly "0" shows as "--". For example avg "0" shows "--", while "0.0" or
        // "601" show as given.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();

        // The score gap is set straight from the item with no placeholder, so an empty or "0" gap
        // is shown as it is; year is also set raw.
        helper.setText(R.id.tv1, item.getYear())
                .setText(R.id.tv2, maxScore)
                .setText(R.id.tv3, avgScore)
                .setText(R.id.tv4, minScore)
                .setText(R.id.tv5, minRanking)
                .setText(R.id.tv6, item.getMinScoreGap())
                .setText(R.id.tv7, entryStudent)
        ;


    }
}
