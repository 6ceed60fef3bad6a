/*
 * Draws a row of year tabs from StrSelected items. Each item's own selected flag decides whether
 * its label is blue with the indicator view shown, or black with the indicator hidden.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StrSelected;

import java.util.List;

/*
 * @Description: 学校录取分数年份
 */
public class TabYearAdapter extends BaseQuickAdapter<StrSelected, BaseViewHolder> {

    public TabYearAdapter(int layoutResId, @Nullable List<StrSelected> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        helper.setText(R.id.tv, item.getStr());
        // The adapter stores no selection. A change shows only after the caller updates the items'
        // flags and the rows are bound again.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext,R.color.colorBlueLight))
                    .setVisible(R.id.view,true);
        } else {
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext,R.color.colorBlack))
                    .setVisible(R.id.view,false);
        }
    }
}
