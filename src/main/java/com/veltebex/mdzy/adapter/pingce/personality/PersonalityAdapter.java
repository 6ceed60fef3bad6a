/*
 * Binds question rows with two or three options, each showing a numbered header and its answer
 * texts as lettered options, and marks the option whose letter matches the row's stored choice.
 * The question total comes in through setNum and is shared by all rows. Taps on the option views
 * are only registered here as child clicks, so recording a choice and refreshing the row is left
 * to the adapter's child-click listener.
 */
package com.veltebex.mdzy.adapter.pingce.personality;

import android.text.Html;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBListBean;

import java.util.List;

public class PersonalityAdapter extends BaseQuickAdapter<ProfessionalBListBean.ListBean, BaseViewHolder> {
    /**
     * Question total shown after the slash in each header; it is only set through setNum, so it
     * must be set before rows are bound.
     */
    String num;

    public PersonalityAdapter(int layoutResId, @Nullable List<ProfessionalBListBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalBListBean.ListBean item) {
        // The header reads the id in red, a slash, the total, then the title with no space, so id
        // 3 of total 60 with title Q gives 3/60Q. The first two answers are read unconditionally,
        // so each item needs at least two.
        helper.setText(R.id.tv, Html.fromHtml("<font color='#FF5151'>" + item.getId() + "</font>" + "/" + num + item.getTitle()))
                .setText(R.id.tv1, "A-" + item.getAnswer().get(0))
                .setText(R.id.tv2, "B-" + item.getAnswer().get(1))
                .addOnClickListener(R.id.tv1)
                .addOnClickListener(R.id.tv2)
                .addOnClickListener(R.id.tv3);
        // Only the answer counts 2 and 3 change option C: two answers hide it, three fill and show
        // it.
        if (item.getAnswer().size() == 2) {
            helper.setText(R.id.tv2, "B-" + item.getAnswer().get(1));
            helper.setVisible(R.id.tv3, false);
        } else if (item.getAnswer().size() == 3) {
            helper.setText(R.id.tv2, "B-" + item.getAnswer().get(1));
            helper.setText(R.id.tv3, "C-" + item.getAnswer().get(2));
            helper.setVisible(R.id.tv3, true);
        }
        // Every option is reset to plain black on gray with no tick before the chosen one is
        // highlighted, because a recycled row view would otherwise keep another question's
        // highlight.
        helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img1, null);
        helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img2, null);
        helper.setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv3, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img3, null);
        // Choice letters A, B and C map to tv1, tv2 and tv3; any other value leaves all three
        // plain.
        if (item.getChoose().equals("A")) {
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img1, ContextCompat.getDrawable(mContext, R.drawable.dui));
        } else if (item.getChoose().equals("B")) {
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img2, ContextCompat.getDrawable(mContext, R.drawable.dui));
        } else if (item.getChoose().equals("C")) {
            helper.setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv3, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img3, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }
    }
}
