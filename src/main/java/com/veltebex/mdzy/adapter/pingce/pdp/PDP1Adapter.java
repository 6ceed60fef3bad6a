/*
 * Renders each PDP work-style entry as a title plus one HTML-formatted body text.
 */
package com.veltebex.mdzy.adapter.pingce.pdp;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.pdp.PDPResultBean;

import java.util.List;

/**
 * Describe：评测-PDP工作风格界面的适配器
 * **/
public class PDP1Adapter extends BaseQuickAdapter<PDPResultBean.DataBean.DetailsBean, BaseViewHolder> {
    public PDP1Adapter(int layoutResId, @Nullable List<PDPResultBean.DataBean.DetailsBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PDPResultBean.DataBean.DetailsBean item) {
        // The body starts with the intro, followed by bold headings for traits, merits, defects
        // and the title's main work behaviours, each on its own line with its text. Html.fromHtml
        // turns the tags into styled text, so any HTML inside the fields is interpreted too.
        helper.setText(R.id.tv1, item.getTitle())
                .setText(R.id.tv2, Html.fromHtml(item.getIntro()
                        + "<br><b>" + "个性特点" + "</b><br>" + item.getTrait()
                        + "<br><b>" + "优点" + "</b><br>" + item.getMerit()
                        + "<br><b>" + "缺点" + "</b><br>" + item.getDefect()
                        + "<br><b>" + item.getTitle() + "工作风格的主要行为" + "</b><br>" + item.getBehavior()));
    }
}
