/*
 * Binds StringStringBean items to rows that show only the item's first string, str1, in the single
 * text view. The second string is not shown by this adapter.
 */
package com.veltebex.mdzy.adapter.xingaokao;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;

import java.util.List;

public class ChooseMajorAdapter extends BaseQuickAdapter<StringStringBean, BaseViewHolder> {

    public ChooseMajorAdapter(int layoutResId, @Nullable List<StringStringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  StringStringBean item) {
        helper.setText(R.id.tv,item.getStr1());
    }
}
