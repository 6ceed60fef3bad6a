/*
 * Shows one enrolment-plan entry per row as four labelled text fields: plan count, years of study,
 * major and yearly tuition.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.PlanBean;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<PlanBean.ListBean, BaseViewHolder> {

    public PlanAdapter(int layoutResId, @Nullable List<PlanBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean.ListBean item) {
        // Only the bracketed code sits inside strong tags, so Html.fromHtml renders it bold after
        // the plain name; for example, code 080901 appears as a bold （080901）.
        String majorText = item.getSpeName() + "<strong>（" + item.getSpeCode() + "）</strong>";
        helper
                .setText(R.id.num_tv, "计划数：" + item.getPlanNum())
                .setText(R.id.time_tv, "学制：" + item.getEduYear())
                .setText(R.id.major_tv, Html.fromHtml(majorText))
                .setText(R.id.spend_tv, "学费：" + item.getTuition() + "/年");
    }
}
