/*
 * Draws one bar row per chart entry, with the entry name, a progress bar and the value followed by
 * "%".
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.ChartBean;

import java.math.BigDecimal;
import java.util.List;

public class ChartAdapter extends BaseQuickAdapter<ChartBean, BaseViewHolder> {

    public ChartAdapter(int layoutResId, @Nullable List<ChartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartBean item) {
        // Progress starts at 1, so any value that rounds to zero or below still draws a sliver.
        // Example: "0.3" rounds to 0 and stays 1, and "42.5" rounds half-up to 43.
        int progress = 1;
        // getValue must be a parseable number: parseFloat throws on null or on non-numeric text.
        int rounded = new BigDecimal(Float.parseFloat(item.getValue())).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        if (progress <= rounded) {
            progress = rounded;
        }
        ProgressBar progressBar = helper.getView(R.id.progress);
        progressBar.setProgress(progress);

        // The label shows the raw string with "%" added, not the rounded bar value; "42.5" reads
        // "42.5%".
        helper.setText(R.id.tv, item.getName())
                .setText(R.id.value_tv, item.getValue() + "%");
    }
}
