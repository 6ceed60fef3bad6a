/*
 * Binds string rows into the given layout but sets nothing on the views, so every row appears
 * exactly as the layout inflates it.
 */
package com.veltebex.mdzy.adapter.art.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MajorIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MajorIntroduceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
