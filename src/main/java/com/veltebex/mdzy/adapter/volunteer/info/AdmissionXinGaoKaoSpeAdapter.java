/*
 * Binds per-major rows from the same bean as AdmissionXinGaoKaoSpe1Adapter. It shows the major
 * name, a score triple, rank and admitted count, and puts subject choice and batch into labelled
 * text views.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSpeBean;

import java.util.List;

public class AdmissionXinGaoKaoSpeAdapter extends BaseQuickAdapter<AdmissionStatusXinGaoKaoSpeBean.ListBean, BaseViewHolder> {

    public AdmissionXinGaoKaoSpeAdapter(int layoutResId, @Nullable List<AdmissionStatusXinGaoKaoSpeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusXinGaoKaoSpeBean.ListBean item) {

        // Null, empty or the exact string "0" becomes "--". For example min "0" with max "630" and
        // avg "621" yields "630/621/--".
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();

        // Subject choice and batch get fixed label prefixes and no placeholder. Java string
        // concatenation turns a null value into the text "null" after the label.
        helper.setText(R.id.major_type_tv, item.getSpeName())
                .setText(R.id.tv1, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv2, minRanking)
                .setText(R.id.tv3, entryStudent)
                .setText(R.id.sub_tv, "选科要求：" + item.getChoose())
                .setText(R.id.batch_tv, "批次：" + item.getBatch());
    }
}
