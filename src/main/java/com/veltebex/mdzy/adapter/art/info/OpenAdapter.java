/*
 * Binds a university search row from an OpenUniversityBean.ListBean. It loads the logo through
 * Glide from HttpApi.baseImageUrl plus the icon path, fills in the name and art ranking, and
 * registers the follow button as a child click for the owning adapter to handle. The
 * semicolon-separated tag text becomes icon chips in a TagFlowLayout, and the non-empty attributes
 * feed a horizontal nested list. The isFocus value picks the follow button's text, colours,
 * background and heart icon. Each bind builds new nested adapters, so recycled rows get fresh chip
 * and attribute content.
 */
package com.veltebex.mdzy.adapter.art.info;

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
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.art.OpenUniversityBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenAdapter extends BaseQuickAdapter<OpenUniversityBean.ListBean, BaseViewHolder> {

    TagAdapter tagAdapter;


    public OpenAdapter(int layoutResId, @Nullable List<OpenUniversityBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenUniversityBean.ListBean item) {
        //logo
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.university_logo_placeholder)
                .error(R.drawable.university_logo_placeholder);
        // The error drawable equals the placeholder, so a failed logo load leaves the placeholder
        // showing rather than an empty badge.
        Glide.with(mContext).load(HttpApi.baseImageUrl + item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.img_badge));
        // addOnClickListener routes taps on tv_follow to the OnItemChildClickListener set on this
        // adapter, so following or unfollowing is done by the owner, not here.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.info_tv, "艺术类综合排名：" + item.getZhRanking())
                .addOnClickListener(R.id.tv_follow);

        //标签
        List<String> labelList = new ArrayList<>();
        // An empty tag string gives no chips. split drops trailing empty parts, so "a;b;" gives
        // two labels, but a leading ";" keeps an empty first label.
        if (item.getTag().length() > 0) {
            String[] split = item.getTag().split(";");
            labelList.addAll(Arrays.asList(split));
        }
        //表格信息
        List<String> infoList = new ArrayList<>();
        // Attributes appear in the fixed order province, type, department, nature, school year,
        // and any empty one is skipped without leaving a gap.
        if (!StringUtils.isEmpty(item.getProvince())) {
            infoList.add(item.getProvince());
        }
        if (!StringUtils.isEmpty(item.getType())) {
            infoList.add(item.getType());
        }
        if (!StringUtils.isEmpty(item.getDepartment())) {
            infoList.add(item.getDepartment());
        }
        if (!StringUtils.isEmpty(item.getNature())) {
            infoList.add(item.getNature());
        }
        // The school year is concatenated into text before the emptiness test, so the test checks
        // that text rather than the raw value.
        if (!StringUtils.isEmpty(item.getSchoolYear() + "")) {
            infoList.add(item.getSchoolYear() + "");
        }
        UniversityInfoAdapter infoAdapter = new UniversityInfoAdapter(R.layout.item_art_university_info, infoList);
        RecyclerView info_rv = helper.getView(R.id.info_rv);
        info_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        info_rv.setAdapter(infoAdapter);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.tf);


        // The field is replaced on every bind, so it only holds the adapter of the most recently
        // bound row; each TagFlowLayout keeps its own.
        tagAdapter = new TagAdapter<String>(labelList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = View.inflate(mContext, R.layout.item_art_university_label, null);

                LayoutInflater flater = LayoutInflater.from(mContext);
                ImageView img = view.findViewById(R.id.img);

                // Every chip view is newly inflated, so no image from another label lingers. The
                // checks are not exclusive and the last match wins, so a label containing "211"
                // and "15" shows the fifteen icon. Keep this mapping in step with
                // UniversityLabelAdapter.
                if (o.contains("双一流")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_shuang));
                }
                if (o.contains("211")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_211));
                }
                if (o.contains("985工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_985));
                }
                if (o.contains("全国重点")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhongdian));
                }
                if (o.contains("省部共建")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong));
                }
                if (o.contains("研究生")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yan));
                }
                if (o.contains("卓越工程师")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong1));
                }
                if (o.contains("卓越医生")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yi));
                }
                if (o.contains("卓越法律")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fa));
                }
                if (o.contains("15")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fifteen));
                }
                if (o.contains("30")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.thirty));
                }
                if (o.contains("中医")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhong));
                }
                if (o.contains("卓越教师")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shi));
                }
                if (o.contains("985优势平台")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.you));
                }
                if (o.contains("中西部基础能力建设工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ji));
                }
                if (o.contains("中西部综合能力建设工程")) {
                    img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zong));
                }

                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);

        //关注效果
        TextView tv_follow = (TextView) helper.getView(R.id.tv_follow);
        Drawable drawable;
        int img;
        int background;
        int textColor;
        // Any isFocus text containing the character 1 counts as followed, for example "1" or "10";
        // anything else gets the not-followed look.
        if (item.getIsFocus().contains("1")) {//已关注
            img = R.drawable.university_query_lanxin;
            background = R.drawable.shape_pane_corners6_gray_line;
            textColor = R.color.colorGrayLightText;
            tv_follow.setText("取消");

        } else {
            img = R.drawable.university_query_xin;
            background = R.drawable.shape_corners6_blue_light;
            textColor = R.color.colorWhite;
            tv_follow.setText("关注");
        }
        tv_follow.setTextColor(ContextCompat.getColor(mContext, textColor));
        tv_follow.setBackground(mContext.getDrawable(background));
        drawable = ContextCompat.getDrawable(mContext, img);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set here to its
        // minimum size; without them the heart would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_follow.setCompoundDrawables(drawable, null, null, null);
    }


}
