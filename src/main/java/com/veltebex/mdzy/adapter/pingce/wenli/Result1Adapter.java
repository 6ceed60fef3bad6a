/*
 * Binds each WenLiResult1Bean to a three-column row. The title, the getWen value and the getLi
 * value each go into their own TextView.
 */
package com.veltebex.mdzy.adapter.pingce.wenli;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.wenLi.WenLiResult1Bean;

import java.util.List;

public class Result1Adapter extends BaseQuickAdapter<WenLiResult1Bean, BaseViewHolder> {

    public Result1Adapter(int layoutResId, @Nullable List<WenLiResult1Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WenLiResult1Bean item) {
        // Each setText returns the holder, so the three bindings chain in one expression.
        helper.setText(R.id.tv1, item.getTitle())
                .setText(R.id.tv2, item.getWen())
                .setText(R.id.tv3, item.getLi());
    }
}
