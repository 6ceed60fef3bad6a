/*
 * Binds catalog entries for a plan list, writing each item's title into plan_tv and also into
 * time_tv, so both text views show the same title.
 */
package com.veltebex.mdzy.adapter.art.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CatalogBean;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {
    public PlanAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean item) {
        helper.setText(R.id.plan_tv,item.getTitle())
                .setText(R.id.time_tv,item.getTitle());

    }
}
