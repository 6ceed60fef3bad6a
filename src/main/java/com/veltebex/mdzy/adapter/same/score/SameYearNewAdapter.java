/*
 * Fills a row per entry with the school direction, major name, subject requirement, year, score
 * batch and three admission figures. Minimum score, minimum ranking and enrolled-student count
 * fall back to "--" when absent, while the remaining fields are passed to the views unchanged.
 */
package com.veltebex.mdzy.adapter.same.score;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoBean;

import java.util.List;

public class SameYearNewAdapter extends BaseQuickAdapter<SameScoreXinGaoKaoBean.ListBean, BaseViewHolder> {

    public SameYearNewAdapter(int layoutResId, @Nullable List<SameScoreXinGaoKaoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameScoreXinGaoKaoBean.ListBean item) {

        String minScore = "--";
        String minRanking = "--";
        String entryStudent = "--";

        // The minimum score stays "--" when it is null or an empty string.
        if (!StringUtils.isEmpty(item.getMinScore())) {
            minScore = item.getMinScore() + "";
        }
        // These two fields are replaced whenever they are not null, including when the value is 0.
        if (item.getMinRanking() != null) {
            minRanking = item.getMinRanking() + "";
        }
        if (item.getEntryStudent() != null) {
            entryStudent = item.getEntryStudent() + "";
        }
        // The subject line puts a label meaning "subject requirement:" before getSubject, so a
        // null subject shows up as "null" after the label.
        helper.setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_tv, item.getSpecialtyName())
                .setText(R.id.sub_tv, "选科要求：" + item.getSubject())
                .setText(R.id.tv1, item.getYear())
                .setText(R.id.tv3, item.getScoreBatch())
                .setText(R.id.tv4, minScore)
                .setText(R.id.tv5, minRanking)
                .setText(R.id.tv6, entryStudent);
    }
}
