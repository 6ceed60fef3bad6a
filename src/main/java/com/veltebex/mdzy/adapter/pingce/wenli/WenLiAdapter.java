/*
 * Renders one question per row: a numbered heading above five fixed answer options, with the
 * option named by the item's getChoose value highlighted. The five option labels come from the
 * separate list passed to the constructor, not from the row item, so every row shows the same
 * options and only the heading and highlight change. Taps on any option label are reported through
 * the adapter's child-click listener. setNum supplies the total shown after the slash in each
 * heading, so it should be called before rows are bound.
 */
package com.veltebex.mdzy.adapter.pingce.wenli;

import android.text.Html;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.PingCeListBean;

import java.util.ArrayList;
import java.util.List;

public class WenLiAdapter extends BaseQuickAdapter<PingCeListBean.ListBean, BaseViewHolder> {
    /**
     * Text placed after the slash in each heading. It stays null until setNum is called, and
     * string concatenation would then show it as the word null.
     */
    String num;
    /**
     * Shared option list. convert reads indexes 0 to 4 on every bind, so it must hold at least
     * five entries.
     */
    List<PingCeListBean.ListBean> list = new ArrayList<>();

    public WenLiAdapter(int layoutResId, @Nullable List<PingCeListBean.ListBean> data, List<PingCeListBean.ListBean> list) {
        super(layoutResId, data);
        this.list = list;
        Log.e(TAG, "WenLiAdapter.num: " + num);
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PingCeListBean.ListBean item) {
        // Heading example: id 3, num "20" and title "Question" give a red 3 followed by
        // /20Question, since nothing separates num from the title.
        helper.setText(R.id.tv, Html.fromHtml("<font color='#FF5151'>" + item.getId() + "</font>" + "/" + num + item.getTitle()))
                .setText(R.id.tv1, list.get(0).getId() + "-" + list.get(0).getTitle())
                .setText(R.id.tv2, list.get(1).getId() + "-" + list.get(1).getTitle())
                .setText(R.id.tv3, list.get(2).getId() + "-" + list.get(2).getTitle())
                .setText(R.id.tv4, list.get(3).getId() + "-" + list.get(3).getTitle())
                .setText(R.id.tv5, list.get(4).getId() + "-" + list.get(4).getTitle())
        .addOnClickListener(R.id.tv1)
        .addOnClickListener(R.id.tv2)
        .addOnClickListener(R.id.tv3)
        .addOnClickListener(R.id.tv4)
        .addOnClickListener(R.id.tv5);

        // Every option is first reset to the unselected look because row views are recycled.
        // Without this, a highlight left by an earlier item would stay on the reused view.
        helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img2, null);

        helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img1, null);

        helper.setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv3, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img3, null);

        helper.setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv4, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img4, null);

        helper.setTextColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv5, R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img5, null);

        // Only the option whose letter matches getChoose turns blue and gets the dui image, with A
        // to E mapping to tv1 to tv5. Any other value leaves all five options unselected.
        if(item.getChoose().equals("A")){
            helper.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv1, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img1, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }else if(item.getChoose().equals("B")){
            helper.setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv2, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img2, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }else if(item.getChoose().equals("C")){
            helper.setTextColor(R.id.tv3, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv3, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img3, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }else if(item.getChoose().equals("D")){
            helper.setTextColor(R.id.tv4, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv4, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img4, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }else if(item.getChoose().equals("E")){
            helper.setTextColor(R.id.tv5, ContextCompat.getColor(mContext, R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv5, R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img5, ContextCompat.getDrawable(mContext, R.drawable.dui));
        }
    }
}
