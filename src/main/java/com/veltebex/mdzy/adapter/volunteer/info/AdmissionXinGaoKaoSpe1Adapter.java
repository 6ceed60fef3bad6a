/*
 * Binds one row per major from AdmissionStatusXinGaoKaoSpeBean items: major name, subject choice,
 * batch, a max/avg/min score cell, the lowest rank and the admitted count.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSpeBean;

import java.util.List;

public class AdmissionXinGaoKaoSpe1Adapter extends BaseQuickAdapter<AdmissionStatusXinGaoKaoSpeBean.ListBean, BaseViewHolder> {

    public AdmissionXinGaoKaoSpe1Adapter(int layoutResId, @Nullable List<AdmissionStatusXinGaoKaoSpeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusXinGaoKaoSpeBean.ListBean item) {

        // Null, empty or the exact string "0" shows as "--". Example: max "640", avg "0" and min
        // "615" give "640/--/615". This bean's rows carry no score-gap cell.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();

        // tv4 holds only the lowest rank, with no gap appended. Major name, choice and batch are
        // set without the placeholder.
        helper.setText(R.id.name_tv, item.getSpeName())
                .setText(R.id.tv1, item.getChoose())        //选科
                .setText(R.id.tv2, item.getBatch())         //批次
                .setText(R.id.tv3, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv4, minRanking)
                .setText(R.id.tv5, entryStudent);
    }
}
