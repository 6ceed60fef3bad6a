/*
 * Binds each same-year admission record to a row, showing school direction, specialty name,
 * subject and score batch as returned by the bean. Minimum score and minimum rank are turned into
 * text by string concatenation before they are set on tv3 and tv4.
 */
package com.veltebex.mdzy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.whereabouts.analysis.SameListBean;

import java.util.List;

public class SameYearAdapter extends BaseQuickAdapter<SameListBean.ListBean, BaseViewHolder> {

    public SameYearAdapter(int layoutResId, @Nullable List<SameListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SameListBean.ListBean item) {
        helper.setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_tv, item.getSpecialtyName())
                .setText(R.id.tv1, item.getSubject())
                .setText(R.id.tv2, item.getScoreBatch())
                .setText(R.id.tv3, item.getMinScore() + "")
                .setText(R.id.tv4, item.getMinRanking() + "");

    }
}
