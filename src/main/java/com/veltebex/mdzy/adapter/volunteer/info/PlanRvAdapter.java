/*
 * Shows one enrollment-plan entry per row: school direction with college code, specialty with
 * admissions code, planned count, years of study and yearly tuition, each with a Chinese label.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.PlanBean;

import java.util.List;

public class PlanRvAdapter extends BaseQuickAdapter<PlanBean.ListBean.SpeEntryPlanResponseBean, BaseViewHolder> {
    public PlanRvAdapter(int layoutResId, @Nullable List<PlanBean.ListBean.SpeEntryPlanResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean.ListBean.SpeEntryPlanResponseBean item) {
        helper.setText(R.id.name_tv, item.getSchoolDirection() + "（" + item.getCollegesCode() + "）")
                .setText(R.id.major_tv, item.getSpeName() + "（" + item.getAdmissionsCode() + "）")//专业名称展示
                .setText(R.id.num_tv, "计划数：" + item.getPlanNum())
                .setText(R.id.time_tv, "学制：" + item.getEduYear())
                .setText(R.id.spend_tv, "学费：" + item.getTuition() + "/年")
        ;
        // Registers the specialty name as a child click target, so taps on it reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.major_tv);
    }
}
