/*
 * Binds each volunteer plan to a row that shows its title and time string, both exactly as the
 * item returns them.
 */
package com.veltebex.mdzy.adapter.my;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.VolunteerBean;

import java.util.List;

public class VolunteerListAdapter extends BaseQuickAdapter<VolunteerBean, BaseViewHolder> {

    public VolunteerListAdapter(int layoutResId, @Nullable List<VolunteerBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, VolunteerBean item) {
        // The time is passed through unchanged, so any formatting has to be done before the item
        // reaches this adapter.
        helper
                .setText(R.id.name_tv, item.getTitle())
                .setText(R.id.time_tv, item.getTime());
    }
}
