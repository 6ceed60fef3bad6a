/*
 * Shows a four-column score table whose first row is a header. convert checks the row's layout
 * position. Position 0 gets fixed labels (year, score, subtotal, cumulative count) in white on
 * blue. Every other position gets the item's year, score and counts in black on white.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.OneScoreBean;

import java.util.List;

public class OneAdapter extends BaseQuickAdapter<OneScoreBean.ListBean, BaseViewHolder> {

    public OneAdapter(int layoutResId, List<OneScoreBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OneScoreBean.ListBean item) {

        // The item bound at position 0 is not read, so the first entry of the data list supplies
        // no values. The header row is chosen by layout position only, never by anything in the
        // item.
        if (helper.getLayoutPosition()==0){
            helper.setText(R.id.tv1,"年份")
                    .setText(R.id.tv2,"分数")
                    .setText(R.id.tv3,"小计")
                    .setText(R.id.tv4,"累计人数")
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext,R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext,R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv3, ContextCompat.getColor(mContext,R.color.colorBlue1))
                    .setBackgroundColor(R.id.tv4, ContextCompat.getColor(mContext,R.color.colorBlue1))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext,R.color.colorWhite))
            ;
        }else {
            // Colors are reset here as well, because a view holder that showed the header can be
            // recycled into a data row and would otherwise keep the blue and white styling. The
            // year is joined with "" to turn it into a string; the other three values are passed
            // as they are.
            helper.setText(R.id.tv1,item.getYear()+"")
                    .setText(R.id.tv2,item.getScore())
                    .setText(R.id.tv3,item.getBatchPeople())
                    .setText(R.id.tv4,item.getCountPeople())
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv3, ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv4, ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setBackgroundColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv3,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv4,ContextCompat.getColor(mContext,R.color.colorWhite))
            ;
        }


    }
}
