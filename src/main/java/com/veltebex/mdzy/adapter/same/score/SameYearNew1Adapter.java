/*
 * Fills a row per entry with the school direction, major name, year, a line of re-selected
 * subjects, the score batch and three admission figures. The minimum score, minimum ranking and
 * enrolled-student count default to "--" and are replaced only when present; the other fields go
 * to the views as received.
 */
package com.veltebex.mdzy.adapter.same.score;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoBean1;

import java.util.List;

public class SameYearNew1Adapter extends BaseQuickAdapter<SameScoreXinGaoKaoBean1.ListBean, BaseViewHolder> {

    public SameYearNew1Adapter(int layoutResId, @Nullable List<SameScoreXinGaoKaoBean1.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameScoreXinGaoKaoBean1.ListBean item) {
        String minScore = "--";
        String minRanking = "--";
        String entryStudent = "--";

        // The minimum score counts as missing when null or zero-length, so an empty string still
        // shows "--".
        if (!StringUtils.isEmpty(item.getMinScore())) {
            minScore = item.getMinScore() + "";
        }
        // Ranking and student count are checked only for null, so 0 is shown as "0".
        if (item.getMinRanking() != null) {
            minRanking = item.getMinRanking() + "";
        }
        if (item.getEntryStudent() != null) {
            entryStudent = item.getEntryStudent() + "";
        }
        // The subject line joins a fixed label with choose1, so a null value appears as the text
        // "null" after the label.
        helper.setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_tv, item.getSpecialtyName())
                .setText(R.id.tv1, item.getYear())
                .setText(R.id.sub_tv, "再选科目：" + item.getChoose1())
                .setText(R.id.tv3, item.getScoreBatch())
                .setText(R.id.tv4, minScore)
                .setText(R.id.tv5, minRanking)
                .setText(R.id.tv6, entryStudent);
    }
}
