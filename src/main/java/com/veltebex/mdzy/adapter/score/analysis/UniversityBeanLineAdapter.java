/*
 * Fills one row per university score record. convert normalises max, average and minimum score,
 * gap, ranking and entry count, so null, empty or "0" becomes "--". It shows them as max/avg/min
 * in tv2, gap/ranking in tv3 and the entry count in tv4, next to the school name and batch.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineListBean;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class UniversityBeanLineAdapter extends BaseQuickAdapter<UniversityScoreLineListBean.ListBean, BaseViewHolder> {

    public UniversityBeanLineAdapter(int layoutResId, List<UniversityScoreLineListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityScoreLineListBean.ListBean item) {
        // Logs each row's raw max score through the inherited TAG before any "--" substitution.
        Log.e(TAG, "convert: " + item.getMaxScore());
        String maxScore="";
        // Checking emptiness before equals("0") avoids calling equals on null. Any other zero
        // form, such as "0.0", is shown unchanged.
        if (StringUtils.isEmpty(item.getMaxScore())||item.getMaxScore().equals("0")){
            maxScore="--";
        }else{
            maxScore=item.getMaxScore();
        }
        String avgScore="";
        if (StringUtils.isEmpty(item.getAvgScore())||item.getAvgScore().equals("0")){
            avgScore="--";
        }else{
            avgScore=item.getAvgScore();
        }
        String minScore="";
        if (StringUtils.isEmpty(item.getMinScore())||item.getMinScore().equals("0")){
            minScore="--";
        }else{
            minScore=item.getMinScore();
        }
        // The gap and the ranking are checked on their own, so a "0" gap beside a real ranking
        // gives "--/980" in tv3.
        String MinScoreGap="";
        if (StringUtils.isEmpty(item.getMinScoreGap())||item.getMinScoreGap().equals("0")){
            MinScoreGap="--";
        }else{
            MinScoreGap=item.getMinScoreGap();
        }
        String MinRanking="";
        if (StringUtils.isEmpty(item.getMinRanking())||item.getMinRanking().equals("0")){
            MinRanking="--";
        }else{
            MinRanking=item.getMinRanking();
        }
        String EntryStudent="";
        if (StringUtils.isEmpty(item.getEntryStudent())||item.getEntryStudent().equals("0")){
            EntryStudent="--";
        }else{
            EntryStudent=item.getEntryStudent();
        }
        // For example, max "0", avg "612" and min "598" give "--/612/598" in tv2. The three values
        // always appear in the order max, average, minimum.
        helper.setText(R.id.name_tv,  item.getSchoolName())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, maxScore +"/"+avgScore+"/"+minScore)
                .setText(R.id.tv3, MinScoreGap +"/"+MinRanking)
                .setText(R.id.tv4, EntryStudent)

        ;
    }
}
