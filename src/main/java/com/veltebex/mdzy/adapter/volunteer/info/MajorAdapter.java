/*
 * Binds one row per first-level subject group. The header shows the group name with the count of
 * its second-level entries, and a nested vertical list of those entries is bound by
 * MajorRvAdapter, which also gets the school name and flag passed to this constructor.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AceSubjectBean;

import java.util.ArrayList;
import java.util.List;

public class MajorAdapter extends BaseQuickAdapter<AceSubjectBean.ListBean, BaseViewHolder> {

    List<AceSubjectBean.ListBean> list = new ArrayList<>();
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the last bound row.
     */
    MajorRvAdapter adapter;
    List<AceSubjectBean.ListBean.PnameTwosBean> pnameTwosBeanList = new ArrayList<>();
    String schoolName;
    /**
     * Passed to each nested MajorRvAdapter unchanged, along with schoolName.
     */
    String flag;

    public MajorAdapter(int layoutResId, @Nullable List<AceSubjectBean.ListBean> data,
                        String schoolName, String flag) {
        super(layoutResId, data);
        this.list = data;
        this.schoolName = schoolName;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AceSubjectBean.ListBean item) {
        TextView tv = helper.getView(R.id.tv);
        // Example: a group "Engineering" with three entries shows "Engineering(3)". getPnameTwos
        // must not be null here.
        tv.setText(item.getPnameOne() + "(" + item.getPnameTwos().size() + ")");

        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh layout manager and nested adapter are set on every bind, because a recycled row
        // still holds the previous group's list.
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new MajorRvAdapter(R.layout.item_university_info_major_rv, item.getPnameTwos(), schoolName, flag);
        rv.setAdapter(adapter);
    }
}
