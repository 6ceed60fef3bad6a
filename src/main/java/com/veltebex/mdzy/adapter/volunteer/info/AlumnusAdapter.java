/*
 * Fills each alumnus row with the alumnus name and intro text.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolFriendBean;

import java.util.List;

public class AlumnusAdapter extends BaseQuickAdapter<SchoolFriendBean.ListBean, BaseViewHolder> {
    public AlumnusAdapter(int layoutResId, @Nullable List<SchoolFriendBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolFriendBean.ListBean item) {
        // Both values are passed straight from the item with no "--" placeholder, so empty fields
        // leave the views blank.
        helper.setText(R.id.name_tv, item.getSchoolFriend())
                .setText(R.id.content_tv, item.getIntro());
    }
}
