/*
 * Binds a school card row. It loads the logo, fills the text fields, shows level badges from the
 * master and doctor counts and the tag list, and styles the follow and compare controls. The
 * compare state is read from the shared AppData.compareSchoolList, matched by school name, so a
 * row reflects that list as it is when the row is bound. Clicks on the follow button, logo, card
 * and compare text go to the adapter's child click listener and are not handled here.
 */
package com.veltebex.mdzy.adapter.volunteer.query;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;

public class UniversityQueryAdapter extends BaseQuickAdapter<SchoolListBean.ListBean, BaseViewHolder> {

    public UniversityQueryAdapter(int layoutResId, @Nullable List<SchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ListBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.university_logo_placeholder)
                .error(R.drawable.university_logo_placeholder);
        // The URL is HttpApi.baseImageUrl with the icon value appended directly, so the icon must
        // be a path relative to that base. The placeholder is shown while loading and on failure.
        Glide.with(mContext)
                .load(HttpApi.baseImageUrl + item.getIcon())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_badge));

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_location, item.getProvince())
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_subjection, item.getDepartment())
                .setText(R.id.tv_nature, item.getNature());

        ImageView img_shuo = helper.getView(R.id.img_shuo);
        ImageView img_bo = helper.getView(R.id.img_bo);
        ImageView img_211 = helper.getView(R.id.img_211);
        ImageView img_985 = helper.getView(R.id.img_985);
        ImageView img_shuang = helper.getView(R.id.img_shuang);
        // Every badge is hidden first because rows are recycled; without this, a badge shown for
        // an earlier item would stay visible on a reused row.
        img_shuo.setVisibility(View.GONE);
        img_bo.setVisibility(View.GONE);
        img_211.setVisibility(View.GONE);
        img_985.setVisibility(View.GONE);
        img_shuang.setVisibility(View.GONE);
        if (item.getMasterNum() > 0) {
            img_shuo.setVisibility(View.VISIBLE);
        }
        if (item.getDoctorNum() > 0) {
            img_bo.setVisibility(View.VISIBLE);
        }
        // Each tag is tested by substring in the order "3", "2", "1", so a tag containing several
        // of these digits turns on only the first matching badge. Other tags in the list can still
        // turn on the remaining badges.
        for (int i = 0; i < item.getTags().size(); i++) {
            if (item.getTags().get(i).contains("3")) {
                img_211.setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("2")) {
                img_985.setVisibility(View.VISIBLE);
            } else if (item.getTags().get(i).contains("1")) {
                img_shuang.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_follow = helper.getView(R.id.tv_follow);
        final TextView vs_tv = helper.getView(R.id.vs_tv);
        int iconId, followBackground;

        // A follow flag containing "1" means followed, and the button then shows a gray cancel
        // action; any other value shows the blue follow action.
        if (item.getIsFoucs().contains("1")) {
            iconId = R.drawable.university_query_lanxin;
            followBackground = R.drawable.shape_pane_corners6_gray_line;
            tv_follow.setText("取消");
            tv_follow.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLightText));
        } else {
            iconId = R.drawable.university_query_xin;
            followBackground = R.drawable.shape_corners6_blue_light;
            tv_follow.setText("关注");
            tv_follow.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        tv_follow.setBackground(mContext.getDrawable(followBackground));
        Drawable drawable = ContextCompat.getDrawable(mContext, iconId);
        // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to its minimum
        // width and height before being placed left of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_follow.setCompoundDrawables(drawable, null, null, null);
        // 设置子控件点击事件
        helper.addOnClickListener(R.id.tv_follow)
                .addOnClickListener(R.id.img_badge)
                .addOnClickListener(R.id.cl)
                .addOnClickListener(R.id.vs_tv);
        // notCompared stays true unless this school's name is in the compare list.
        boolean notCompared = true;
        vs_tv.setText("加入对比");
        int i = 0;

        // A non-matching entry sets notCompared back to true, and a match sets it false and
        // breaks, so the flag ends false only when a name matched. For example, with list [A, B]
        // and item B, A sets true, then B sets false and the loop stops.
        if (AppData.compareSchoolList != null) {
            while (i < AppData.compareSchoolList.size()) {
                if (AppData.compareSchoolList.get(i).equals(item.getName())) {
                    notCompared = false;
                    iconId = R.drawable.university_quxiao;
                    vs_tv.setText("取消对比");
                    break;
                } else {
                    notCompared = true;
                    iconId = R.drawable.university_jiaru;
                }
                i++;
            }
        } else {
            iconId = R.drawable.university_jiaru;
        }
        // A compared row keeps the gray text and cancel icon. The block below gives uncompared
        // rows, including those bound when the list is null or empty, the add text, add icon and
        // blue color.
        int color = R.color.colorGrayLightText;
        if (notCompared) {
            vs_tv.setText("加入对比");
            iconId = R.drawable.university_jiaru;
            color = R.color.colorBlueLight;
        }
        vs_tv.setTextSize(18);
        vs_tv.setTextColor(ContextCompat.getColor(mContext, color));
        helper.setImageDrawable(R.id.compare_img,ContextCompat.getDrawable(mContext,iconId));
    }

}
