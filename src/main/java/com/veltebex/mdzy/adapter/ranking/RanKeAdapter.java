/*
 * Fills each row of a ranked school list with a rank badge, school name, province or city, and
 * total score. Each row is bound through convert, where the adapter position picks the badge and
 * the displayed rank.
 */
package com.veltebex.mdzy.adapter.ranking;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.RanKeBean;

import java.util.List;

public class RanKeAdapter extends BaseQuickAdapter<RanKeBean.ListBean,BaseViewHolder> {
    public RanKeAdapter(int layoutResId, @Nullable List<RanKeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RanKeBean.ListBean item) {

        // Positions below 3 show the first badge drawable, all later rows the second.
        if (helper.getAdapterPosition() > 2){
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_1);
        }

        // The rank shown is one-based; for example, position 9 displays "10".
        helper.setText(R.id.tv,helper.getAdapterPosition() + 1 + "")
                .setText(R.id.name_tv,item.getSchoolName())
                .setText(R.id.tv1, "省市：" + item.getProvince())
                .setText(R.id.tv2, "总分：" + item.getCountScore());
    }
}
