/*
 * Binds yearly school admission rows from the same bean type as AdmissionXinGaoKaoSchool1Adapter
 * with the same values and formatting, but leaves out the subject-choice field and so sets only
 * tv1 to tv5.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSchoolBean;

import java.util.List;

public class AdmissionXinGaoKaoSchoolAdapter extends BaseQuickAdapter<AdmissionStatusXinGaoKaoSchoolBean.ListBean, BaseViewHolder> {

    public AdmissionXinGaoKaoSchoolAdapter(int layoutResId, @Nullable List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionStatusXinGaoKaoSchoolBean.ListBean item) {

        // Null, empty or exactly "0" is replaced by "--"; the comparison is on the string, so "00"
        // or "0.0" are shown as given.
        String maxScore = (StringUtils.isEmpty(item.getMaxScore()) || item.getMaxScore().equals("0")) ? "--" : item.getMaxScore();
        String avgScore = (StringUtils.isEmpty(item.getAvgScore()) || item.getAvgScore().equals("0")) ? "--" : item.getAvgScore();
        String minScore = (StringUtils.isEmpty(item.getMinScore()) || item.getMinScore().equals("0")) ? "--" : item.getMinScore();
        String minTfGap = (StringUtils.isEmpty(item.getMinGap()) || item.getMinGap().equals("0")) ? "--" : item.getMinGap();
        String minRanking = (StringUtils.isEmpty(item.getMinRanking()) || item.getMinRanking().equals("0")) ? "--" : item.getMinRanking();
        String entryStudent = (StringUtils.isEmpty(item.getEntryStudent()) || item.getEntryStudent().equals("0")) ? "--" : item.getEntryStudent();
        // tv4 reads rank then gap. For example rank "8800" and gap "" give "8800/--"; year and
        // batch are set raw.
        helper.setText(R.id.tv1, item.getYear())
                .setText(R.id.tv2, item.getBatch())
                .setText(R.id.tv3, maxScore + "/" + avgScore + "/" + minScore)
                .setText(R.id.tv4, minRanking + "/" + minTfGap)
                .setText(R.id.tv5, entryStudent);
    }
}
