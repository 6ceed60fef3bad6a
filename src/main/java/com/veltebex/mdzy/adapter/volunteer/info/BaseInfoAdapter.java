package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

/**
 * One line of a school's base data per row, such as "国标代码：…", in R.id.tv.
 */
public class BaseInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
