/*
 * Binds each StrSelected item to one TextView that shows the item's string, with a checked or
 * unchecked icon drawn to the left of the text according to the item's selected flag. The Context
 * given to the constructor is used to load that icon.
 */
package com.veltebex.mdzy.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StrSelected;

import java.util.List;

public class Sub1Adapter extends BaseQuickAdapter<StrSelected, BaseViewHolder> {

    Context context;

    public Sub1Adapter(int layoutResId, List<StrSelected> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        TextView tv = helper.getView(R.id.tv);
        int iconId = item.isSelected() ? R.drawable.home_page_fill_in_checked : R.drawable.home_page_fill_in_unchecked;
        tv.setText(item.getStr());
        // setCompoundDrawables draws the icon inside the drawable's own bounds, and a freshly
        // loaded drawable has empty bounds. Setting them to the minimum width and height first is
        // what makes the icon visible at its natural size.
        Drawable icon = ContextCompat.getDrawable(context, iconId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tv.setCompoundDrawables(icon, null, null, null);
    }
}
