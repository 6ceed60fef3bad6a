/*
 * Binds each news list item into a recycled row: a rounded-corner thumbnail loaded by Glide from
 * the image base URL plus the item's image path, the title, and the date text. BaseQuickAdapter
 * calls convert once per bound row, so every view it touches is rewritten on each bind.
 */
package com.veltebex.mdzy.adapter.news;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.news.NewsBean;
import com.veltebex.mdzy.util.Glide.GlideRoundTransform;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.ListBean, BaseViewHolder> {
    /**
     * Context passed to the constructor; convert uses it only to build the rounded-corner
     * transform, while the Glide request itself is tied to the adapter's own mContext.
     */
    Context context;

    public NewsAdapter(int layoutResId, @Nullable List<NewsBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.ListBean bean) {

        // 加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.university_logo_placeholder)
                // 圆角大小为10
                .transform(new GlideRoundTransform(context, 10))
                .error(R.drawable.university_logo_placeholder);
        Glide.with(mContext).load(HttpApi.baseImageUrl + bean.getImg())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img));

        helper.setText(R.id.tv1, bean.getTitle())
                .setText(R.id.date_tv, bean.getDataTime());
    }
}
