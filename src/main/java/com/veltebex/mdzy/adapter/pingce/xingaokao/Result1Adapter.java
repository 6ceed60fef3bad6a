/*
 * Shows each first-level name as a row heading, with its second-level names laid out below as tags
 * in a TagFlowLayout. Every bind builds a new TagAdapter over that row's getSpeTwoNames list and
 * installs it on the row's flow layout. The flow layout then calls getView once per tag to get an
 * inflated TextView.
 */
package com.veltebex.mdzy.adapter.pingce.xingaokao;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.xingaokao.ResultBean1;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class Result1Adapter extends BaseQuickAdapter<ResultBean1.DataBean.SpeOneNamesBean, BaseViewHolder> {
    public Result1Adapter(int layoutResId, @Nullable List<ResultBean1.DataBean.SpeOneNamesBean> data) {
        super(layoutResId, data);
    }
    /**
     * Holds only the TagAdapter built by the most recent convert call, since each bind replaces
     * it.
     */
    TagAdapter<ResultBean1.DataBean.SpeOneNamesBean.SpeTwoNamesBean> tagAdapter;
    @Override
    protected void convert(BaseViewHolder helper, ResultBean1.DataBean.SpeOneNamesBean item) {
        helper.setText(R.id.tv,item.getOneName());
        TagFlowLayout tf = helper.getView(R.id.tf);
        tagAdapter =new TagAdapter<ResultBean1.DataBean.SpeOneNamesBean.SpeTwoNamesBean>(item.getSpeTwoNames()) {
            @Override
            public View getView(FlowLayout parent, int position, ResultBean1.DataBean.SpeOneNamesBean.SpeTwoNamesBean item) {
                // Inflating with tf as parent but attachToRoot false gives the tag its layout
                // params while letting the flow layout add the view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_info_major_introduce, tf, false);
                tv.setText(item.getTwoName());
                return tv;
            }
        };
        tf.setAdapter(tagAdapter);
    }
}
