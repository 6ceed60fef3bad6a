/*
 * Shows a 1-based rank number in each row and ignores the string item itself. Positions 0 to 2
 * (ranks 1 to 3) get ranking_item_img_1 as background and later positions get ranking_item_img_2;
 * both branches set it, so recycled views are always reset.
 */
package com.veltebex.mdzy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

public class RankingYearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RankingYearAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition() > 2) {
            helper.setBackgroundRes(R.id.tv, R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv, R.drawable.ranking_item_img_1);
        }
        helper.setText(R.id.tv, "" + (helper.getAdapterPosition() + 1));
    }
}
