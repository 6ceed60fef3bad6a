/*
 * Binds one school's comparison figures into eight text views of a row. An empty school name or
 * any number equal to zero shows as two dashes; other numbers are shown through string
 * concatenation.
 */
package com.veltebex.mdzy.adapter.volunteer.compare;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.volunteer.CompareDataListBean;

import java.util.List;

public class BaseDataAdapter extends BaseQuickAdapter<CompareDataListBean.DataBean.SchoolDataBean,BaseViewHolder> {

    public BaseDataAdapter(int layoutId, List<CompareDataListBean.DataBean.SchoolDataBean> mLstData) {
        super(layoutId,mLstData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareDataListBean.DataBean.SchoolDataBean item) {

        String schoolName = StringUtils.isEmpty(item.getSchoolName()) ? "--" : item.getSchoolName();

        // Zero counts as missing, so a genuine zero also shows as two dashes.
        String maxScore = item.getMaxScore()==0 ? "--" : ""+item.getMaxScore();

        String avgScore = item.getAvgScore()==0 ? "--" : ""+item.getAvgScore();

        String minScore = item.getMinScore()==0 ? "--" : ""+item.getMinScore();

        String minRanking = item.getMinRanking()==0 ? "--" : ""+item.getMinRanking();

        String minScoreGap = item.getMinScoreGap()==0 ? "--" : ""+item.getMinScoreGap();

        String proScore = item.getProScore()==0 ? "--" : ""+item.getProScore();

        String entryStudent = item.getEntryStudent()==0 ? "--" : ""+item.getEntryStudent();

        // Ids tv1 to tv8 take name, max, average and min score, min ranking, min score gap, pro
        // score and entry count, in that order.
        helper.setText(R.id.tv1,schoolName);
        helper.setText(R.id.tv2,maxScore);
        helper.setText(R.id.tv3,avgScore);
        helper.setText(R.id.tv4,minScore);
        helper.setText(R.id.tv5,minRanking);
        helper.setText(R.id.tv6,minScoreGap);
        helper.setText(R.id.tv7,proScore);
        helper.setText(R.id.tv8,entryStudent);

    }

}
