/*
 * Shows provincial control-line scores as a four-column table of year, subject, batch and line.
 * Layout position 0 always renders fixed header labels on a blue background, and later rows render
 * their item's fields in black on white. mContext, inherited from BaseQuickAdapter, resolves each
 * colour.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.ProvinceScoreLineBean;

import java.util.List;

/**
 * The adapter keeps no fields of its own. Everything a row shows comes from the item and the
 * layout position passed into convert.
 */
public class ProvinceLineAdapter extends BaseQuickAdapter<ProvinceScoreLineBean.ListBean, BaseViewHolder> {

    public ProvinceLineAdapter(int layoutResId, List<ProvinceScoreLineBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceScoreLineBean.ListBean item) {
        // The header check uses the layout position, not the item, so whatever element sits first
        // in the data is replaced by the header labels when no header views are added.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tv1, "年份")
                    .setText(R.id.tv2, "科目")
                    .setText(R.id.tv3, "批次")
                    .setText(R.id.tv4, "省控线")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite))
            ;
        } else {
            // The year and score are converted with + "", while the subject and batch are passed
            // as they come, so a null subject leaves the cell blank and a null year shows "null".
            // Both colours are set on every column so a reused header view is fully repainted.
            helper.setText(R.id.tv1, item.getYear() + "")
                    .setText(R.id.tv2, item.getSubject())
                    .setText(R.id.tv3, item.getProBatch())
                    .setText(R.id.tv4, item.getScore() + "")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlack))
            ;
        }
    }
}
