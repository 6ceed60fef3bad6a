/*
 * Formats one major's score line inside a batch: the name, the highest, average and lowest scores,
 * a further score value, and the intake count.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolInfoSpeScoreBean;

import java.util.List;

public class YearRvAdapter extends BaseQuickAdapter<SchoolInfoSpeScoreBean.ListBean.SchoolSpecialtyScoreResponseBean, BaseViewHolder> {

    public YearRvAdapter(int layoutResId, @Nullable List<SchoolInfoSpeScoreBean.ListBean.SchoolSpecialtyScoreResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoSpeScoreBean.ListBean.SchoolSpecialtyScoreResponseBean item) {
        // StringUtils.isEmpty is true for null as well as "", so a null, empty or "0" value shows
        // "--" for each of these five fields. The gap and proScore values are shown exactly as
        // received.
        String maxScore = StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0") ? "--" : item.getMaxScore();
        String avgScore = StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0") ? "--" : item.getAvgScore();
        String minScore = StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0") ? "--" : item.getMinScore();
        String minScoreGap = item.getMinScoreGap();
        String minRanking = StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0") ? "--" : item.getMinRanking();
        String entryStudent = StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0") ? "--" : item.getEntryStudent();
        String proScore = item.getProScore();
        // tv3 joins the lowest score, the gap and the lowest ranking with slashes; for example,
        // min "520", gap "30" and ranking "0" give "520/30/--".
        helper.setText(R.id.name_tv, item.getSpecialtyName())
                .setText(R.id.tv1, maxScore)
                .setText(R.id.tv2, avgScore)
                .setText(R.id.tv3, minScore + "/" + minScoreGap + "/" + minRanking)
                .setText(R.id.tv4, proScore)
                .setText(R.id.tv5, entryStudent);
    }
}
