/*
 * Shows a four-column table of year, subject, score and cumulative count. The row at layout
 * position 0 is drawn as a fixed blue header with white text, and every later row shows its item's
 * values in black on white. Both branches set every colour because row views are reused.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.OneBean;

import java.util.List;

/**
 * 年份、科目、分数、累计人数列表adapter，首行为表头
 */
public class OneAdapter extends BaseQuickAdapter<OneBean.ListBean, BaseViewHolder> {

    /**
     * The data list is not copied here; it is handed to BaseQuickAdapter, which holds it as the
     * adapter's backing list.
     */
    public OneAdapter(int layoutResId, List<OneBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneBean.ListBean item) {
        // With no header views added to the adapter, position 0 maps to data index 0. That
        // element's values are never shown, so the list needs one extra leading element for the
        // header row.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tv1, "年份")
                    .setText(R.id.tv2, "科目")
                    .setText(R.id.tv3, "分数")
                    .setText(R.id.tv4, "累计人数")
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
            // Appending "" turns each getter's result into a String, so a null shows as the word
            // "null". Every colour is reset here because a reused view that was once the blue
            // header would otherwise keep its blue background and white text.
            helper.setText(R.id.tv1, item.getYear() + "")
                    .setText(R.id.tv2, item.getSubject() + "")
                    .setText(R.id.tv3, item.getScore() + "")
                    .setText(R.id.tv4, item.getPepleCount() + "")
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
