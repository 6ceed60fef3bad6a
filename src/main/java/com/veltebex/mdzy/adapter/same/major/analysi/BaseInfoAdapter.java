/*
 * Fills one row per school in a comparison table with the school's name, tags, master's and
 * doctoral counts, location, flagship subject and two rankings. Counts of 0 and rankings that are
 * empty or "0" are shown as "--", while the name, tags, location and subject are written as
 * received. Every bind also writes a log line at error level with the row's adapter position.
 */
package com.veltebex.mdzy.adapter.same.major.analysi;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.same.major.analysi.CompareBean;

import java.util.List;

public class BaseInfoAdapter extends BaseQuickAdapter<CompareBean.DataBean.SchoolInfosBean, BaseViewHolder> {

    public BaseInfoAdapter(int layoutResId, List<CompareBean.DataBean.SchoolInfosBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareBean.DataBean.SchoolInfosBean item) {
        // Logs on each bind, so scrolling a long list produces one line per row shown.
        Log.e(TAG, "convert.getAdapterPosition: " + helper.getAdapterPosition());
        String masterNum = "--";
        String doctorNum = "--";
        String nationRankingStr = "--";
        String typeRanking = "--";
        String schoolName = item.getSchoolName();
        String tags = item.getTags(); //  标签
        // A count of 0 is treated as missing; for example, a master count of 0 shows "--", while
        // 12 shows "12".
        if (item.getMasterNum() != 0) {
            masterNum = item.getMasterNum() + ""; //硕士点
        }

        if (item.getDoctorNum() != 0) {
            doctorNum = item.getDoctorNum() + ""; //博士点
        }
        String proCity = item.getProAndCity(); //省份+城市
        String acesSubject = item.getAcesSubject(); //王牌学科

        //全国排名
        if (!StringUtils.isEmpty(item.getNationRanking()) && !item.getNationRanking().equals("0")) {
            nationRankingStr = item.getNationRanking();
        }

        //类型排名
        if (!StringUtils.isEmpty(item.getTypeAndRanking()) && !item.getTypeAndRanking().equals("0")) {
            typeRanking = item.getTypeAndRanking();
        }

        // The tv1 to tv8 order must match the layout's columns.
        helper.setText(R.id.tv1, schoolName)
                .setText(R.id.tv2, tags)
                .setText(R.id.tv3, masterNum)
                .setText(R.id.tv4, doctorNum)
                .setText(R.id.tv5, proCity)
                .setText(R.id.tv6, acesSubject)
                .setText(R.id.tv7, nationRankingStr)
                .setText(R.id.tv8, typeRanking);

    }
}
