/*
 * Binds plain strings into one of two row layouts, chosen by the type given at construction.
 */
package com.veltebex.mdzy.adapter.occupation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

public class QueryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int type;

    public QueryAdapter(int layoutResId, @Nullable List<String> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {

        // Type 0 fills tv1 and wires clicks on tv2, type 1 uses title_tv and content_tv, and any
        // other value binds nothing; the type must match the view ids in layoutResId.
        switch (type) {
            case 0:
                helper.setText(R.id.tv1, s).addOnClickListener(R.id.tv2);
                break;

            case 1:
                helper.setText(R.id.title_tv, s).addOnClickListener(R.id.content_tv);
                break;
        }


    }
}
