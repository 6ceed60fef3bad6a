/*
 * Fills one plan row with the major and its code, the plan code, the chosen subjects, the batch,
 * the length of study, the tuition and the planned count. Every value is plain text taken straight
 * from the list entry, and the code, subjects and batch get their own labels.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.query.UniversityPlanRvAdapter;
import com.veltebex.mdzy.module.volunteer.EntryPlanXinGaoKaoBean;

import java.util.List;

public class UniversityPlanXinGaoKao1Adapter extends BaseQuickAdapter<EntryPlanXinGaoKaoBean.ListBean, BaseViewHolder> {

    UniversityPlanRvAdapter adapter;

    public UniversityPlanXinGaoKao1Adapter(int layoutResId, @Nullable List<EntryPlanXinGaoKaoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntryPlanXinGaoKaoBean.ListBean item) {
        // A plan count of 0 is shown as "--", and any other value as its decimal text; for
        // example, 35 becomes "35".
        String planNum = item.getPlanNum() != 0 ? item.getPlanNum() + "" : "--";
        String major = item.getSpeName() + "（" + item.getSpeCode() + "）";
        TextView tv = helper.getView(R.id.major_type_tv);
        tv.setText(major);
        helper.setText(R.id.name_tv, "院校代码：" + item.getPlanCode())
                .setText(R.id.sub_tv, "再选科目:" + item.getChoose())
                .setText(R.id.tv1, item.getEduYear())
                .setText(R.id.batch_tv, "批次:" + item.getBatch())
                .setText(R.id.tv2, item.getTuition())
                .setText(R.id.tv3, planNum);
    }
}
