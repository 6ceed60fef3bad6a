/*
 * Binds each report to a row that shows its title and its date-time string, both exactly as the
 * item returns them.
 */
package com.veltebex.mdzy.adapter.my;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.my.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean.ListBean, BaseViewHolder> {

    public ReportAdapter(int layoutResId, @Nullable List<ReportBean.ListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ReportBean.ListBean item) {
        // No formatting is applied, so the time text appears in whatever format the bean holds.
        helper
                .setText(R.id.name_tv, item.getTitle())
                .setText(R.id.time_tv, item.getDateTime());
    }
}
