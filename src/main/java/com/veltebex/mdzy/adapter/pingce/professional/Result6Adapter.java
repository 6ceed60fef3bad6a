/*
 * Shows one suggestion per row, with the name in a light blue HTML font in tv1 and a fixed prefix
 * plus the intro in tv2.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalResultBean;

import java.util.List;

public class Result6Adapter extends BaseQuickAdapter<ProfessionalResultBean.DataBean.SpeThreeResponsesBean, BaseViewHolder> {
    public Result6Adapter(int layoutResId, @Nullable List<ProfessionalResultBean.DataBean.SpeThreeResponsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalResultBean.DataBean.SpeThreeResponsesBean item) {
        // Joining the parsed intro to the prefix turns it into a plain String, so the intro's tags
        // are removed and none of its styling is shown.
        helper.setText(R.id.tv1, Html.fromHtml("<font color='#69ACFF'>"+item.getThreeName()+"</font>"))
                .setText(R.id.tv2, "适合你的专业之" + Html.fromHtml(item.getIntro()));

    }
}
