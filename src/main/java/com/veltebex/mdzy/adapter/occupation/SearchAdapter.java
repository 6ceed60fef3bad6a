/*
 * Shows search results, highlighting the first literal occurrence of the shared
 * AppData.SearchKeyWord in each item's name.
 */
package com.veltebex.mdzy.adapter.occupation;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.occupation.SearchBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {


    public SearchAdapter(int layoutResId, @Nullable List<SearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Pattern.quote keeps regex characters in the keyword literal and quoteReplacement keeps $ or
     * backslashes literal; e.g. name 计算机科学 with keyword 计算机 becomes a blue font tag around 计算机
     * followed by 科学, rendered by Html.fromHtml.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SearchBean.ListBean bean) {

        // 关键词按字面匹配并高亮
        helper.setText(R.id.tv, Html.fromHtml(bean.getThreeName().replaceFirst(Pattern.quote(AppData.SearchKeyWord),
                Matcher.quoteReplacement("<font color='#1159A3'>" + AppData.SearchKeyWord + "</font>"))));

    }


}
