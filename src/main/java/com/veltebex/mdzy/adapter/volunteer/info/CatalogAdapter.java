/*
 * Shows each catalog entry's title in a single text view per row.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CatalogBean;

import java.util.List;

public class CatalogAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {
    public CatalogAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean item) {
        // The title is set as it comes; no placeholder is applied when it is empty.
        helper.setText(R.id.content_tv, item.getTitle());
    }
}
