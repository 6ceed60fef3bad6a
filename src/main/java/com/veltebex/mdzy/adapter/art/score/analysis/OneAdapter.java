/*
 * Renders a four-column score line table. The row at layout position 0 is a header, with white
 * titles on blue. Every other row shows one bean's year, score, student count and cumulative count
 * in black on white.
 */
package com.veltebex.mdzy.adapter.art.score.analysis;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.score.analysis.OneScoreLineListBean;

import java.util.List;

public class OneAdapter extends BaseQuickAdapter<OneScoreLineListBean.ListBean, BaseViewHolder> {

    public OneAdapter(int layoutResId, List<OneScoreLineListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneScoreLineListBean.ListBean item) {

        // Layout position 0 is always the header, so the bean at that position in the list is
        // never shown.
        if (helper.getLayoutPosition() == 0) {
            // Colors are set for all four cells in both branches, because a holder recycled
            // between the header and a data row would otherwise keep the other row's colors.
            helper.setText(R.id.tv1, "年份")
                    .setText(R.id.tv2, "分数线")
                    .setText(R.id.tv3, "分数")
                    .setText(R.id.tv4, "累计人数")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlue1))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            // Each number is joined with "" to make it a CharSequence, because an int passed to
            // setText would be treated as a string resource ID.
            helper.setText(R.id.tv1, item.getYear() + "")
                    .setText(R.id.tv2, item.getScore() + "")
                    .setText(R.id.tv3, item.getStuNum() + "")
                    .setText(R.id.tv4, item.getCount() + "")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlack))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlack));

        }
    }
}
