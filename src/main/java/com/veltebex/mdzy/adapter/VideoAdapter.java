/*
 * Binds each talent-show entry to a row holding a JZVideo standard player and a name label. The
 * player gets the entry's video URL with its fullscreen button hidden, and its thumbnail is loaded
 * through GlideUtil with video_item_bg passed as a drawable resource.
 */
package com.veltebex.mdzy.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.TalentShowListBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<TalentShowListBean.ListBean, BaseViewHolder> {
    public static final String TAG = "VideoAdapter";
    /**
     * Context supplied by the caller and used only for thumbnail loading, not the base adapter's
     * own mContext.
     */
    Context context ;
    public VideoAdapter(int layoutResId, @Nullable List<TalentShowListBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentShowListBean.ListBean item) {
        JzvdStd jzVideoPlayerStandard = helper.getView(R.id.videoplayer);
        jzVideoPlayerStandard.fullscreenButton.setVisibility(View.GONE);
        // The full video URL is the item's relative path appended to HttpApi.baseImageUrl; the
        // title is left empty.
        jzVideoPlayerStandard.setUp(HttpApi.baseImageUrl+item.getVideoUrl(),  "", 0);
        GlideUtil.setImageWithUrl(context, item.getImgUrl(), jzVideoPlayerStandard.thumbImageView,R.drawable.video_item_bg);
        helper.setText(R.id.tv, item.getName());
    }

}
