/*
 * Shows each school search result in one text view, with the first literal match of the global
 * search keyword in the school name colored blue through an HTML font tag.
 */
package com.veltebex.mdzy.adapter.art.query;

import android.text.Html;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.query.ArtSchoolListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArtSearchAdapter extends BaseQuickAdapter<ArtSchoolListBean.ListBean, BaseViewHolder> {
    public ArtSearchAdapter(int layoutResId, List<ArtSchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Pattern.quote makes regex symbols in the keyword match as plain characters, and
     * Matcher.quoteReplacement stops a $ or backslash from acting as a group reference. When the
     * keyword is absent, the name is shown unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, ArtSchoolListBean.ListBean item) {
        Log.e(TAG, "SearchKeyWord: "+ AppData.SearchKeyWord);
        Log.e(TAG, "getName: "+item.getName() );
        Log.e(TAG, "getView: "+helper.getView(R.id.tv) );
        // highlight the first literal occurrence of the search keyword
        helper.setText(R.id.tv, Html.fromHtml(item.getName().replaceFirst(Pattern.quote(AppData.SearchKeyWord),Matcher.quoteReplacement("<font color='#1159A3'>"+AppData.SearchKeyWord+"</font>"))));
    }
}
