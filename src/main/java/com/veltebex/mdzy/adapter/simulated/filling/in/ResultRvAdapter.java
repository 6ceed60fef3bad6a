/*
 * Binds one row per admission year, showing the year followed by four score figures in tv0 through
 * tv4. ResultExpandableItemAdapter uses it as the nested list inside each major row.
 */
package com.veltebex.mdzy.adapter.simulated.filling.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;

import java.util.List;

public class ResultRvAdapter extends BaseQuickAdapter<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean, BaseViewHolder> {

    public ResultRvAdapter(int layoutResId, @Nullable List<UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityFirstBean.ListBean.SimProSpeResponseBean.SimProYearResponsesBean item) {
        // The year is turned into text by concatenation. getSimProScoreResponses must be non-null
        // for every item, or each field read throws NullPointerException.
        helper.setText(R.id.tv0, "" + item.getYear())
                .setText(R.id.tv1, item.getSimProScoreResponses().getMinScore())
                .setText(R.id.tv2, item.getSimProScoreResponses().getMinScoreGap())
                .setText(R.id.tv3, item.getSimProScoreResponses().getMinRanking())
                .setText(R.id.tv4, item.getSimProScoreResponses().getEntryStudent());
    }
}
