/*
 * Binds each school to a card. The card shows a logo that Glide loads from the base image URL plus
 * the item's icon path, five text fields, a set of badge icons and a follow button. Badges are
 * chosen from the master and doctor counts and from the tag strings. The follow button's text,
 * colours, background and icon depend on whether the item's focus string contains "1". Taps on the
 * follow button are passed to the adapter's child click listener, which must perform the actual
 * change.
 */
package com.veltebex.mdzy.adapter.my;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;

import java.util.List;

public class AttentionNormalUniversity1Adapter extends BaseQuickAdapter<SchoolListBean.ListBean, BaseViewHolder> {

    boolean compareVisible;

    public AttentionNormalUniversity1Adapter(int layoutResId, List<SchoolListBean.ListBean> data, boolean compareVisible) {
        super(layoutResId, data);
        this.compareVisible = compareVisible;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SchoolListBean.ListBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.university_logo_placeholder) //加载成功之前占位图
                .error(R.drawable.university_logo_placeholder);//加载错误之后的错误图

        // The placeholder is shown while loading and also when the load fails, so a row whose icon
        // cannot be fetched still shows a logo.
        Glide.with(mContext).load(HttpApi.baseImageUrl + item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.img_badge));

        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_location, item.getProvince())
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_subjection, item.getDepartment())
                .setText(R.id.tv_nature, item.getNature());

        ImageView shuo = helper.getView(R.id.img_shuo);
        ImageView bo = helper.getView(R.id.img_bo);
        ImageView _211 = helper.getView(R.id.img_211);
        ImageView _985 = helper.getView(R.id.img_985);
        ImageView shuang = helper.getView(R.id.img_shuang);

        // All badges are hidden before they are checked again, because holders are recycled.
        // Without this, a badge from a previously bound school would stay visible.
        shuo.setVisibility(View.GONE);
        bo.setVisibility(View.GONE);
        _211.setVisibility(View.GONE);
        _985.setVisibility(View.GONE);
        shuang.setVisibility(View.GONE);

        // Any count above zero shows the badge. Zero or a negative count leaves it hidden.
        if (item.getMasterNum() > 0) {
            shuo.setVisibility(View.VISIBLE);
        }
        if (item.getDoctorNum() > 0) {
            bo.setVisibility(View.VISIBLE);
        }

        // Each tag turns on at most one badge. The checks use contains and run in the order "3",
        // "2", "1", so a tag like "13" shows only the _211 badge. Tags ["2", "1"] show the _985
        // and shuang badges. getTags() must not return null.
        for (int i = 0; i < item.getTags().size(); i++) {
            if (item.getTags().get(i).contains("3")) {
                _211.setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("2")) {
                _985.setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("1")) {
                shuang.setVisibility(View.VISIBLE);
            }
        }

        TextView tvFollow = helper.getView(R.id.tv_follow);
        TextView vsTv = helper.getView(R.id.vs_tv);

        int img;
        int background;
        int color;
        // Any focus string containing "1" counts as followed and shows 取消 in grey on a
        // gray-outlined background. Anything else shows 关注 in white on light blue. getIsFoucs()
        // must not return null.
        if (item.getIsFoucs().contains("1")) {
            img = R.drawable.university_query_lanxin;
            background = R.drawable.shape_pane_corners6_gray_line;
            color = R.color.colorGrayLightText;
            tvFollow.setText("取消");
        } else {
            img = R.drawable.university_query_xin;
            background = R.drawable.shape_corners6_blue_light;
            color = R.color.colorWhite;
            tvFollow.setText("关注");
        }
        tvFollow.setTextColor(ContextCompat.getColor(mContext, color));
        tvFollow.setBackground(mContext.getDrawable(background));
        Drawable tvFollowImg = ContextCompat.getDrawable(mContext, img);
        // Bounds are set to the minimum size because setCompoundDrawables draws the heart inside
        // the drawable's own bounds, which start empty.
        tvFollowImg.setBounds(0, 0, tvFollowImg.getMinimumWidth(), tvFollowImg.getMinimumHeight());
        tvFollow.setCompoundDrawables(tvFollowImg, null, null, null);


        // Registering tv_follow sends its taps to the adapter's item child click listener instead
        // of the row's item click.
        helper.addOnClickListener(R.id.tv_follow);
    }
}
