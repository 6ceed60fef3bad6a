/*
 * Shows overseas major search results, highlighting the first literal match of the shared
 * AppData.SearchKeyWord inside each item's getTwoName text.
 */
package com.veltebex.mdzy.adapter.overseas.major;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.major.SpeSearchBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MajorSearchAdapter extends BaseQuickAdapter<SpeSearchBean.ListBean, BaseViewHolder> {

    public MajorSearchAdapter(int layoutResId, @Nullable List<SpeSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the same highlighting as the occupation search list, but on getTwoName; the keyword is
     * read at bind time, so rows bound before it changes keep the old highlight until they are
     * rebound.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpeSearchBean.ListBean bean) {

        // 关键词按字面匹配并高亮
        helper.setText(R.id.tv, Html.fromHtml(bean.getTwoName().replaceFirst(Pattern.quote(AppData.SearchKeyWord),
                Matcher.quoteReplacement("<font color='#1159A3'>" + AppData.SearchKeyWord + "</font>"))));

    }
}
