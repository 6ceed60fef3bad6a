/*
 * Shows one section per batch. Each section holds a nested vertical list of per-major score lines,
 * rendered by SpeScoreRvAdapter.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.SpeScoreBean;

import java.util.List;

public class SpeScoreAdapter extends BaseQuickAdapter<SpeScoreBean.ListBean, BaseViewHolder> {


    /**
     * Refers only to the child adapter from the most recent bind; each section's RecyclerView
     * holds its own instance.
     */
    SpeScoreRvAdapter adapter;

    public SpeScoreAdapter(int layoutResId, @Nullable List<SpeScoreBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SpeScoreBean.ListBean item) {
        helper.setText(R.id.tv,item.getBatch());

        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A new layout manager and child adapter are created on every bind. A recycled row
        // therefore drops the previous batch's list and shows only this item's entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SpeScoreRvAdapter(R.layout.item_xingaokao_university_major_score_line_rv,item.getInfoRespList());
        recyclerView.setAdapter(adapter);

    }
}
