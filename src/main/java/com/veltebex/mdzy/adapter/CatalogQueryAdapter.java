/*
 * Renders a two-column table of schools and their departments. The row at adapter position 0 is
 * drawn as a header with fixed column titles on blue cells, and every other row shows one school.
 * Colours are set in both branches because BaseQuickAdapter reuses row views, so a view first
 * styled as the header must be reset when it is rebound as a data row, and the reverse.
 */
package com.veltebex.mdzy.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.catalog.CatalogListBean;

import java.util.List;

public class CatalogQueryAdapter extends BaseQuickAdapter<CatalogListBean.ListBean, BaseViewHolder> {
    public CatalogQueryAdapter(int layoutResId, @Nullable List<CatalogListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogListBean.ListBean item) {
        // Position 0 is always the header, so the bean bound at that position never has its school
        // name or department shown.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv1, "院校名称")
                    .setText(R.id.tv2, "隶属部门")
                    .setBackgroundColor(R.id.cl, ContextCompat.getColor(mContext, R.color.colorGrayLine))
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlueLight))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            // This is a string comparison: only the value "0" greys the name, and any other value,
            // such as "1", shows it in black. getIsNew() must not return null here, or equals
            // throws.
            if(item.getIsNew().equals("0")){
                helper.setTextColor(R.id.tv1,ContextCompat.getColor(mContext, R.color.colorGrayLightText));
            }else {
                helper.setTextColor(R.id.tv1,ContextCompat.getColor(mContext, R.color.colorBlack));
            }
            helper.setText(R.id.tv1, item.getSchoolName())
                    .setText(R.id.tv2, item.getDepartment())
                    .setBackgroundColor(R.id.cl, ContextCompat.getColor(mContext, R.color.colorGrayLine))
                    .setBackgroundColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setBackgroundColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorWhite))
                    .setTextColor(R.id.tv2, ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }
}
