/*
 * Binds each batch option to a rounded card showing its batch name and score. A used value of "0"
 * greys the card out, and the check mark appears only on cards that are both usable and selected.
 */
package com.veltebex.mdzy.adapter.simulated.filling.in;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.ChooseBatchBean;

import java.util.List;

/**
 * Depends on the item's used value being non-null, because convert calls equals on it directly.
 */
public class ChooseBatchAdapter extends BaseQuickAdapter<ChooseBatchBean, BaseViewHolder> {
    Context context;

    public ChooseBatchAdapter(int layoutResId, List<ChooseBatchBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBatchBean item) {
        // The white background is set on every bind first because holders are recycled, so a card
        // that was greyed out earlier returns to white unless this item is also unusable.
        helper.setText(R.id.batch_tv, item.getBatch())
                .setText(R.id.score_tv, item.getScore())
                .setBackgroundRes(R.id.cl, R.drawable.shape_corners6_white_light);
        if (item.getUsed().equals("0")) {
            helper.setBackgroundRes(R.id.cl, R.drawable.shape_corners6_gray_content)
                    .setVisible(R.id.img, false);
        } else {
            // The image is made visible here and hidden again at the else below when the item
            // isn't selected, so only usable, selected items show the mark.
            helper.setVisible(R.id.img, true);
            if (item.isSelected()) {
                helper.setImageDrawable(R.id.img, ContextCompat.getDrawable(mContext, R.drawable.dui));
            } else {
                helper.setVisible(R.id.img, false);
            }
        }
    }
}
