/*
 * Fills a comparison row with one school's basic facts. Zero master or doctor counts and rankings
 * that are empty or "0" show as two dashes, and tag codes become labels before eight views are set
 * in one chained call.
 */
package com.veltebex.mdzy.adapter.volunteer.compare;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CompareSchoolBaseInfoBean;

import java.util.List;

public class BaseInfoAdapter extends BaseQuickAdapter<CompareSchoolBaseInfoBean.ListBean,BaseViewHolder> {

    public BaseInfoAdapter(int layoutId, List<CompareSchoolBaseInfoBean.ListBean> mLstData) {
        super(layoutId,mLstData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareSchoolBaseInfoBean.ListBean item) {

        Log.e(TAG, "convert.getAdapterPosition: " + helper.getAdapterPosition());
        Log.e(TAG, "convert.item.getTags: " + item.getTags());
        Log.e(TAG, "convert.item.getTags.size: " + (item.getTags() == null ? 0 : item.getTags().size()));

        String masterCount = item.getMasterNum()==0 ? "--" : ""+item.getMasterNum();

        String doctorCount = item.getDoctorNum()==0? "--" : ""+ item.getDoctorNum();

        // Stays as two dashes only when the tag list is null or empty; a non-empty list resets it
        // to an empty string, so a list holding only unknown codes shows blank.
        String tags = "--";
        String nationRanking = StringUtils.isEmpty(item.getNationRanking()) || item.getNationRanking().equals("0") ? "--" : item.getNationRanking() ;

        String typeRanking = StringUtils.isEmpty(item.getTypeRanking()) || item.getTypeRanking().equals("0") ? "--" : item.getTypeRanking();

        if (item.getTags() != null && item.getTags().size()>0){
            tags = "";
            for (int i = 0; i < item.getTags().size(); i++) {
                // Codes 1 to 5 append a label, all but the last followed by a space, and other
                // codes add nothing; for codes ["2","3"] the result is "985 211 ". A null code
                // throws NullPointerException, since switching on a null String does.
                switch (item.getTags().get(i)){
                    case "1" :
                        tags += "双一流 ";
                        break;
                    case "2" :
                        tags += "985 ";
                        break;
                    case "3" :
                        tags += "211 ";
                        break;
                    case "4" :
                        tags += "示范性高职 ";
                        break;
                    case "5" :
                        tags += "骨干高职";
                        break;
                }

            }
        }

        // Province and city are joined by concatenation, so a null part appears as the text null.
        helper.setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, tags)
                .setText(R.id.tv3, masterCount)
                .setText(R.id.tv4, doctorCount)
                .setText(R.id.tv5, item.getProvince()+"-"+item.getCity())
                .setText(R.id.tv6, item.getAcesSubject())
                .setText(R.id.tv7, nationRanking)
                .setText(R.id.tv8, typeRanking);
    }

}
