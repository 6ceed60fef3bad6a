/*
 * Binds each major on a school's detail page to one row, writing its specialty, subject and
 * direction into three text views.
 */
package com.veltebex.mdzy.adapter.overseas.university.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.university.info.MajorListBean;

import java.util.List;

/**
 * Describe：留学-学校详情界面：专业展示适配
 * **/
public class MajorAdapter extends BaseQuickAdapter<MajorListBean.ListBean,BaseViewHolder> {
    public MajorAdapter(int layoutResId,@Nullable List<MajorListBean.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorListBean.ListBean item) {
        // Each getter's value goes straight to setText with no label, so these values make up the
        // whole displayed text of the row.
        helper.setText(R.id.major_tv,item.getSpecialty())
                .setText(R.id.subject_tv,item.getSubject())
                .setText(R.id.direction_tv,item.getDirection());

    }
}
