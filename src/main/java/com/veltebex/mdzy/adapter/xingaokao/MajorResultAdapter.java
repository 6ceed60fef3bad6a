/*
 * Binds major search result rows. Each row shows the school name, the major with any included
 * majors in parentheses, the education level, the province and city, and the subject requirements.
 * When a second subject list is present, the subjects are split into a required line and an
 * elective line; otherwise one combined line is shown. A remark turns on the img icon and
 * registers it for child clicks.
 */
package com.veltebex.mdzy.adapter.xingaokao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.MajorResultListBean;

import java.util.List;

public class MajorResultAdapter extends BaseQuickAdapter<MajorResultListBean.DataBean.ListBean, BaseViewHolder> {


    public MajorResultAdapter(int layoutResId, @Nullable List<MajorResultListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  MajorResultListBean.DataBean.ListBean item) {
        String specialty=item.getSpecialty();
        // For example, specialty X with included value Y shows as "X(Y)". A null or empty included
        // value leaves just X.
        if (item.getIncludeSpecialty()!=null&&item.getIncludeSpecialty().length()>0){
            specialty=item.getSpecialty()+"("+item.getIncludeSpecialty()+")";
        }
        // img is hidden on every bind so that a recycled row does not keep the icon from an
        // earlier item that had a remark.
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.subject_tv, specialty)
        .setText(R.id.arrangement_tv, "院校层次："+item.getEduLevel())
        .setText(R.id.province_tv, "省市："+item.getProvince()+"-"+item.getCity())
        .setVisible(R.id.img,false);
        TextView tv1=helper.getView(R.id.tv1);
        TextView tv2=helper.getView(R.id.tv2);
        if (item.getChoose1()!=null&&item.getChoose1().length()!=0){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText("必选科目："+item.getChoose());
            tv2.setText("选修科目："+item.getChoose1());
        }else{
            helper.setText(R.id.tv2,"选科科目："+item.getChoose());
            tv1.setVisibility(View.GONE);
        }

        if (item.getRemark()!=null&&item.getRemark().length()>0){
            helper.addOnClickListener(R.id.img)
            .setVisible(R.id.img,true);
        }
    }
}
