/*
 * Binds one school list entry into a recycler row: it loads the school's logo from the image
 * server, fills five text fields, and toggles badge and follow-button views from the entry's
 * counts, tag strings and follow flag. Every conditional view is first reset to hidden or to its
 * default style and only then switched on, so a recycled row never keeps another entry's badges.
 * Taps on the follow text, the logo and the container are not handled here; they are registered as
 * child clicks for whichever listener the owner sets on the adapter.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;

import java.util.List;

public class MajorIntrduceAdapter extends BaseQuickAdapter<SchoolListBean.ListBean, BaseViewHolder> {

    public MajorIntrduceAdapter(int layoutResId, List<SchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ListBean item) {
        // Memory and disk caching are both off, so every bind fetches the logo over the network
        // again; the placeholder shows while loading and also replaces a failed load.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.drawable.university_logo_placeholder)
                .error(R.drawable.university_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext)
                .load(HttpApi.baseImageUrl + item.getIcon())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img_badge));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_location, item.getProvince())
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_subjection, item.getDepartment())
                .setText(R.id.tv_nature, item.getNature());
        helper.<ImageView>getView(R.id.img_shuo).setVisibility(View.GONE);
        helper.<ImageView>getView(R.id.img_bo).setVisibility(View.GONE);
        // The else-if shows at most one degree badge: an entry whose master and doctor counts are
        // both above zero gets only img_shuo.
        if (item.getMasterNum() > 0) {
            helper.<ImageView>getView(R.id.img_shuo).setVisibility(View.VISIBLE);
        } else if (item.getDoctorNum() > 0) {
            helper.<ImageView>getView(R.id.img_bo).setVisibility(View.VISIBLE);
        }
        helper.<ImageView>getView(R.id.img_211).setVisibility(View.GONE);
        helper.<ImageView>getView(R.id.img_985).setVisibility(View.GONE);
        helper.<ImageView>getView(R.id.img_shuang).setVisibility(View.GONE);
        // Each tag is matched with contains and tested in the order "3", "2", "1", so one tag
        // lights at most one badge; a tag "31" shows img_211 only. Several tags can still light
        // several badges.
        for (int i = 0; i < item.getTags().size(); i++) {
            if (item.getTags().get(i).contains("3")) {
                helper.<ImageView>getView(R.id.img_211).setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("2")) {
                helper.<ImageView>getView(R.id.img_985).setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("1")) {
                helper.<ImageView>getView(R.id.img_shuang).setVisibility(View.VISIBLE);
            }
        }
        TextView textView = helper.getView(R.id.tv_follow);
        TextView extendTv = helper.getView(R.id.vs_tv);
        extendTv.setVisibility(View.GONE);
        int resId;
        int backGround;
        int color;
        // Any follow flag containing "1" gets the gray style and the 取消 label; anything else, such
        // as "0", gets the blue style and 关注.
        if (item.getIsFoucs().contains("1")) {
            resId = R.drawable.university_query_lanxin;
            backGround = R.drawable.shape_pane_corners6_gray_line;
            color = R.color.colorGrayLightText;
            textView.setText("取消");
        } else {
            resId = R.drawable.university_query_xin;
            backGround = R.drawable.shape_corners6_blue_light;
            color = R.color.colorWhite;
            textView.setText("关注");
        }
        textView.setTextColor(ContextCompat.getColor(mContext, color));
        textView.setBackground(mContext.getDrawable(backGround));
        Drawable drawable = ContextCompat.getDrawable(mContext, resId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; with unset bounds the heart icon would draw nothing.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        helper.addOnClickListener(R.id.tv_follow).addOnClickListener(R.id.img_badge).addOnClickListener(R.id.cl);
    }
}
