/*
 * Shows each campus scenery item on a school's detail page as one image, loaded from the item's
 * URL into the row's ImageView through GlideUtil.
 */
package com.veltebex.mdzy.adapter.overseas.university.info;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.university.info.SchoolSceneryBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

/**
 * Describe：留学-学校详情界面：景观展示适配
 * **/
public class SceneryAdapter extends BaseQuickAdapter<SchoolSceneryBean.ListBean,BaseViewHolder>{
    public SceneryAdapter(int layoutResId,  @Nullable List<SchoolSceneryBean.ListBean>list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolSceneryBean.ListBean item) {
        // getView looks the view up in the holder's cache, so repeated binds of a recycled row
        // reuse the same ImageView for the new URL.
        ImageView imageView = helper.getView(R.id.img);
        GlideUtil.setImageWithUrl(mContext,item.getImgUrl(),imageView);
    }
}
