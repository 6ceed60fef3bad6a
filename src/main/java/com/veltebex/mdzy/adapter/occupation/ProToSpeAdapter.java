/*
 * Fills a two-column table of major names with a details link, where the row at adapter position 0
 * is restyled as an inverted header carrying fixed column labels instead of its item's name.
 */
package com.veltebex.mdzy.adapter.occupation;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.occupation.ProToSpeBean;

import java.util.List;

public class ProToSpeAdapter extends BaseQuickAdapter<ProToSpeBean.ListBean, BaseViewHolder> {

    public ProToSpeAdapter(int layoutResId, @Nullable List<ProToSpeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProToSpeBean.ListBean bean) {


        // Every row first gets the normal white-background, blue-text style, because a recycled
        // holder that last showed the header would otherwise keep its inverted colors; the tv2
        // click is registered here, so the header's tv2 is clickable too.
        helper.setBackgroundColor(R.id.cl, ContextCompat.getColor(mContext, R.color.colorWhite))
                .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                .setText(R.id.tv1, bean.getThreeName())
                .setText(R.id.tv2, "查看详情")
                .addOnClickListener(R.id.tv2);

        // 第一行的样式
        if (helper.getAdapterPosition() == 0) {
            // Position 0 overrides those defaults with blue-light backgrounds, white text and
            // literal labels, so the item at index 0 shows no name.
            helper.setBackgroundColor(R.id.cl, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setText(R.id.tv1, "专业名称")
                    .setText(R.id.tv2, "详细信息");

        }

    }
}
