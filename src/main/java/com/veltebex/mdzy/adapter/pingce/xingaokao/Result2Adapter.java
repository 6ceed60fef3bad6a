/*
 * Renders one subject-combination strategy per row: three subject labels with an icon above each,
 * a block of bolded description lines, and a title taken from a parallel list of strings. Icons
 * are picked by matching each name in getSelectSubject against seven known subject names and
 * filling three drawable slots in order. The title list is indexed by the row's adapter position,
 * so it must have an entry for every row in the same order as the data.
 */
package com.veltebex.mdzy.adapter.pingce.xingaokao;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.xingaokao.ResultBean1;

import java.util.ArrayList;
import java.util.List;

public class Result2Adapter extends BaseQuickAdapter<ResultBean1.DataBean.InterestStrategyBean, BaseViewHolder> {
    /**
     * Title strings, one per row in data order. Each needs at least two characters for the split
     * done in convert.
     */
    List<String> list = new ArrayList<>();
    public Result2Adapter(int layoutResId, @Nullable List<ResultBean1.DataBean.InterestStrategyBean> data, List<String> stringList) {
        super(layoutResId, data);
        list = stringList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean1.DataBean.InterestStrategyBean item) {

        // The three slots start empty on each bind and are filled left to right. The first
        // recognised subject takes slot 1 and the next takes slot 2. Any later ones go to slot 3,
        // so a fourth recognised name overwrites the third.
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        // For example, a list of three recognised names fills drawable1, drawable2 and drawable3
        // in that order. A name that matches no case is skipped and fills no slot.
        for (int i = 0; i < item.getSelectSubject().size(); i++) {
            switch (item.getSelectSubject().get(i)) {
                case"物理":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.wuli_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.wuli_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.wuli_2);
                    }
                    break;
                case "地理":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.dili_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.dili_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.dili_2);
                    }
                    break;
                case "历史":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.lishi_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.lishi_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.lishi_2);
                    }
                    break;
                case "化学":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.huaxue_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.huaxue_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.huaxue_2);
                    }
                    break;
                case "生物":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.shengwu_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.shengwu_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.shengwu_2);
                    }
                    break;
                case "政治":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.zhengzhi_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.zhengzhi_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.zhengzhi_2);
                    }
                    break;
                case "技术":
                    if(drawable1 == null){
                        drawable1 = ContextCompat.getDrawable(mContext,R.drawable.jishu_2);
                    }else if (drawable2 == null){
                        drawable2 = ContextCompat.getDrawable(mContext,R.drawable.jishu_2);
                    }else {
                        drawable3 = ContextCompat.getDrawable(mContext,R.drawable.jishu_2);
                    }
                    break;
            }
        }
        // setCompoundDrawables draws each image using the bounds already on it, so the bounds are
        // set to the minimum size first. All three slots must have been filled by the loop, which
        // needs at least three recognised subject names.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);


        // Icons go in the top position, so each image appears above its label.
        tv1.setCompoundDrawables(null, drawable1, null, null );
        tv2.setCompoundDrawables(null, drawable2, null, null );
        tv3.setCompoundDrawables(null, drawable3, null, null );

        // Labels read indexes 0 to 2 directly, so they follow list order even when an unrecognised
        // name passed its icon slot to a later subject.
        tv1.setText(item.getSelectSubject().get(0));
        tv2.setText(item.getSelectSubject().get(1));
        tv3.setText(item.getSelectSubject().get(2));

        // The description joins three bold-labelled lines with line breaks. The title moves the
        // last two characters of the row's string to the front in colour #6EAAFF and shows the
        // rest after them, so abcdef becomes a blue ef followed by abcd.
        helper.setText(R.id.tv5, Html.fromHtml("<b>可报专业比例：</b>" + item.getPercentage() + "<br>" +
                "<b>方案特点：</b>" + item.getTrait() + "<br>" +
                "<b>方案解析：</b>" + item.getAnalysis()))
                .setText(R.id.title_tv, Html.fromHtml("<font color='#6EAAFF'>"+list.get(helper.getAdapterPosition()).substring(list.get(helper.getAdapterPosition()).length()-2,list.get(helper.getAdapterPosition()).length())+"</font>" +
                        list.get(helper.getAdapterPosition()).substring(0,list.get(helper.getAdapterPosition()).length()-2)));
    }
}
