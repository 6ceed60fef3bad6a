/*
 * Binds each followed major to a row with its name, degree and type, and registers the follow
 * button for child clicks.
 */
package com.veltebex.mdzy.adapter.my;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.my.AttentionMajorBean;

import java.util.List;

public class AttentionMajorAdapter extends BaseQuickAdapter<AttentionMajorBean.ListBean, BaseViewHolder> {

    public AttentionMajorAdapter(int layoutResId, @Nullable List<AttentionMajorBean.ListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, AttentionMajorBean.ListBean item) {
        // addOnClickListener routes taps on tv_follow to the adapter's item child click listener.
        // The screen that owns the adapter must handle the unfollow itself, because this adapter
        // changes no data.
        helper
                .setText(R.id.name_tv, item.getSpeName())
                .setText(R.id.academic_degree_tv, item.getDegree())
                .setText(R.id.type_tv, item.getSpeType())
                .addOnClickListener(R.id.tv_follow);
    }
}
