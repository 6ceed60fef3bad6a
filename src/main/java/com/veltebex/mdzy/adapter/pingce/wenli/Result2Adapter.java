/*
 * Binds each StringStringBean to a two-column row, with getStr1 in the first TextView and getStr2
 * in the second.
 */
package com.veltebex.mdzy.adapter.pingce.wenli;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;

import java.util.List;

public class Result2Adapter extends BaseQuickAdapter<StringStringBean, BaseViewHolder> {
    public Result2Adapter(int layoutResId, @Nullable List<StringStringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringStringBean item) {
        // There is no formatting or null handling here, so each string is shown exactly as the
        // bean holds it.
        helper.setText(R.id.tv1, item.getStr1())
                .setText(R.id.tv2, item.getStr2());
    }
}
