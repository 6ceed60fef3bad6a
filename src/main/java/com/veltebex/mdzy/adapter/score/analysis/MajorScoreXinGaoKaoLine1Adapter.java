/*
 * Fills one row per specialty record for the new-exam variant. convert normalises five score
 * fields, so null, empty or "0" becomes "--". It fills direction, specialty name, batch and
 * labelled re-selected subjects, then writes max/avg/min into tv1, the minimum ranking into tv2
 * and the entry count into tv3.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.SpecialtyDataXinGaoKaoBean;

import java.util.List;

/*
 * @Description: 各大学专业录取分数线
 */
public class MajorScoreXinGaoKaoLine1Adapter extends BaseQuickAdapter<SpecialtyDataXinGaoKaoBean.ListBean, BaseViewHolder> {

    public MajorScoreXinGaoKaoLine1Adapter(int layoutResId, List<SpecialtyDataXinGaoKaoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialtyDataXinGaoKaoBean.ListBean item) {
        // Writes the unnormalised max score to the error log on every bind.
        Log.e(TAG, "convert: " + item.getMaxScore());
        String maxScore = "";
        // The null and empty check must stay ahead of equals("0"), because the || short-circuit is
        // what keeps a null from reaching equals.
        if (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) {
            maxScore = "--";
        } else {
            maxScore = item.getMaxScore();
        }
        String avgScore = "";
        if (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) {
            avgScore = "--";
        } else {
            avgScore = item.getAvgScore();
        }
        String minScore = "";
        if (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) {
            minScore = "--";
        } else {
            minScore = item.getMinScore();
        }
        String MinRanking = "";
        if (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) {
            MinRanking = "--";
        } else {
            MinRanking = item.getMinRanking();
        }
        String EntryStudent = "";
        if (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) {
            EntryStudent = "--";
        } else {
            EntryStudent = item.getEntryStudent();
        }
        // name_tv is made visible on every bind before its text is set, so the row shows the
        // direction even if the view was hidden in the layout. For example, max "600", avg "580"
        // and min "0" put "600/580/--" in tv1.
        helper.setVisible(R.id.name_tv, true)
                .setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_type_tv, item.getSpeName())
                .setText(R.id.batch_tv, item.getBatch())
                .setText(R.id.sub_tv, "再选科目:" + item.getChoose1())
                .setText(R.id.tv1, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv2, MinRanking)
                .setText(R.id.tv3, EntryStudent);
    }


}
