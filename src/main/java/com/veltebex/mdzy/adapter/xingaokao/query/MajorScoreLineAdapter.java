/*
 * Binds one admission score line per row: school direction, major, subject requirement, batch, a
 * max/avg/min score triple, lowest rank and enrolled count. Each numeric field arrives as a string
 * and is turned into "--" when missing, before the row is filled in one chained call.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyResponseBean;

import java.util.List;

public class MajorScoreLineAdapter extends BaseQuickAdapter<SpecialtyResponseBean.ListBean, BaseViewHolder> {


    public MajorScoreLineAdapter(int layoutResId, List<SpecialtyResponseBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialtyResponseBean.ListBean item) {
        String maxScore;
        String avgScore;
        String minScore;
        String minRanking;
        String entryStudent;
        // A value counts as missing when it is null, empty or exactly "0". Other text such as
        // "0.0" passes through unchanged. For example, max "650", avg "0" and min "" give
        // "650/--/--" in tv1.
        if (StringUtils.isEmpty(item.getMaxScore())||item.getMaxScore().equals("0")){
            maxScore="--";
        }else {
            maxScore=item.getMaxScore();
        }
        if (StringUtils.isEmpty(item.getAvgScore())||item.getAvgScore().equals("0")){
            avgScore="--";
        }else {
            avgScore=item.getAvgScore();
        }
        if (StringUtils.isEmpty(item.getMinScore())||item.getMinScore().equals("0")){
            minScore="--";
        }else {
            minScore=item.getMinScore();
        }
        if (StringUtils.isEmpty(item.getMinRanking())||item.getMinRanking().equals("0")){
            minRanking="--";
        }else {
            minRanking=item.getMinRanking();
        }
        if (StringUtils.isEmpty(item.getEntryStudent())||item.getEntryStudent().equals("0")){
            entryStudent="--";
        }else {
            entryStudent=item.getEntryStudent();
        }

        // Both title views are set visible on every bind rather than relying on earlier state. The
        // prefixes read "subject requirement:" and "batch:". They are joined to the raw values, so
        // a null value shows as "null".
        helper.setVisible(R.id.name_tv, true)
                .setVisible(R.id.major_type_tv, true)
                .setText(R.id.name_tv,item.getSchoolDirection())
                .setText(R.id.major_type_tv,item.getSpeName())
                .setText(R.id.sub_tv,"选科要求:"+item.getChoose())
                .setText(R.id.batch_tv,"批次:"+item.getBatch())
                .setText(R.id.tv1,maxScore+"/"+avgScore+"/"+minScore)
                .setText(R.id.tv2,minRanking)
                .setText(R.id.tv3,entryStudent)
        ;
    }
}
