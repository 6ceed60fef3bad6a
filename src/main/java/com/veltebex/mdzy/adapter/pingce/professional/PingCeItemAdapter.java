/*
 * Draws one answer option as its id and title joined by a dash, styled blue with a tick when its
 * select flag is set and black on gray without a tick otherwise.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.AnswerBean;

import java.util.List;

public class PingCeItemAdapter extends BaseQuickAdapter<AnswerBean.ListBean, BaseViewHolder> {
    public PingCeItemAdapter(int layoutResId, @Nullable List<AnswerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean.ListBean item) {
        TextView tv = helper.getView(R.id.tv);
        // An option with id B and title Often shows as B-Often.
        tv.setText(item.getId() + "-" + item.getTitle());
        // Both branches set colour, background and tick, so a recycled view never keeps another
        // option's styling.
        if (item.isSelect()) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueLight));
            tv.setBackgroundResource(R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img, ContextCompat.getDrawable(mContext, R.drawable.dui));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            tv.setBackgroundResource(R.drawable.shape_corners6_gray_light);
            helper.setImageDrawable(R.id.img, null);
        }
    }
}
