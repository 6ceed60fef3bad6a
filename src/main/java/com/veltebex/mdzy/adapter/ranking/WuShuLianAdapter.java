/*
 * Fills each row of a ranked school list with a rank badge, school name, type and total score. The
 * library binds rows through convert, and the adapter position supplies both the badge choice and
 * the one-based rank text.
 */
package com.veltebex.mdzy.adapter.ranking;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.WuShuLianBean;

import java.util.List;

public class WuShuLianAdapter extends BaseQuickAdapter<WuShuLianBean.ListBean,BaseViewHolder> {

    public WuShuLianAdapter(int layoutResId, @Nullable List<WuShuLianBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuShuLianBean.ListBean item) {

        // The first three positions get the first badge; every row from position 3 on gets the
        // second.
        if (helper.getAdapterPosition() > 2){
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_1);
        }

        // Position plus one becomes the rank text before the labelled type and total-score fields
        // are set.
        helper.setText(R.id.tv,helper.getAdapterPosition() + 1 + "")
                .setText(R.id.name_tv,item.getSchoolName())
                .setText(R.id.tv1, "类型：" + item.getType())
                .setText(R.id.tv2, "总分：" + item.getCountScore());
    }
}
