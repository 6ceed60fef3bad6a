package com.veltebex.mdzy.adapter.art.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

/**
 * One line of the school's base data per row, such as "院校层次：…", in R.id.tv.
 */
public class UniversityBaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UniversityBaseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
