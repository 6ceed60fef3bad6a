/*
 * Binds two-option questions whose option texts come from one shared list rather than from the
 * item, so every row shows the same first two options. Each row's header carries its id in red and
 * the total set through setNum, and the option matching the item's stored choice letter is
 * highlighted. Option taps are only registered as child clicks for the listener set on this
 * adapter.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import android.text.Html;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.PingCeListBean;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalAAdapter extends BaseQuickAdapter<PingCeListBean.ListBean, BaseViewHolder> {
    /**
     * Shared options; only its first two entries are read, so it needs at least two.
     */
    List<PingCeListBean.ListBean> list = new ArrayList<>();
    String num;

    public ProfessionalAAdapter(int layoutResId, @Nullable List<PingCeListBean.ListBean> data, List<PingCeListBean.ListBean> list) {
        super(layoutResId, data);
        this.list = list;

    }

    public void setNum(String num) {
        this.num = num;

    }

    @Override
    protected void convert(BaseViewHolder helper, PingCeListBean.ListBean item) {

        // With id 5, total 40 and title Q the header reads 5/40Q, with the id in red.
        helper.setText(R.id.tv, Html.fromHtml("<font color='#FF5151'>" + item.getId() + "</font>" + "/" + num + item.getTitle()))
                .setText(R.id.tv1, list.get(0).getId() + "-" + list.get(0).getTitle())
                .setText(R.id.tv2, list.get(1).getId() + "-" + list.get(1).getTitle())
                .addOnClickListener(R.id.tv1)
                .addOnClickListener(R.id.tv2);

        // Both options are reset before the highlight so a recycled row drops the previous
        // question's choice.
        helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img2, null);
        helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img1, null);

        // A marks tv1 and B marks tv2; any other letter leaves both plain.
        if (item.getChoose().equals("A")) {
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img1, ContextCompat.getDrawable(mContext, R.drawable.dui));
        } else if (item.getChoose().equals("B")) {
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img2, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }
    }
}
