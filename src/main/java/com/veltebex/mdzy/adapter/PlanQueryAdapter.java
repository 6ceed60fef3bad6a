/*
 * Binds each admission-plan entry to a row showing school and major, each followed by its code in
 * full-width brackets, plus plan count, years of study and tuition, with "--" for blank values. A
 * posted Runnable then rebuilds the major line on a later UI pass. It renders the code in bold
 * and, when the remark is longer than two characters, appends an icon image after a trailing
 * space. Taps on major_tv are routed to the adapter's child-click listener.
 */
package com.veltebex.mdzy.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.plan.EntryPlanListBean;

import java.util.List;

public class PlanQueryAdapter extends BaseQuickAdapter<EntryPlanListBean.ListBean, BaseViewHolder> {
    public PlanQueryAdapter(int layoutResId, @Nullable List<EntryPlanListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EntryPlanListBean.ListBean item) {
        String plannum, eduyear, fee;
        // StringUtils.isEmpty treats null and "" the same way, so a null tuition shows as
        // "学费：--/年".
        if (!StringUtils.isEmpty(item.getPlanNum())) {
            plannum = item.getPlanNum();
        } else {
            plannum = "--";
        }
        if (!StringUtils.isEmpty(item.getEduYear())) {
            eduyear = item.getEduYear();
        } else {
            eduyear = "--";
        }
        if (!StringUtils.isEmpty(item.getTuition())) {
            fee = item.getTuition();
        } else {
            fee = "--";
        }
        helper.setText(R.id.name_tv, item.getSchoolName() + "（" + item.getCollegesCode() + "）")
                .setText(R.id.major_tv, item.getSpeName() + "（" + item.getAdmissionsCode() + "）")
                .setText(R.id.num_tv, "计划数：" + plannum)
                .setText(R.id.time_tv, "学制：" + eduyear)
                .setText(R.id.spend_tv, "学费：" + fee + "/年");
        final String spanText = item.getSpeName() + "<strong>（" + item.getAdmissionsCode() + "）</strong>";
        final TextView textView = helper.getView(R.id.major_tv);

        // Tags the view with its bound bean, keyed by the view's own id, so the posted task can
        // tell whether a recycled view was rebound to another item before the task ran.
        textView.setTag(R.id.major_tv, item);
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Identity comparison: a stale task returns without overwriting the newer item's
                // text.
                if (textView.getTag(R.id.major_tv) != item) {
                    return;
                }
                SpannableString spannableString = new SpannableString(
                        new SpannableStringBuilder(Html.fromHtml(spanText)).append(" "));
                //图片资源
                Drawable drawable = mContext.getResources().getDrawable(
                        R.drawable.doubt);
                //设定图片显示大小（setBounds(x1,y1,x2,y2):x1 y1是你要显示的图片在你所占有大小的defineSize内的起始坐标 x2 y2是你要显示的图片的大小）
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                //imageSpan设置此drawable为ImageSpan类型
                ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                //图片开始位置
                int imageStart = spannableString.length() - 1;
                //图片结束位置
                int imageEnd = spannableString.length();
                //设置图片
                spannableString.setSpan(
                        imageSpan,
                        imageStart,
                        imageEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // A remark of one or two characters leaves the plain text set earlier in place; a
                // blank remark gets the bold code without the icon.
                if (!StringUtils.isEmpty(item.getSpeRemark())) {
                    if (item.getSpeRemark().length() > 2) {
                        textView.setText(spannableString);
                    }
                } else {
                    //不用点击
                    textView.setText(Html.fromHtml(spanText));
                }
            }
        });
        // This runs at bind time, not in the posted task; rows with a remark keep any compound
        // drawables the reused view already had.
        if (StringUtils.isEmpty(item.getSpeRemark())) {
            textView.setCompoundDrawables(null, null, null, null);//某一个地方设置为null
        }
        helper.addOnClickListener(R.id.major_tv);
    }
}
