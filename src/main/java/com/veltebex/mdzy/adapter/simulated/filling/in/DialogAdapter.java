/*
 * Fills one table row per DialogBean.Bean, putting five string fields into tv_1 through tv_5 in
 * order: year, minimum score, line gap, ranking and count. This is the same field order used to
 * build the rows in ResultExpandableItemAdapter.
 */
package com.veltebex.mdzy.adapter.simulated.filling.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.sim.DialogBean;

import java.util.List;

public class DialogAdapter extends BaseQuickAdapter<DialogBean.Bean, BaseViewHolder> {

    public DialogAdapter(int layoutResId, @Nullable List<DialogBean.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogBean.Bean item) {
        helper.setText(R.id.tv_1, item.getYear())
                .setText(R.id.tv_2, item.getMinScore())
                .setText(R.id.tv_3, item.getLineGap())
                .setText(R.id.tv_4, item.getRanking())
                .setText(R.id.tv_5, item.getNum())
        ;
    }
}
