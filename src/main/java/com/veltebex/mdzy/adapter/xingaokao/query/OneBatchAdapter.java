/*
 * Shows a four-column table of batch cut-off scores with a header row. At layout position 0 the
 * row gets fixed labels (enrolment region, year, batch section, score) in white on blue. All other
 * positions show the item's province, year, batch and score in black on white.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.OneBatchBean;

import java.util.List;

public class OneBatchAdapter extends BaseQuickAdapter<OneBatchBean.ListBean, BaseViewHolder> {

    public OneBatchAdapter(int layoutResId, List<OneBatchBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OneBatchBean.ListBean item) {

        // The item at position 0 is never read, so the first data entry adds nothing to the table.
        // Only the layout position decides which branch runs.
        if (helper.getLayoutPosition()==0){
            helper.setText(R.id.tv1,"招生地区")
                    .setText(R.id.tv2,"年份")
                    .setText(R.id.tv3,"批次段")
                    .setText(R.id.tv4,"分数")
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

            String score;
            // A score of zero is treated as no data and shown as "--". For example, 0 gives "--"
            // and 480 gives "480".
            if (item.getScore()==0){
                score="--";
            }else {
                score=item.getScore()+"";
            }

            // Province and year are joined with "" to make strings. Background and text color are
            // set again on data rows, because a recycled header holder would otherwise keep its
            // blue background and white text.
            helper.setText(R.id.tv1,item.getProvince()+"")
                    .setText(R.id.tv2,item.getYear()+"")
                    .setText(R.id.tv3,item.getBatch())
                    .setText(R.id.tv4,score)
                    .setBackgroundColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv3,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setBackgroundColor(R.id.tv4,ContextCompat.getColor(mContext,R.color.colorWhite))
                    .setTextColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv3,ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setTextColor(R.id.tv4,ContextCompat.getColor(mContext,R.color.colorBlack))
            ;
        }


    }
}
