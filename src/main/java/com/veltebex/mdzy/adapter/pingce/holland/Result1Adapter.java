/*
 * Lists the Holland analysis table, with one row per entry showing its type, introduction and
 * score in three text views.
 */
package com.veltebex.mdzy.adapter.pingce.holland;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.holland.ResultBean;

import java.util.List;

/**
 * Describe：评测-霍兰德分析界面的适配器
 * **/
public class Result1Adapter extends BaseQuickAdapter<ResultBean.DataBean.HldtableBean,BaseViewHolder> {

    public Result1Adapter(int layoutResId, @Nullable List<ResultBean.DataBean.HldtableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean.DataBean.HldtableBean item) {
        // Appending an empty string turns the score into a String for setText, whatever type
        // getScore returns.
        helper.setText(R.id.tv1,item.getType())
                .setText(R.id.tv2,item.getIntro())
                .setText(R.id.tv3,item.getScore()+"");
    }
}
