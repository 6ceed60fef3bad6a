/*
 * Fills a row for one school's result in a specialty: rankings, specialty name, batch, lowest
 * score and rank, and entry count, plus an add or remove compare button. The button's text, color
 * and icon depend on whether the school name is already in the shared
 * AppData.sameSchoolCompareSchoolList. Taps on the button are only registered here and are handled
 * by the adapter's child-click listener. The button's look changes only once that list changes and
 * the row is bound again.
 */
package com.veltebex.mdzy.adapter.same.university.analtsis;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;

public class RvAdapter extends BaseQuickAdapter<SpeciallyListBean.ListBean, BaseViewHolder> {
    public RvAdapter(int layoutResId, @Nullable List<SpeciallyListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeciallyListBean.ListBean item) {
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.university_ranking_tv, "排名：" + item.getNationRanking())
                .setText(R.id.major_ranking_tv, "专业排名：" + item.getSpeRanking())
                .setText(R.id.major_tv, "专业名称：" + item.getSpeName())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, item.getMinScore())
                .setText(R.id.tv3, item.getMinRanking())
                .setText(R.id.tv4, item.getEntryStudent())
                .addOnClickListener(R.id.add_compare_tv)
        ;
        // The text is reset first because rows are reused. Only a matching name in the loop
        // switches it to "取消对比".
        TextView add_compare_tv = (TextView) helper.getView(R.id.add_compare_tv);
        add_compare_tv.setText("加入对比");
        boolean added = false;
        for (int i = 0; i < AppData.sameSchoolCompareSchoolList.size(); i++) {
            // Matching is by exact school name, so two rows for the same school in different
            // specialties show the same state.
            if (AppData.sameSchoolCompareSchoolList.get(i).equals(item.getSchoolName())) {
                added = true;
                add_compare_tv.setText("取消对比");
                break;
            }
        }
        int color = added ? R.color.colorGrayLightText : R.color.colorBlueLight;
        add_compare_tv.setTextColor(ContextCompat.getColor(mContext, color));
        int drawableRes = added ? R.drawable.university_quxiao : R.drawable.university_jiaru;
        Drawable icon = ContextCompat.getDrawable(mContext, drawableRes);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is first
        // sized to its minimum width and height.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        add_compare_tv.setCompoundDrawables(icon, null, null, null);
    }
}
