/*
 * Shows per-response result rows with id, character, score and name in four text views.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalResultBean;

import java.util.List;

public class Result4Adapter extends BaseQuickAdapter<ProfessionalResultBean.DataBean.TestTwoResponsesBean, BaseViewHolder> {
    public Result4Adapter(int layoutResId, @Nullable List<ProfessionalResultBean.DataBean.TestTwoResponsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalResultBean.DataBean.TestTwoResponsesBean item) {
        // Concatenating with an empty string turns id and score into text, so setText shows them
        // instead of treating a number as a string resource id.
        helper.setText(R.id.tv1, ""+item.getId())
                .setText(R.id.tv2, item.getCharacter())
                .setText(R.id.tv3, item.getScore() + "")
                .setText(R.id.tv4, item.getName());

    }
}
