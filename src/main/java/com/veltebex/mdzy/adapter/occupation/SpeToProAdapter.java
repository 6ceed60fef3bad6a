/*
 * Binds items into rows showing a name and an optional HTML-formatted details block, registering
 * clicks on the details view.
 */
package com.veltebex.mdzy.adapter.occupation;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.occupation.SpeToProBean;

import java.util.List;

public class SpeToProAdapter extends BaseQuickAdapter<SpeToProBean.ListBean, BaseViewHolder> {
    int index = 0;


    public SpeToProAdapter(int layoutResId, @Nullable List<SpeToProBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeToProBean.ListBean bean) {

        TextView contentTv = (TextView) helper.getView(R.id.content_tv);

        helper.setBackgroundColor(R.id.cl, ContextCompat.getColor(mContext, R.color.colorWhite))
                .setText(R.id.title_tv, bean.getThreeName())
                .addOnClickListener(R.id.content_tv);

        // StringUtils.isEmpty treats null and zero-length text as empty, and GONE hides the
        // details so they take no space; the else branch must reset VISIBLE because a recycled row
        // may have been hidden by an earlier item.
        if (StringUtils.isEmpty(bean.getDetails())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(Html.fromHtml(bean.getDetails()));
        }


    }
}
