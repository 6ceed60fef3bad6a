/*
 * Binds school scenery photos. Each item's image URL is loaded into the row's image view through
 * GlideUtil.setImageWithUrl, using the adapter's context.
 */
package com.veltebex.mdzy.adapter.xingaokao;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.SchoolSceneryBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

public class SceneryAdapter extends BaseQuickAdapter<SchoolSceneryBean.ListBean, BaseViewHolder> {

    public SceneryAdapter(int layoutResId, @Nullable List<SchoolSceneryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  SchoolSceneryBean.ListBean item) {
        // The URL is passed exactly as stored in the item and is not joined to a base URL, unlike
        // the school logo adapter.
        GlideUtil.setImageWithUrl(mContext,
                item.getImgUrl(), (ImageView) helper.getView(R.id.img));

    }
}
