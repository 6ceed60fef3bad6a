/*
 * Lists named, coloured items in order, with up and down arrow images on each row; arrow taps are
 * reported through the adapter's child-click listener. The row count passed to the constructor
 * decides which row hides its down arrow.
 */
package com.veltebex.mdzy.adapter.pingce.xingaokao;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StringIntBean;

import java.util.List;

public class XinGaoKao3Adapter extends BaseQuickAdapter<StringIntBean, BaseViewHolder> {
    /**
     * Row count from the caller, which should equal the data size so the down arrow hides on the
     * real last row.
     */
    int rowCount = 0;
    public XinGaoKao3Adapter(int layoutResId, @Nullable List<StringIntBean> data, int size) {
        super(layoutResId, data);
        rowCount = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringIntBean item) {
        // Both arrows are made visible on every bind before the position checks, since a recycled
        // view may still carry an arrow hidden at its earlier position.
        helper.setText(R.id.tv,item.getName())
                .addOnClickListener(R.id.top_img)
                .addOnClickListener(R.id.bottom_img)
                .setVisible(R.id.top_img,true)
                .setVisible(R.id.bottom_img,true)
                .setBackgroundRes(R.id.img,item.getColor());
        // The first row hides the up arrow and row rowCount - 1 hides the down arrow. With a single
        // row, both arrows are hidden.
        if(helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.top_img,false);
        }
        if(helper.getAdapterPosition() == rowCount - 1){
            helper.setVisible(R.id.bottom_img,false);
        }
    }
}
