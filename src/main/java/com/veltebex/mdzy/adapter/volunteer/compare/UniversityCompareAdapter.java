/*
 * Holds a list of strings for a row layout but binds nothing, so each row shows the layout as
 * inflated whatever its string.
 */
package com.veltebex.mdzy.adapter.volunteer.compare;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UniversityCompareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UniversityCompareAdapter(int layoutResId, List<String> compareList) {
        super(layoutResId, compareList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
