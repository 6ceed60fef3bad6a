/*
 * Shows each string of the given list as the text of one row's recommend_university_tv view, with
 * the row layout chosen by the caller's resource id.
 */
package com.veltebex.mdzy.adapter.volunteer.compare;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecommendAdapter(int layoutResId, List<String> collegeTagList) {
        super(layoutResId, collegeTagList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.recommend_university_tv, item);
    }
}
