/*
 * Binds one major's score line inside a batch section: major name, subject requirement,
 * max/avg/min scores, lowest rank and enrolled count. Each numeric string is first replaced by
 * "--" when missing. Then all values are written in a single chained call.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.SpeScoreBean;

import java.util.List;

public class SpeScoreRvAdapter extends BaseQuickAdapter<SpeScoreBean.ListBean.InfoRespListBean, BaseViewHolder> {

    public SpeScoreRvAdapter(int layoutResId, @Nullable List<SpeScoreBean.ListBean.InfoRespListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SpeScoreBean.ListBean.InfoRespListBean item) {
        String maxScore;
        String avgScore;
        String minScore;
        String minRanking;
        String entryStudent;
        // Missing means null or empty, as judged by StringUtils.isEmpty, or exactly equal to "0".
        // For example, max "612", avg "590" and min "0" give "612/590/--".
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

        // Unlike the flat score-line rows, this row sets no school title or batch, since
        // SpeScoreAdapter already shows the batch on the enclosing section.
        helper.setText(R.id.major_type_tv,item.getSpeName())
                .setText(R.id.sub_tv,"选科要求:"+item.getChoose())
                .setText(R.id.tv1,maxScore+"/"+avgScore+"/"+minScore)
                .setText(R.id.tv2,minRanking)
                .setText(R.id.tv3,entryStudent)
        ;
    }
}
