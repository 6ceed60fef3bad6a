/*
 * Fills one row per new-exam university record that carries a re-selected-subject field. convert
 * replaces a null, empty or "0" score, ranking or entry count with "--", then writes the
 * direction, labelled subjects, labelled batch, max/avg/min, ranking and entry count into fixed
 * view ids.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineXinGaoKao1Bean;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class UniversityScoreLineXinGaoKao1Adapter extends BaseQuickAdapter<UniversityScoreLineXinGaoKao1Bean.ListBean, BaseViewHolder> {

    public UniversityScoreLineXinGaoKao1Adapter(int layoutResId, List<UniversityScoreLineXinGaoKao1Bean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityScoreLineXinGaoKao1Bean.ListBean item) {
        // The same rule is repeated for each field. isEmpty covers null and "", and the
        // short-circuit keeps equals("0") from ever running on null.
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
        // Unlike the sibling adapters, this one never sets name_tv, so that view keeps whatever
        // text the layout or an earlier bind left. For example, min "0" with max "640" and avg
        // "620" gives "640/620/--" in tv1.
        helper.setText(R.id.major_type_tv, item.getSchoolDirection())
                .setText(R.id.sub_tv, "再选科目："  + item.getChoose1())
                .setText(R.id.batch_tv, "批次:" + item.getBatch())
                .setText(R.id.tv1, maxScore +"/"+avgScore+"/"+minScore)
                .setText(R.id.tv2, MinRanking)
                .setText(R.id.tv3, EntryStudent);

    }
}
