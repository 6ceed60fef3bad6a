/*
 * Binds each word search result row, showing the title with the first match of
 * AppData.SearchKeyWord wrapped in a colored font tag and rendered as HTML.
 */
package com.veltebex.mdzy.adapter.word;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.word.WordSearchBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordSearchAdapter extends BaseQuickAdapter<WordSearchBean.ListBean, BaseViewHolder> {


    public WordSearchAdapter(int layoutResId, @Nullable List<WordSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  WordSearchBean.ListBean item) {
        // Both sides are quoted, so regex symbols, $ and backslashes in the keyword are taken
        // literally. Only the first occurrence is replaced.
        String txt = item.getTitle().replaceFirst(Pattern.quote(AppData.SearchKeyWord),
                Matcher.quoteReplacement("<font color='#1159A3'>"+ AppData.SearchKeyWord +"</font>"));
        helper.setText(R.id.tv, Html.fromHtml(txt));
    }
}
