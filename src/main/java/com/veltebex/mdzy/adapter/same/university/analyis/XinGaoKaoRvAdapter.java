/*
 * Binds SpeciallyListBean admission rows, using the same fields and layout ids as RvAdapter, with
 * subject in tv2. Compare state is looked up in AppData.sameSchoolCompareSchoolXinGaoKaoList, the
 * list XinGaoKao1RvAdapter also uses, rather than in sameSchoolCompareSchoolList. The toggle's
 * look reflects that list only at bind time. Taps on it are passed to the adapter's child-click
 * listener.
 */
package com.veltebex.mdzy.adapter.same.university.analyis;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.List;

public class XinGaoKaoRvAdapter extends BaseQuickAdapter<SpeciallyListBean.ListBean, BaseViewHolder> {

    public XinGaoKaoRvAdapter(int layoutResId, @Nullable List<SpeciallyListBean.ListBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, SpeciallyListBean.ListBean item) {


        // Each of the three numeric fields shows "--" when it is null, empty or exactly "0". For
        // example, an admitted count of "0" is shown as "--".
        String MinScore= !StringUtils.isEmpty(item.getMinScore())
                &&!item.getMinScore().equals("0")?item.getMinScore():"--";
        String MinRanking= !StringUtils.isEmpty(item.getMinRanking())
                &&!item.getMinRanking().equals("0")?item.getMinRanking():"--";
        String EntryStudent=!StringUtils.isEmpty(item.getEntryStudent())
                &&!item.getEntryStudent().equals("0")?item.getEntryStudent():"--";

        // Only the major name gets a label prefix; every other value is set as raw text.
        helper.setText(R.id.name_tv, item.getSchoolDirection())//院校
                .setText(R.id.major_tv,"专业名称："+item.getSpeName())//专业
                .setText(R.id.tv1, item.getYear())//年份
                .setText(R.id.tv2,item.getSubject())//科目
                .setText(R.id.tv3,item.getScoreBatch())//分数批次
                .setText(R.id.tv4, MinScore)//最低分
                .setText(R.id.tv5,MinRanking)//最低位次
                .setText(R.id.tv6,EntryStudent)//录取人数
        ;
        // Registering the toggle as a child-click target lets the host handle adding and removing
        // schools.
        helper.addOnClickListener(R.id.add_compare_tv);


        // Every bind starts from the "add to comparison" look because the view holder may come
        // from a row that showed "cancel".
        int compareIcon = R.drawable.university_jiaru;
        int compareColor = R.color.colorBlueLight;
        TextView add_compare_tv = helper.getView(R.id.add_compare_tv);
        add_compare_tv.setText("加入对比");

        // The first school whose name equals getSchoolDirection switches the row to its "cancel
        // comparison" icon, color and text.
        for (int i = 0; i < AppData.sameSchoolCompareSchoolXinGaoKaoList.size(); i++) {
            if (AppData.sameSchoolCompareSchoolXinGaoKaoList.get(i).equals(item.getSchoolDirection())) {
                compareIcon = R.drawable.university_quxiao;
                compareColor = R.color.colorGrayLightText;
                add_compare_tv.setText("取消对比");
                break;
            }
        }
        add_compare_tv.setTextColor(ContextCompat.getColor(mContext, compareColor));
        Drawable drawable = ContextCompat.getDrawable(mContext, compareIcon);
        // The bounds are sized to the drawable's minimum width and height before it is placed left
        // of the text, because setCompoundDrawables does not size it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        add_compare_tv.setCompoundDrawables(drawable, null, null,  null);
    }
}
