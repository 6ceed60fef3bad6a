/*
 * Binds each catalog entry to a list row, putting its title in title_tv and its date-time string
 * in time_tv; the base adapter calls convert for each row as it is bound or recycled.
 */
package com.veltebex.mdzy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CatalogBean;

import java.util.List;

public class CatalogListAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {
    public CatalogListAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean item) {
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.time_tv, item.getDataTime());

    }
}
