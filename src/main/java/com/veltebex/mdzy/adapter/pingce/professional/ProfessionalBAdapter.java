/*
 * Binds two-option questions whose option texts come from each item's own answer list, prefixed A-
 * and B-. The header shows the id in red, the total and the title separated by three spaces, and
 * the option matching the stored choice letter is drawn blue with a tick. The total can be given
 * at construction and replaced through setNum, and option taps surface as child clicks to the
 * adapter's listener.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import android.text.Html;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBListBean;

import java.util.List;

public class ProfessionalBAdapter extends BaseQuickAdapter<ProfessionalBListBean.ListBean, BaseViewHolder> {
    /**
     * Question total shown in every header; setNum changes it only for rows bound after the call.
     */
    String num;

    public ProfessionalBAdapter(int layoutResId, @Nullable List<ProfessionalBListBean.ListBean> data, String num) {
        super(layoutResId, data);
        this.num = num;

    }

    public void setNum(String num) {
        this.num = num;

    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalBListBean.ListBean item) {
        // Logs the current total at error level each time a row is bound.
        Log.e(TAG, "convert: " + num);
        // Item answers 0 and 1 are read unconditionally, so every item needs at least two; id 7,
        // total 30 and title Q give 7/30   Q.
        helper.setText(R.id.tv, Html.fromHtml("<font color='#FF5151'>" + item.getId() + "</font>" + "/" + num + "   " + item.getTitle()))
                .setText(R.id.tv1, "A-" + item.getAnswer().get(0))
                .setText(R.id.tv2, "B-" + item.getAnswer().get(1))
                .addOnClickListener(R.id.tv1)
                .addOnClickListener(R.id.tv2);

        // Both options are reset first so a recycled row never keeps another question's highlight.
        helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img2, null);
        helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img1, null);

        // Each branch also repaints the other option plain, so exactly one option stays
        // highlighted; a choice other than A or B leaves both plain.
        if (item.getChoose().equals("A")) {
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img1, ContextCompat.getDrawable(mContext, R.drawable.dui));
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
            helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_gray_light);
            helper.setImageDrawable(R.id.img2, null);
        } else if (item.getChoose().equals("B")) {
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img2, ContextCompat.getDrawable(mContext, R.drawable.dui));
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack));
            helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_gray_light);
            helper.setImageDrawable(R.id.img1, null);
        }
    }
}
