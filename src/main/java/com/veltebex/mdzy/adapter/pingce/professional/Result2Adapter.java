/*
 * Fills five text views per row from a result item: tv1 gets its id, tv2 and tv4 the two eName
 * values, and tv3 and tv5 the two type values, with no state or click handling.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.Result2Bean;

import java.util.List;

public class Result2Adapter extends BaseQuickAdapter<Result2Bean, BaseViewHolder> {
    public Result2Adapter(int layoutResId, @Nullable List<Result2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Result2Bean item) {
        helper.setText(R.id.tv1, item.getId())
                .setText(R.id.tv2, item.geteName1())
                .setText(R.id.tv3, item.getType())
                .setText(R.id.tv4, item.geteName2())
                .setText(R.id.tv5, item.getType2());
    }
}
