/*
 * Fills one row per score line record for majors: school name, specialty type and name, admission
 * method, batch, and one combined score figure.
 */
package com.veltebex.mdzy.adapter.art.score.analysis;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.score.analysis.MajorScoreLineListBean;

import java.util.List;

public class MajorScoreLineAdapter extends BaseQuickAdapter<MajorScoreLineListBean.ListBean, BaseViewHolder> {

    public MajorScoreLineAdapter(int layoutResId, List<MajorScoreLineListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorScoreLineListBean.ListBean item) {
        // tv3 joins the enrolled count, culture score and specialty score with slashes, so 30, 450
        // and 220 show as "30/450/220".
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.major_type_tv, item.getSpeType())
                .setText(R.id.major_tv, item.getSpeName())
                .setText(R.id.tv1, item.getEnrollWay())
                .setText(R.id.tv2, item.getEnrollBatch())
                .setText(R.id.tv3, item.getEnrollStudent() + "/" + item.getCultureScore() + "/" + item.getSpeScore());
    }
}
