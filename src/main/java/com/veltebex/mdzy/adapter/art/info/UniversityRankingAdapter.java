/*
 * Shows a university's ranking as a percentage label, a rank-of-total line and a progress bar, all
 * derived from getRanking and getCount.
 */
package com.veltebex.mdzy.adapter.art.info;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.query.info.RankingBean;

import java.util.List;
import java.util.Locale;

public class UniversityRankingAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {
    public UniversityRankingAdapter(int layoutResId, @Nullable List<RankingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {
        // Casting to float before dividing keeps the fraction from truncating; rank 12 of 80 gives
        // 0.15.
        float fraction = (float) item.getRanking() / item.getCount();

        // Locale.ROOT forces a dot as the decimal separator, so Double.parseDouble can read the
        // text in any device locale. For 0.15 the text is "0.150", which becomes 150, then 15.0,
        // giving "15.0%".
        String fractionText = String.format(Locale.ROOT, "%.3f", Float.valueOf(fraction));
        helper.setText(R.id.tv, item.getTitle() + Math.round(Double.parseDouble(fractionText) * 1000) / 10.0 + "%")
                .setText(R.id.num_tv, "第" + item.getRanking() + "名/共" + item.getCount() + "所");
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress);
        // The progress is the three-decimal fraction times ten, truncated, so "0.150" gives 1.
        int progress = (int) (Double.parseDouble(fractionText) * 10);
        Log.e(TAG, "convert.i: " + (int) ((float) item.getRanking() / item.getCount()) * 1000);
        progressBar.setProgress(progress);
    }
}
