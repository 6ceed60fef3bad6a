/*
 * Binds one score-line row per ArtScoreLineBean.ListBean: the year, major name, subject and
 * province, and the values of getCultureScore, getSpeScore and getZhScore in tv1, tv2 and tv3.
 */
package com.veltebex.mdzy.adapter.art.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.query.info.ArtScoreLineBean;

import java.util.List;

public class ScoreLineAdapter extends BaseQuickAdapter<ArtScoreLineBean.ListBean, BaseViewHolder> {
    public ScoreLineAdapter(int layoutResId, @Nullable List<ArtScoreLineBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtScoreLineBean.ListBean item) {

        // Concatenating with the two-space prefix turns the year into padded text, whatever type
        // getYear returns.
        helper.setText(R.id.year_tv,"  " + item.getYear());
        helper.setText(R.id.content_tv,item.getSpeName())
                .setText(R.id.subject_tv,item.getSubject())
                .setText(R.id.province_tv,item.getProvince())
                .setText(R.id.tv1,item.getCultureScore())
                .setText(R.id.tv2,item.getSpeScore())
                .setText(R.id.tv3,item.getZhScore());

    }
}
