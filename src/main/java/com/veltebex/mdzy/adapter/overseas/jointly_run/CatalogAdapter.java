/*
 * Renders each jointly-run programme catalog entry as a card of labelled fields: the project
 * title, then target students, years of study, majors, enrolment count, partner university and
 * domestic tuition, each after its Chinese label.
 */
package com.veltebex.mdzy.adapter.overseas.jointly_run;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.jointly_run.CatalogBean;

import java.util.List;

public class CatalogAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {

    public CatalogAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean bean) {

        // Labels are joined by string concatenation, so getter values of any type print as text;
        // clicks on btn go to the adapter's item-child click listener.
        helper.setText(R.id.title_tv, bean.getToProject())
                .setText(R.id.target_tv, "招生对象：" + bean.getToObject())
                .setText(R.id.year_tv, "学制：" + bean.getEduYear())
                .setText(R.id.major_tv, "招生专业：" + bean.getSpecialty())
                .setText(R.id.num_tv, "招生人数：" + bean.getPeopleCount())
                .setText(R.id.university, "对接大学：" + bean.getToSchool())
                .setText(R.id.tuition_tv, "国内学费：" + bean.getTuition())
        .addOnClickListener(R.id.btn);

    }
}
