/*
 * Binds each batch row of the admission list: the row shows the batch name and hosts a nested
 * horizontal grid whose cells are that batch's per-year score entries, bound by
 * AdmissionRvAdapter. A new nested adapter and layout manager are built on every bind.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolInfoBatchBean;

import java.util.List;

public class AdmissionAdapter extends BaseQuickAdapter<SchoolInfoBatchBean.ListBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    AdmissionRvAdapter admissionRvAdapter;

    public AdmissionAdapter(int layoutResId, @Nullable List<SchoolInfoBatchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBatchBean.ListBean item) {
        admissionRvAdapter = new AdmissionRvAdapter(R.layout.item_volunteer_university_info_status_university_line, item.getEntryScoreYearResponse());
        RecyclerView rv = helper.getView(R.id.rv);
        // Span count equals the number of year entries, so with HORIZONTAL orientation every entry
        // gets its own span in one column; an empty list gives a span count of zero, which
        // GridLayoutManager does not accept.
        rv.setLayoutManager(new GridLayoutManager(mContext, item.getEntryScoreYearResponse().size(), GridLayoutManager.HORIZONTAL, false));
        rv.setAdapter(admissionRvAdapter);
        helper.setText(R.id.tv, item.getBatchName());
    }
}
