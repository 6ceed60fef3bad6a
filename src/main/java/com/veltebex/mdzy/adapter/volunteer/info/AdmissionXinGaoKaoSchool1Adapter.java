/*
 * Binds one yearly school admission row from AdmissionStatusXinGaoKaoSchoolBean items, showing
 * year, subject choice, batch, a max/avg/min score cell, a rank/gap cell and the admitted count.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSchoolBean;

import java.util.List;

public class AdmissionXinGaoKaoSchool1Adapter extends BaseQuickAdapter<AdmissionStatusXinGaoKaoSchoolBean.ListBean, BaseViewHolder> {

    public AdmissionXinGaoKaoSchool1Adapter(int layoutResId, @Nullable List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusXinGaoKaoSchoolBean.ListBean item) {

        // Each numeric value becomes "--" when null, empty or the exact string "0". Example: max
        // "0", avg "612" and min "598" give "--/612/598" in tv3; the gap comes from getMinGap
        // here, not getMinScoreGap.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minTfGap = (StringUtils.isEmpty(item.getMinGap()) || item.getMinGap().equals("0")) ? "--" : item.getMinGap();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();
        // Year, subject choice and batch are passed raw; only the six numeric fields use the
        // placeholder.
        helper.setText(R.id.tv1, item.getYear())
                .setText(R.id.tv11, item.getChoose())
                .setText(R.id.tv2, item.getBatch())
                .setText(R.id.tv3, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv4, minRanking + "/" + minTfGap)
                .setText(R.id.tv5, entryStudent);
    }
}
