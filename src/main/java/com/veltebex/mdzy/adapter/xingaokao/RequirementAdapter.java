/*
 * Binds subject-requirement rows for majors, showing the major name with any included majors and
 * the level. With a second subject list, the main subject line is labeled as required and a
 * separate elective line is filled. Otherwise the elective line is cleared and the main line gets
 * a generic label.
 */
package com.veltebex.mdzy.adapter.xingaokao;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.RequirementListBean;

import java.util.List;

public class RequirementAdapter extends BaseQuickAdapter<RequirementListBean.ListBean, BaseViewHolder> {

    public RequirementAdapter(int layoutResId, @Nullable List<RequirementListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  RequirementListBean.ListBean item) {
        String specialty=item.getSpecialty();
        if (item.getIncludeSpecialty()!=null&&item.getIncludeSpecialty().length()>0){
            specialty=item.getSpecialty()+"("+item.getIncludeSpecialty()+")";
        }
        helper.setText(R.id.name_tv, specialty)
                .setText(R.id.arrangement_tv, "层次："+item.getEduLevel());
        String subjectLabel="科目：";
        if (item.getChoose1()!=null&&item.getChoose1().length()>0){
            helper.setText(R.id.subject_tv1,"选修科目："+item.getChoose1());
            subjectLabel="必选科目：";
        } else{
            // The elective text is cleared because a recycled row could still show the elective
            // line from an earlier item.
            helper.setText(R.id.subject_tv1,"");
        }
        helper.setText(R.id.subject_tv, subjectLabel+item.getChoose())
                .setVisible(R.id.img,false);
        if (item.getRemark()!=null&&item.getRemark().length()>0){
            helper.setVisible(R.id.img,true);
        }
        // The img click is registered on every row, but the icon is visible only when the item has
        // a non-empty remark.
        helper.addOnClickListener(R.id.img);
    }
}
