/*
 * Fills one row per new-exam university score record. convert turns six string fields into display
 * text, where null, empty or "0" becomes "--". It shows max/avg/min in tv1, ranking/gap in tv2 and
 * the entry count in tv3, along with the direction, labelled subject requirement and labelled
 * batch.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineXinGaoKaoBean;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class UniversityScoreLineAdapter extends BaseQuickAdapter<UniversityScoreLineXinGaoKaoBean.ListBean, BaseViewHolder> {

    public UniversityScoreLineAdapter(int layoutResId, List<UniversityScoreLineXinGaoKaoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityScoreLineXinGaoKaoBean.ListBean item) {
        // Each value starts as an empty string and is always replaced by one of the two branches,
        // so the initial "" is never displayed.
        String maxScore="";
        if (StringUtils.isEmpty(item.getMaxScore())||item.getMaxScore().equals("0")){
            maxScore="--";
        }else{
            maxScore=item.getMaxScore();
        }
        String avgScore="";
        if (StringUtils.isEmpty(item.getAvgScore())||item.getAvgScore().equals("0")){
            avgScore="--";
        }else{
            avgScore=item.getAvgScore();
        }
        String minScore="";
        if (StringUtils.isEmpty(item.getMinScore())||item.getMinScore().equals("0")){
            minScore="--";
        }else{
            minScore=item.getMinScore();
        }
        String MinRanking="";
        if (StringUtils.isEmpty(item.getMinRanking())||item.getMinRanking().equals("0")){
            MinRanking="--";
        }else{
            MinRanking=item.getMinRanking();
        }
        String EntryStudent="";
        if (StringUtils.isEmpty(item.getEntryStudent())||item.getEntryStudent().equals("0")){
            EntryStudent="--";
        }else{
            EntryStudent=item.getEntryStudent();
        }
        // The gap is checked after the others but shown after the ranking in tv2. A ranking "3500"
        // with gap "0" displays "3500/--".
        String minGap="";
        if (StringUtils.isEmpty(item.getMinGap())||item.getMinGap().equals("0")){
            minGap="--";
        }else{
            minGap=item.getMinGap();
        }
        // setVisible runs on every bind, so a reused row always shows name_tv. The subject and
        // batch labels are joined by concatenation, and a null value appears as the word "null".
        helper.setVisible(R.id.name_tv, true)
                .setText(R.id.name_tv, item.getSchoolDirection())
                .setText(R.id.major_type_tv,  item.getSchoolDirection())
                .setText(R.id.sub_tv, "选科要求:" + item.getChoose())
                .setText(R.id.batch_tv, "批次:" + item.getBatch())
                .setText(R.id.tv1, maxScore +"/"+avgScore+"/"+minScore)
                .setText(R.id.tv2, MinRanking +"/"+minGap)
                .setText(R.id.tv3, EntryStudent);
    }
}
