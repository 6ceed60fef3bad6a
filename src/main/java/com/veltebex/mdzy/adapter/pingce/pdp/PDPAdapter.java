/*
 * Lists the PDP style scores, one row per table entry, with its id, name and score in three text
 * views. Id and score become text by appending an empty string.
 */
package com.veltebex.mdzy.adapter.pingce.pdp;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.pdp.PDPResultBean;

import java.util.List;

/**
 * Describe：评测-PDP风格测评界面的适配器
 * **/
public class PDPAdapter extends BaseQuickAdapter<PDPResultBean.DataBean.TablesBean, BaseViewHolder> {
    public PDPAdapter(int layoutResId, @Nullable List<PDPResultBean.DataBean.TablesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PDPResultBean.DataBean.TablesBean item) {
        helper.setText(R.id.tv1, item.getId() + "")
                .setText(R.id.tv2, item.getName())
                .setText(R.id.tv3, item.getScore() + "");
    }
}
