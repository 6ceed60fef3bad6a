/*
 * Fills a three-column table row per entry with the year, a section value and a score, all written
 * straight into the row's text views with no placeholder for missing data.
 */
package com.veltebex.mdzy.adapter.ranking.conversion;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean1;

import java.util.List;

public class Bean1Adapter extends BaseQuickAdapter<ResponseBean1.ListBean, BaseViewHolder> {

    public Bean1Adapter(int layoutResId, @Nullable List<ResponseBean1.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBean1.ListBean item) {

        // The year is turned into text by concatenating an empty string, while the section and
        // score values are passed to setText as they are.
        helper.setText(R.id.tv1, item.getYear() + "")
                .setText(R.id.tv2, item.getWcSection())
                .setText(R.id.tv3, item.getScore());
    }
}
