/*
 * Shows each matching school name as one row and draws the current search keyword in a colored
 * font. The keyword comes from the shared AppData.SearchKeyWord field when the row is bound, so it
 * must be set before the list refreshes.
 */
package com.veltebex.mdzy.adapter.overseas.university;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.university.info.SchoolListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe：留学-查询学校界面的搜索适配
 * **/
public class UniversitySearchAdapter extends BaseQuickAdapter<SchoolListBean.ListBean,BaseViewHolder>{
    public UniversitySearchAdapter(int layoutResId, List<SchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ListBean item) {
        // highlight the search keyword literally, not as a regex
        helper.setText(R.id.tv, Html.fromHtml(item.getName()
                .replaceFirst(Pattern.quote(AppData.SearchKeyWord),
                        Matcher.quoteReplacement("<font color='#1159A3'>" + AppData.SearchKeyWord + "</font>"))));
    }
}
