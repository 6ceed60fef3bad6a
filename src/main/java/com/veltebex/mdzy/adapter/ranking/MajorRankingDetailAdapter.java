/*
 * Fills each row of a ranked list of schools for one major with a rank badge, the school name, the
 * major name and its rating. The library calls convert per row, and the adapter position drives
 * both the badge and the number shown.
 */
package com.veltebex.mdzy.adapter.ranking;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.MajorRankingDetailBean;

import java.util.List;

public class MajorRankingDetailAdapter extends BaseQuickAdapter<MajorRankingDetailBean.ListBean,BaseViewHolder> {
    public MajorRankingDetailAdapter(int layoutResId, @Nullable List<MajorRankingDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorRankingDetailBean.ListBean item) {

        // The top three positions (0, 1, 2) use the first badge; position 3 and beyond use the
        // second, as in the other ranking adapters.
        if (helper.getAdapterPosition() > 2){
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_1);
        }

        // Numeric addition happens first, so position 4 shows "5"; the major and rating get fixed
        // labels meaning "major:" and "rating:".
        helper.setText(R.id.tv,helper.getAdapterPosition() + 1 + "")
                .setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.tv1, "专业：" + item.getSpeName())
                .setText(R.id.tv2, "评级：" + item.getRating());
    }
}
