/*
 * Groups a university's enrolment plan by batch. Each row shows the batch name and a nested
 * vertical list of that batch's plan entries, bound by UniversityPlanRvAdapter.
 */
package com.veltebex.mdzy.adapter.xingaokao.query;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.query.EntryPlanBean;

import java.util.List;

public class UniversityPlanAdapter extends BaseQuickAdapter<EntryPlanBean.ListBean, BaseViewHolder> {


    /**
     * Holds whichever child adapter was created last; each section keeps its own through its
     * RecyclerView.
     */
    UniversityPlanRvAdapter adapter;

    public UniversityPlanAdapter(int layoutResId, @Nullable List<EntryPlanBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EntryPlanBean.ListBean item) {
        helper.setText(R.id.tv,item.getBatch());

        RecyclerView recyclerView = helper.getView(R.id.rv);
        // The layout manager and child adapter are rebuilt on each bind, so a recycled section
        // never shows another batch's entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UniversityPlanRvAdapter(R.layout.item_xingaokao_university_plan,item.getInfoRespList());
        recyclerView.setAdapter(adapter);

    }
}
