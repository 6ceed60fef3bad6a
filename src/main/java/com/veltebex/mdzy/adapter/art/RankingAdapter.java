/*
 * Shows art-school rankings. Each row gets its 1-based position as the rank, with ranks 1 to 3 on
 * ranking_item_img_1 and the rest on ranking_item_img_2. Each row also shows the school name and a
 * subtitle joining province, type, nature and education level with slashes, for example "A/B/C/D".
 */
package com.veltebex.mdzy.adapter.art;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.ArtRankingBean;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<ArtRankingBean.ListBean, BaseViewHolder> {
    public RankingAdapter(int layoutResId, @Nullable List<ArtRankingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtRankingBean.ListBean item) {
        if (helper.getAdapterPosition() > 2) {
            helper.setBackgroundRes(R.id.tv, R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv, R.drawable.ranking_item_img_1);
        }
        helper.setText(R.id.tv, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.name_tv,item.getName())
                .setText(R.id.tv1,item.getProvince()+"/"+item.getType()+"/"+item.getNature()+"/"+item.getEduLevel());
    }
}
