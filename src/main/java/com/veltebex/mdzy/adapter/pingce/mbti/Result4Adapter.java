/*
 * Shows the MBTI preference-strength table with one row per response. Id and score become text by
 * appending an empty string, while character and name are set as returned.
 */
package com.veltebex.mdzy.adapter.pingce.mbti;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.mbti.ResultBean;

import java.util.List;

/**
 * Describe：评测-MBTI偏好强度指数界面的适配器
 * **/
public class Result4Adapter extends BaseQuickAdapter<ResultBean.DataBean.TestTwoResponsesBean, BaseViewHolder> {
    public Result4Adapter(int layoutResId, @Nullable List<ResultBean.DataBean.TestTwoResponsesBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean.DataBean.TestTwoResponsesBean item) {
        // Each row always fills all four text views, so a recycled row never shows values from a
        // previous response.
        helper.setText(R.id.tv1, item.getId() + "")
                .setText(R.id.tv2, item.getCharacter())
                .setText(R.id.tv3, item.getScore() + "")
                .setText(R.id.tv4, item.getName());

    }
}
