/*
 * Binds plan rows for one university: subject text with the major code appended, batch, study
 * length, tuition and planned count. The school and major titles are parsed as HTML.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.plan.NewPlan1Bean;

import java.util.List;

public class UniversityNewPlan1Adapter extends BaseQuickAdapter<NewPlan1Bean.ListBean, BaseViewHolder> {

    public UniversityNewPlan1Adapter(int layoutResId, List<NewPlan1Bean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewPlan1Bean.ListBean item) {

        String planNumString;
        // A zero planned count is shown as "--"; otherwise the number shows as text, so 30 becomes
        // "30".
        if (item.getPlanNum() == 0) {
            planNumString="--";
        } else {
            planNumString=item.getPlanNum()+"";

        }

        helper.setText(R.id.sub_tv,"再选科目:"+item.getChoose()+"("+item.getSpeCode()+")")
                .setText(R.id.batch_tv,"批次:"+item.getBatch())
                .setText(R.id.tv1,item.getEduYear())
                .setText(R.id.tv2,item.getTuition())
                .setText(R.id.tv3,planNumString)
        ;

        // The plan code follows the school direction as ":(code)". Only the major title wraps its
        // code in strong tags, so only that code renders bold.
        String schoolText = item.getSchoolDirection() + ":(" + item.getPlanCode() + ")";
        String majorText = item.getSpeName() + "<strong>（" + item.getSpeCode() + "）</strong>";

        TextView nameTv= helper.getView(R.id.name_tv);
        TextView majorTypeTv= helper.getView(R.id.major_type_tv);
        nameTv.setText(Html.fromHtml(schoolText));
        majorTypeTv.setText(Html.fromHtml(majorText));

    }
}
