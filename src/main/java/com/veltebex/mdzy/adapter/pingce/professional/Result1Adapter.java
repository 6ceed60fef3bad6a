/*
 * Shows result rows of type, intro and score in three text views, with no state or click handling.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalResultBean;

import java.util.List;

public class Result1Adapter extends BaseQuickAdapter<ProfessionalResultBean.DataBean.HldtableBean, BaseViewHolder> {
    public Result1Adapter(int layoutResId, @Nullable List<ProfessionalResultBean.DataBean.HldtableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalResultBean.DataBean.HldtableBean item) {
        // The score is concatenated to an empty string so setText receives text; an int would be
        // taken as a string resource id.
        helper.setText(R.id.tv1, item.getType())
                .setText(R.id.tv2, item.getIntro())
                .setText(R.id.tv3, "" + item.getScore());
    }
}
