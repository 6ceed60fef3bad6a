/*
 * Binds each school search result row, showing the school name with the first match of the current
 * search keyword from AppData wrapped in a colored font tag and rendered as HTML.
 */
package com.veltebex.mdzy.adapter.volunteer.query;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UniversityAllAdapter extends BaseQuickAdapter<SchoolListBean.ListBean, BaseViewHolder> {

    public UniversityAllAdapter(int layoutResId, @Nullable List<SchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ListBean item) {
        // Pattern.quote makes the keyword match literally, and quoteReplacement keeps any $ or
        // backslash in it from being read as a group reference.
        String txt = item.getName().replaceFirst(Pattern.quote(AppData.SearchKeyWord),
                Matcher.quoteReplacement("<font color='#1159A3'>"+ AppData.SearchKeyWord +"</font>"));
        helper.setText(R.id.tv, Html.fromHtml(txt));
    }
}
