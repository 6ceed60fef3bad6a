/*
 * Shows a list of string pairs, putting the first string of each item into tv1 and the second into
 * tv2, with no state or click handling of its own.
 */
package com.veltebex.mdzy.adapter.pingce.personality;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;

import java.util.List;

public class ResultAdapter extends BaseQuickAdapter<StringStringBean, BaseViewHolder> {

    public ResultAdapter(int layoutResId, @Nullable List<StringStringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringStringBean item) {
        helper.setText(R.id.tv1, item.getStr1()).setText(R.id.tv2, item.getStr2());
    }
}
