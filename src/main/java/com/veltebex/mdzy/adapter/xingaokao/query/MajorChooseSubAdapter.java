/*
 * Renders each selectable string as a chip in a list. The chip's single text view is styled by the
 * item's selected flag. Because the flag is read on every bind, callers change the selection by
 * updating the item and notifying the adapter.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StrSelected;

import java.util.List;

public class MajorChooseSubAdapter extends BaseQuickAdapter<StrSelected, BaseViewHolder> {

    /**
     * Used to resolve color resources in convert, so it must be non-null before the first bind.
     */
    Context context;
    public MajorChooseSubAdapter(int layoutResId, List<StrSelected> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        Log.e(TAG, "convert.isSelected: "+item.isSelected() );
        Log.e(TAG, "convert.getStr: "+item.getStr() );
        // Both branches set text, background and color, so a recycled view never keeps the other
        // state's styling.
        if (item.isSelected()){
            helper.setText(R.id.tv,item.getStr())
                    .setBackgroundRes(R.id.tv,R.drawable.shape_corners6_blue1)
                    .setTextColor(R.id.tv,context.getResources().getColor(R.color.colorWhite))
            ;
        }else {
            helper.setText(R.id.tv,item.getStr())
                    .setBackgroundRes(R.id.tv,R.drawable.shape_corners6_gray_light)
                    .setTextColor(R.id.tv,context.getResources().getColor(R.color.colorBlackDark))
            ;
        }

    }
}
