/*
 * Shows one score batch per row. Each row holds its own vertical RecyclerView, which lists that
 * batch's per-major scores through YearRvAdapter.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolInfoSpeScoreBean;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<SchoolInfoSpeScoreBean.ListBean, BaseViewHolder> {

    YearRvAdapter adapter;

    public YearAdapter(int layoutResId, @Nullable List<SchoolInfoSpeScoreBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoSpeScoreBean.ListBean item) {
        helper.setText(R.id.tv, item.getScoreBatch());

        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and inner adapter are created on every bind, so a recycled row is
        // fully rebuilt for the new batch. The adapter field only keeps the one made by the latest
        // bind.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YearRvAdapter(R.layout.item_volunteer_university_info_status_major_line,
                item.getSchoolSpecialtyScoreResponse());
        rv.setAdapter(adapter);
    }
}
