/*
 * Fills each row of a ranked school list with a rank badge, the school name, total score, star
 * rating and institution level. The library calls convert for every bound row, and the row's
 * adapter position alone sets both the rank number and the badge background.
 */
package com.veltebex.mdzy.adapter.ranking;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.ranking.AlumniBean;

import java.util.List;

public class AlumniAdapter extends BaseQuickAdapter<AlumniBean.ListBean,BaseViewHolder> {

    public AlumniAdapter(int layoutResId, @Nullable List<AlumniBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlumniBean.ListBean item) {

        // Positions 0 to 2 get the first badge drawable and later rows the second, so the top
        // three stand out.
        if (helper.getAdapterPosition() > 2){
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_2);
        }else {
            helper.setBackgroundRes(R.id.tv,R.drawable.ranking_item_img_1);
        }
        // The rank is position plus one, so position 0 reads "1"; the additions run left to right
        // before the empty-string concatenation.
        helper.setText(R.id.tv,helper.getAdapterPosition() + 1 +"")
                .setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.tv1, "总分：" + item.getCountScore())
                .setText(R.id.tv2, "星级：" + item.getStarRanking() + "")
                .setText(R.id.tv3, "院校层次：" + item.getSchoolLevel());
    }
}
