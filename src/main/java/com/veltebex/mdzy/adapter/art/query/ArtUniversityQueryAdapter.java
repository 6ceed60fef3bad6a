/*
 * Binds each art school row by loading the logo with Glide and filling in the name and overall art
 * ranking. It then builds a horizontal nested list of the non-empty info fields and a flow layout
 * of icon labels split from the tag string, and styles the follow button from the isFocus flag.
 * Taps on the follow button go to the base adapter's child-click listener, which handles them
 * outside this class. Each bind creates new nested adapters, so nothing carries over between rows
 * except the tagAdapter field.
 */
package com.veltebex.mdzy.adapter.art.query;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.info.UniversityInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.art.query.ArtSchoolListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArtUniversityQueryAdapter extends BaseQuickAdapter<ArtSchoolListBean.ListBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it only refers to the tag adapter of the row bound most
     * recently.
     */
    TagAdapter<String> tagAdapter;

    public ArtUniversityQueryAdapter(int layoutResId, @Nullable List<ArtSchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtSchoolListBean.ListBean item) {
        // One drawable serves as the placeholder both while loading and after a failed load, so a
        // broken icon path still shows a logo.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.university_logo_placeholder)
                .error(R.drawable.university_logo_placeholder);
        // The icon is a path that gets appended to HttpApi.baseImageUrl to form the full URL.
        Glide.with(mContext).load(HttpApi.baseImageUrl + item.getIcon()).apply(requestOptions).into((ImageView) helper.getView(R.id.img_badge));
        // addOnClickListener registers tv_follow so that its clicks reach the adapter's item child
        // click listener instead of the row click.
        helper.setText(R.id.tv_name, item.getName())
                //加载艺类综合排名
                .setText(R.id.info_tv, "艺术类综合排名：" + item.getZhRanking())
                .addOnClickListener(R.id.tv_follow);

        //标签
        List<String> labelList = new ArrayList<>();
        // An empty tag string gives no labels. Otherwise String.split on ";" drops trailing empty
        // pieces, so "双一流;211;" becomes two labels.
        if (item.getTag().length() > 0) {
            String[] fields = item.getTag().split(";");
            labelList.addAll(Arrays.asList(fields));
        }
        //信息
        List<String> infoList = new ArrayList<>();
        // Each field is added only when StringUtils.isEmpty rejects it as null or empty, so the
        // info strip keeps this fixed order but may skip entries.
        if (!StringUtils.isEmpty(item.getProvince()))
            infoList.add(item.getProvince());
        if (!StringUtils.isEmpty(item.getType()))
            infoList.add(item.getType());
        if (!StringUtils.isEmpty(item.getDepartment()))
            infoList.add(item.getDepartment());
        if (!StringUtils.isEmpty(item.getNature()))
            infoList.add(item.getNature());
        if (!StringUtils.isEmpty(item.getSchoolYear()+""))
            infoList.add(item.getSchoolYear()+"");
        // A new horizontal adapter and layout manager are attached on every bind, because recycled
        // rows would otherwise show another school's info.
        UniversityInfoAdapter infoAdapter = new UniversityInfoAdapter(R.layout.item_art_university_info, infoList);
        RecyclerView rvInfo = helper.getView(R.id.info_rv);
        rvInfo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvInfo.setAdapter(infoAdapter);

        //标记
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tf);
        // Each label view is inflated fresh. Every keyword check runs in order, and each match
        // overwrites the image, so the last match wins: a label containing both "211" and "985工程"
        // shows the 985 icon. A label that matches nothing keeps the layout's default image.
        tagAdapter = new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = View.inflate(mContext, R.layout.item_art_university_label, null);
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                ImageView img = view.findViewById(R.id.img);
                if (s.contains("双一流")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_shuang));
                }
                if (s.contains("211")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_211));
                }
                if (s.contains("985工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_985));
                }
                if (s.contains("全国重点")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhongdian));
                }
                if (s.contains("省部共建")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong));
                }
                if (s.contains("研究生")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yan));
                }
                if (s.contains("卓越工程师")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong1));
                }
                if (s.contains("卓越医生")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yi));
                }
                if (s.contains("卓越法律")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fa));
                }
                // These are plain substring tests, so any label that contains the digit sequence
                // 15 or 30 gets this icon.
                if (s.contains("15")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fifteen));
                }
                if (s.contains("30")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.thirty));
                }
                if (s.contains("中医")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhong));
                }
                if (s.contains("卓越教师")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shi));
                }
                if (s.contains("985优势平台")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.you));
                }
                if (s.contains("中西部基础能力建设工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ji));
                }
                if (s.contains("中西部综合能力建设工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zong));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        //关注标识切换
        int imgId;
        int bgId;
        int textColorId;
        TextView tvFocus = helper.getView(R.id.tv_follow);
        // Any isFocus string containing "1" counts as followed: the button shows a gray outline,
        // gray text, the filled heart and "取消". Otherwise it shows a blue fill, white text and
        // "关注". Both branches set every property, so recycled rows never keep the old state.
        if (item.getIsFocus().contains("1")) {
            imgId = R.drawable.university_query_lanxin;
            bgId = R.drawable.shape_pane_corners6_gray_line;
            textColorId = R.color.colorGrayLightText;
            tvFocus.setText("取消");
        } else {
            imgId = R.drawable.university_query_xin;
            bgId = R.drawable.shape_corners6_blue_light;
            textColorId = R.color.colorWhite;
            tvFocus.setText("关注");
        }
        tvFocus.setTextColor(ContextCompat.getColor(mContext, textColorId));
        tvFocus.setBackground(mContext.getDrawable(bgId));
        Drawable drawable = ContextCompat.getDrawable(mContext, imgId);
        // setCompoundDrawables uses the drawable's current bounds, so without setting them to the
        // minimum size the icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFocus.setCompoundDrawables(drawable, null, null, null);
    }
}
