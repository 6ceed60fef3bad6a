/*
 * Shows each search result's full name and colours the first occurrence of the global search
 * keyword held in AppData. It wraps that occurrence in an HTML font tag and renders the whole
 * string through Html.fromHtml. The keyword is read at bind time, so it must be set before the
 * list is refreshed.
 */
package com.veltebex.mdzy.adapter.major;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.major.SelectByNameBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MajorSearchAdapter extends BaseQuickAdapter<SelectByNameBean.ListBean, BaseViewHolder> {

    public MajorSearchAdapter(int layoutResId, @Nullable List<SelectByNameBean.ListBean> data) {
        super(layoutResId, data);

    }


    /**
     * Only the first match is coloured. For example, "software engineering" with the keyword
     * "engineering" becomes "software <font color='#1159A3'>engineering</font>". quoteReplacement
     * keeps a dollar sign or backslash in the keyword from being read as a group reference.
     */
    @Override
    protected void convert(BaseViewHolder helper, SelectByNameBean.ListBean item) {
        // The keyword is user input, so it is matched literally rather than as a regex
        helper.setText(R.id.tv, Html.fromHtml(item.getThreeName().replaceFirst(Pattern.quote(AppData.SearchKeyWord), "<font color='#1159A3'>" + Matcher.quoteReplacement(AppData.SearchKeyWord) + "</font>")));
    }
}
