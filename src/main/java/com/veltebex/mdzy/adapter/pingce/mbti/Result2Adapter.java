/*
 * Lists the MBTI career tendency rows. Each Result2Bean fills five text views, in order, with its
 * id, first English name, type, second English name and second type, each set exactly as its
 * getter returns it.
 */
package com.veltebex.mdzy.adapter.pingce.mbti;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.Result2Bean;

import java.util.List;

/**
 * Describe：评测-MBTI职业倾向界面的适配器
 * **/
public class Result2Adapter extends BaseQuickAdapter<Result2Bean,BaseViewHolder> {

    public Result2Adapter(int layoutResId, @Nullable List<Result2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Result2Bean item) {
        helper.setText(R.id.tv1,item.getId())
                .setText(R.id.tv2,item.geteName1())
                .setText(R.id.tv3,item.getType())
                .setText(R.id.tv4,item.geteName2())
                .setText(R.id.tv5,item.getType2());
    }
}
