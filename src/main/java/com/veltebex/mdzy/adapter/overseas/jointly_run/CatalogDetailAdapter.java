/*
 * Fills each row from a CatalogBean.ListBean: the project name goes into title_tv as plain text,
 * and the detail goes into contentTv.
 */
package com.veltebex.mdzy.adapter.overseas.jointly_run;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.jointly_run.CatalogBean;

import java.util.List;

/**
 * 招生简章详情 rows: each entry's project and its brochure text, rendered as HTML.
 */
public class CatalogDetailAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {

    public CatalogDetailAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean bean) {
        // The detail is parsed as HTML, so its tags show as styled text rather than as raw markup.
        helper.setText(R.id.title_tv, bean.getToProject())
                .setText(R.id.contentTv, Html.fromHtml(bean.getDetail()));
    }
}
