/*
 * Fills one row of the school comparison table from a CompareSchoolBaseInfoBean.ListBean item.
 * Missing national and type rankings are shown as "--". The comma-separated tag string is turned
 * into a short label: each known tag maps to an abbreviation, the abbreviations are joined in tag
 * order, and unknown tags are skipped. Numeric counts and the province/city text are written
 * straight into the row.
 */
package com.veltebex.mdzy.adapter.same.university.analyis;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.major.university.CompareSchoolBaseInfoBean;

import java.util.Arrays;
import java.util.List;

/**
 * 对比分析-大学简介适配器
 */
public class BaseInfoAdapter extends BaseQuickAdapter<CompareSchoolBaseInfoBean.ListBean, BaseViewHolder> {
    public BaseInfoAdapter(int layoutResId, List<CompareSchoolBaseInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareSchoolBaseInfoBean.ListBean item) {
        Log.e(TAG, "convert.getAdapterPosition: "+helper.getAdapterPosition() );
        Log.e(TAG, "convert.item.getTags: "+item.getTags() );
        String nationRanking = StringUtils.isEmpty(item.getNationRanking())?"--":item.getNationRanking();
        String typeAndRanking = StringUtils.isEmpty(item.getTypeAndRanking())?"--":item.getTypeAndRanking();
        String title="";
        // Tags are parsed only when the string contains a comma. A single tag such as "985院校"
        // therefore adds nothing, and the label falls back to "--". For "985院校,211院校,双一流院校" the
        // loop builds "985 211 双一流 ".
        if (item.getTags()!=null&& item.getTags().length()>1&&item.getTags().contains(",")) {
            List tags = Arrays.asList(item.getTags().split(","));
            for (int i = 0; i < tags.size(); i++) {
                String s= (String) tags.get(i);
                switch (s) {
                    case "双一流院校":
                        title = title + "双一流 ";

                        break;
                    case "985院校":
                        title = title + "985 ";

                        break;
                    case "211院校":
                        title = title + "211 ";
                        break;
                    case "骨干高职":
                        title = title + "骨干高职";
                        break;
                    case "示范性高职":
                        title = title + "示范性高职 ";
                        break;
                }
            }
        }
        // Covers null tags, tags without a comma, and tags that match none of the cases.
        if (title.isEmpty()) {
            title = "--";
        }
        // The counts are concatenated with "" so that setText always receives a String, whatever
        // type the getters return.
        helper.setText(R.id.tv1, item.getSchoolName())//学校名称
                .setText(R.id.tv2,title)//学校性质
                .setText(R.id.tv3,""+ item.getMasterNum())//硕士点数
                .setText(R.id.tv4, ""+item.getDoctorNum())//博士点数
                .setText(R.id.tv5,item.getProAndCity())//省市
                .setText(R.id.tv7,nationRanking)//全国
                .setText(R.id.tv8,typeAndRanking);//高校类型
    }
}
