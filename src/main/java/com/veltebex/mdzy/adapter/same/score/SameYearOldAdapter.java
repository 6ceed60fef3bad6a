/*
 * Fills a row per entry with the school direction, major name, subject, year, score batch and
 * three admission figures. Minimum score, minimum ranking and enrolled-student count show "--"
 * when absent, and the subject text is shown without any label. Each bind also writes an
 * error-level log entry with no data in it.
 */
package com.veltebex.mdzy.adapter.same.score;

import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.score.SameScoreBean;

import java.util.List;

public class SameYearOldAdapter extends BaseQuickAdapter<SameScoreBean.ListBean, BaseViewHolder> {

    public SameYearOldAdapter(int layoutResId, @Nullable List<SameScoreBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameScoreBean.ListBean item) {
        // Fires once per bound row and carries only the method name.
        Log.e(TAG, "convert: ");
        String minScore = "--";
        String minRanking = "--";
        String entryStudent = "--";

        // The minimum score is treated as missing if it is null or empty; other values are kept as
        // text.
        if (!StringUtils.isEmpty(item.getMinScore())) {
            minScore = item.getMinScore() + "";
        }
        // Only null counts as missing here, so a ranking or count of 0 is displayed as "0".
        if (item.getMinRanking() != null) {
            minRanking = item.getMinRanking() + "";
        }
        if (item.getEntryStudent() != null) {
            entryStudent = item.getEntryStudent() + "";
        }
        // The subject is set directly with no label, unlike the two newer-format adapters that add
        // a prefix.
        helper.setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_tv, item.getSpecialtyName())
                .setText(R.id.sub_tv, item.getSubject())
                .setText(R.id.tv1, item.getYear())
                .setText(R.id.tv3, item.getScoreBatch())
                .setText(R.id.tv4, minScore)
                .setText(R.id.tv5, minRanking)
                .setText(R.id.tv6, entryStudent);
    }
}
