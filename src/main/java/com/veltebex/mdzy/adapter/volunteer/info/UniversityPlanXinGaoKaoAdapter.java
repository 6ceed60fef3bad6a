/*
 * Fills one plan row for a single school, whose display name is fixed at construction and repeated
 * on every row next to that row's plan code. The major name is followed by its code rendered bold
 * through HTML. The other fields are copied from the entry, and only the subject requirement is
 * given a label.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.query.UniversityPlanRvAdapter;
import com.veltebex.mdzy.module.volunteer.EntryPlanXinGaoKaoBean;

import java.util.List;

public class UniversityPlanXinGaoKaoAdapter extends BaseQuickAdapter<EntryPlanXinGaoKaoBean.ListBean, BaseViewHolder> {

    String name;
    UniversityPlanRvAdapter adapter;

    public UniversityPlanXinGaoKaoAdapter(int layoutResId, @Nullable List<EntryPlanXinGaoKaoBean.ListBean> data,
                                          String name) {
        super(layoutResId, data);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntryPlanXinGaoKaoBean.ListBean item) {
        // A plan count of 0 prints as "--" instead of a number.
        String planNum = item.getPlanNum() != 0 ? item.getPlanNum() + "" : "--";
        String majorText = item.getSpeName() + "<strong>（" + item.getSpeCode() + "）</strong>";
        ((TextView) helper.getView(R.id.major_type_tv)).setText(Html.fromHtml(majorText));
        // The header reads name(code); for example, a school name X with plan code 1034 shows
        // X(1034).
        helper.setText(R.id.sub_tv, "选科要求:" + item.getChoose())
                .setText(R.id.name_tv, name + "(" + item.getPlanCode() + ")")
                .setText(R.id.batch_tv, item.getBatch())
                .setText(R.id.tv1, item.getEduYear())
                .setText(R.id.tv2, item.getTuition())
                .setText(R.id.tv3, planNum);
    }

}
