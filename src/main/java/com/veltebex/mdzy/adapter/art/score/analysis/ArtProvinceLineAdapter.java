/*
 * Renders a five-column score line table for provinces. The row at layout position 0 is a header,
 * with white column titles on blue. Every other row shows one bean's year, admission method,
 * batch, culture score and specialty score in black on white.
 */
package com.veltebex.mdzy.adapter.art.score.analysis;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.score.analysis.ArtProvinceListBean;

import java.util.List;

public class ArtProvinceLineAdapter extends BaseQuickAdapter<ArtProvinceListBean.ListBean, BaseViewHolder> {

    public ArtProvinceLineAdapter(int layoutResId, List<ArtProvinceListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtProvinceListBean.ListBean item) {
        // Layout position 0 is always used as the header, so the bean at that position is never
        // displayed. Header views added to the adapter count toward this position.
        if (helper.getLayoutPosition() == 0) {
            // Both branches set the background and text color of all five cells, because a
            // recycled holder moving between header and data rows would otherwise keep the wrong
            // colors.
            helper.setText(R.id.tv1, "年份")
                    .setText(R.id.tv2, "录取方式")
                    .setText(R.id.tv3, "批次")
                    .setText(R.id.tv4, "文化课")
                    .setText(R.id.tv5, "专业课")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            // The numbers are joined with "" so that setText gets a CharSequence and not an int,
            // which BaseViewHolder would treat as a string resource ID and fail to resolve.
            helper.setText(R.id.tv1, item.getYear() + "")
                    .setText(R.id.tv2, item.getEnrollWay())
                    .setText(R.id.tv3, item.getBatch())
                    .setText(R.id.tv4, item.getCultureScore() + "")
                    .setText(R.id.tv5, item.getSpeScore() + "")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorBlack));

        }
    }
}
