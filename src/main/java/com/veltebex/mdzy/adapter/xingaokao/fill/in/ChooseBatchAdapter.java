/*
 * Binds each ChooseBatchBean to a batch row showing its batch and score. Rows whose used value is
 * "2" get a gray background and no image. Other rows show the check image only while selected.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.ChooseBatchBean;

import java.util.List;

public class ChooseBatchAdapter extends BaseQuickAdapter<ChooseBatchBean, BaseViewHolder> {
    Context context;

    public ChooseBatchAdapter(int layoutResId, List<ChooseBatchBean> data, Context context) {
        super(layoutResId, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBatchBean item) {
        // The white background is set first on every bind, so a recycled row that was grayed for
        // an earlier item goes back to the normal look.
        helper.setText(R.id.batch_tv, item.getBatch())
                .setText(R.id.score_tv, item.getScore())
                .setBackgroundRes(R.id.cl, R.drawable.shape_corners6_white_light);
        // getUsed() must not be null, since equals is called on it. "2" takes the gray branch; any
        // other value, such as "1", falls through to the selection check.
        if (item.getUsed().equals("2")) {
            helper.setBackgroundRes(R.id.cl, R.drawable.shape_corners6_gray_content)
                    .setVisible(R.id.img, false);
        } else {
            helper.setVisible(R.id.img, true);
            if (item.isSelected()) {
                helper.setImageDrawable(R.id.img, ContextCompat.getDrawable(mContext, R.drawable.dui));
            } else {
                helper.setVisible(R.id.img, false);
            }
        }
    }
}
