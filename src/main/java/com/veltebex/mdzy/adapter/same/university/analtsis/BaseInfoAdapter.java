/*
 * Binds one school's base information into a comparison row: name, a short label line built from
 * the comma-separated tags, master and doctor counts, province and city, and two rankings. Blank
 * rankings and unusable tags fall back to "--". Rows come from the list passed to the constructor,
 * and the library calls convert for each row as it is shown.
 */
package com.veltebex.mdzy.adapter.same.university.analtsis;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.major.university.CompareSchoolBaseInfoBean;

import java.util.Arrays;
import java.util.List;

public class BaseInfoAdapter extends BaseQuickAdapter<CompareSchoolBaseInfoBean.ListBean, BaseViewHolder> {
    public BaseInfoAdapter(int layoutResId, List<CompareSchoolBaseInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareSchoolBaseInfoBean.ListBean item) {
        // Both log calls run at error level on every bind, so each row that scrolls into view
        // writes two entries.
        Log.e(TAG, "convert.getAdapterPosition: " + helper.getAdapterPosition());
        Log.e(TAG, "convert.item.getTags: " + item.getTags());

        String nationRanking = StringUtils.isEmpty(item.getNationRanking()) ? "--" : item.getNationRanking();
        String typeAndRanking = StringUtils.isEmpty(item.getTypeAndRanking()) ? "--" : item.getTypeAndRanking();
        String tag = "--";
        // Only a tag string containing a comma is parsed, so a single tag such as "985院校" keeps
        // "--". For "985院校,211院校" the loop yields "985 211 ", trailing space included.
        if (item.getTags() != null && item.getTags().length() > 1 && item.getTags().contains(",")) {
            List<String> tags = Arrays.asList(item.getTags().split(","));
            tag = "";
            for (int i = 0; i < tags.size(); i++) {
                // Tags not listed below add nothing. The 骨干高职 label is appended without a
                // trailing space.
                switch (tags.get(i)) {
                    case "双一流院校":
                        tag += "双一流 ";
                        break;
                    case "985院校":
                        tag += "985 ";
                        break;
                    case "211院校":
                        tag += "211 ";
                        break;
                    case "示范性高职":
                        tag += "示范性高职 ";
                        break;
                    case "骨干高职":
                        tag += "骨干高职";
                        break;
                }
            }
            // Reached when no tag is recognized, for example "公办,综合".
            if (tag.isEmpty()) {
                tag = "--";
            }
        }
        // Appending "" turns the master and doctor counts into strings, so the CharSequence
        // overload of setText is used.
        helper.setText(R.id.tv1, item.getSchoolName())
                .setText(R.id.tv2, tag)
                .setText(R.id.tv3, item.getMasterNum() + "")
                .setText(R.id.tv4, item.getDoctorNum() + "")
                .setText(R.id.tv5, item.getProAndCity())
                .setText(R.id.tv7, nationRanking)
                .setText(R.id.tv8, typeAndRanking)
        ;
    }
}
