/*
 * Binds one plan entry inside a batch section. Subject requirement, study length, tuition and
 * planned count go in as text. The school and major titles are parsed as HTML, with their codes in
 * bold.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.EntryPlanBean;

import java.util.List;

public class UniversityPlanRvAdapter extends BaseQuickAdapter<EntryPlanBean.ListBean.InfoRespListBean, BaseViewHolder> {

    public UniversityPlanRvAdapter(int layoutResId, @Nullable List<EntryPlanBean.ListBean.InfoRespListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EntryPlanBean.ListBean.InfoRespListBean item) {
        String planNumString;
        // Zero planned places are displayed as "--"; any other count, such as 12, appears as "12".
        if (item.getPlanNum() == 0) {
            planNumString="--";
        } else {
            planNumString=item.getPlanNum()+"";

        }

        helper.setText(R.id.sub_tv,"选科要求:"+item.getChoose())
                .setText(R.id.tv1,item.getEduYear())
                .setText(R.id.tv2,item.getTuition())
                .setText(R.id.tv3,planNumString)
        ;
        // Both titles put their code in full-width parentheses inside strong tags, so
        // Html.fromHtml renders the code bold. The values themselves are parsed too, so any markup
        // in them is interpreted.
        String schoolText = item.getSchoolDirection() + "<strong>（" + item.getAdmissionsCode() + "）</strong>";
        String majorText = item.getSpeName() + "<strong>（" + item.getSpeCode() + "）</strong>";

        TextView nameTv= helper.getView(R.id.name_tv);
        TextView majorTypeTv= helper.getView(R.id.major_type_tv);
        nameTv.setText(Html.fromHtml(schoolText));
        majorTypeTv.setText(Html.fromHtml(majorText));

    }
}
