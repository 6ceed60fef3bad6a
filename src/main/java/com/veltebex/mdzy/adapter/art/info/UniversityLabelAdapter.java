/*
 * Binds a university label string to a single image view, choosing an icon by substring tests on
 * the label text. Each bind clears the image and then runs every test in order.
 */
package com.veltebex.mdzy.adapter.art.info;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;

import java.util.List;

public class UniversityLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UniversityLabelAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        // Recycled holders keep the previous row's drawable, so clearing it here is what lets a
        // label with no match show nothing.
        img.setImageDrawable(null);


        // The checks are not exclusive, and the last matching one sets the image. A label
        // containing both "211" and "30" shows the thirty icon. A label that matches none shows
        // no image. This mapping matches the tag view in
        // OpenAdapter, so change both together.
        if (item.contains("双一流")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_shuang));
        }
        if (item.contains("211")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_211));
        }
        // Only the full text "985工程" matches here; a label containing just "985" matches neither
        // this test nor the "985优势平台" one below.
        if (item.contains("985工程")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.university_query_985));
        }
        if (item.contains("全国重点")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhongdian));
        }
        if (item.contains("省部共建")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong));
        }
        if (item.contains("研究生")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yan));
        }
        if (item.contains("卓越工程师")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gong1));
        }
        if (item.contains("卓越医生")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.yi));
        }
        if (item.contains("卓越法律")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fa));
        }
        // This test and the next match digits anywhere in the label, so a label containing "2015"
        // also sets the fifteen icon unless a later test matches.
        if (item.contains("15")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fifteen));
        }
        if (item.contains("30")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.thirty));
        }
        if (item.contains("中医")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zhong));
        }
        if (item.contains("卓越教师")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shi));
        }
        if (item.contains("985优势平台")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.you));
        }
        // The two central-western labels share most of their text and differ in two characters, so
        // a label picks one of these icons only when its full phrase matches.
        if (item.contains("中西部基础能力建设工程")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ji));
        }
        if (item.contains("中西部综合能力建设工程")) {
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.zong));
        }
    }
}
