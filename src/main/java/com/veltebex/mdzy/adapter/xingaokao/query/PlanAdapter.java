/*
 * Binds enrolment plan rows with subject requirement, batch, study length, tuition and planned
 * count. The school title is plain text with the plan code in parentheses. The major title is
 * parsed as HTML so its code shows bold.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.PlanBean;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<PlanBean.ListBean, BaseViewHolder> {

    public PlanAdapter(int layoutResId, List<PlanBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean.ListBean item) {

        String planNumString;
        // Zero planned places show as "--"; any other count shows as its decimal text.
        if (item.getPlanNum() == 0) {
            planNumString="--";
        } else {
            planNumString=item.getPlanNum()+"";

        }

        helper.setText(R.id.sub_tv,"选科要求:"+item.getChoose())
                .setText(R.id.batch_tv,"批次:"+item.getBatch())
                .setText(R.id.tv1,item.getEduYear())
                .setText(R.id.tv2,item.getTuition())
                .setText(R.id.tv3,planNumString)
        ;

        String majorText = item.getSpeName() + "<strong>（" + item.getSpeCode() + "）</strong>";
        TextView nameTv= helper.getView(R.id.name_tv);
        TextView majorTypeTv= helper.getView(R.id.major_type_tv);
        // Unlike the major title, this text is not parsed as HTML, so the direction and the
        // parenthesized plan code appear exactly as given.
        nameTv.setText(item.getSchoolDirection()+"("+item.getPlanCode()+")");
        majorTypeTv.setText(Html.fromHtml(majorText));

    }
}
