package com.veltebex.mdzy.adapter.art.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CatalogBean;

import java.util.List;

/**
 * One catalog entry per row, showing only its title.
 */
public class UniversityNewsAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {
    public UniversityNewsAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean item) {
        helper.setText(R.id.tv,item.getTitle());

    }
}
