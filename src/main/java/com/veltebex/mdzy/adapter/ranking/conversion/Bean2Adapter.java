/*
 * Fills a three-column table row per entry with a score, a batch count and a section value, each
 * written directly into the row with no fallback text for missing values.
 */
package com.veltebex.mdzy.adapter.ranking.conversion;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean2;

import java.util.List;

public class Bean2Adapter extends BaseQuickAdapter<ResponseBean2.ListBean, BaseViewHolder> {

    public Bean2Adapter(int layoutResId, @Nullable List<ResponseBean2.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBean2.ListBean item) {
        // Only the batch count is turned into text through concatenation; the score and section
        // values go to setText unchanged.
        helper.setText(R.id.tv1, item.getScore())
                .setText(R.id.tv2, item.getBatchCount() + "")
                .setText(R.id.tv3, item.getWcSection());

    }
}
