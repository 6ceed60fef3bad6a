/*
 * Shows art-school search results. For flagged schools, the first occurrence of the shared keyword
 * AppData.SearchKeyWord is shown in blue; unflagged school names are shown entirely in light grey.
 */
package com.veltebex.mdzy.adapter.art.catalog;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.CatalogSeachBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseQuickAdapter<CatalogSeachBean.ListBean, BaseViewHolder> {
    public SearchAdapter(int layoutResId, List<CatalogSeachBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogSeachBean.ListBean item) {
        // Same contains-based flag test as the catalog grid; if the keyword does not occur in the
        // name, replaceFirst leaves the name unchanged and it shows in the default text colour.
        if(item.getIsNew().contains("1")){
            // highlight the search keyword literally, not as a regex
            helper.setText(R.id.tv,Html.fromHtml(item.getSchoolName().replaceFirst(Pattern.quote(AppData.SearchKeyWord),Matcher.quoteReplacement("<font color='#1159A3'>"+AppData.SearchKeyWord+"</font>"))));
        }else {
            helper.setText(R.id.tv,Html.fromHtml("<font color='#CCCCCC'>"+item.getSchoolName()+"</font>"));
        }
    }
}
