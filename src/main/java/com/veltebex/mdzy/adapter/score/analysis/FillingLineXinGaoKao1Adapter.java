/*
 * Fills one row per record for the variant whose items carry a re-selected-subject field. convert
 * shows the school name, the labelled subjects, the batch and the archived score, and uses "--"
 * when the ranking is null or empty.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKao1Bean;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class FillingLineXinGaoKao1Adapter extends BaseQuickAdapter<ArchivesXinGaoKao1Bean.ListBean, BaseViewHolder> {

    public FillingLineXinGaoKao1Adapter(int layoutResId, List<ArchivesXinGaoKao1Bean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesXinGaoKao1Bean.ListBean item) {
        // The ranking is read twice, once for the default and once for the check. Both reads must
        // return the same value for the "--" fallback to match what is checked.
        String ranking =item.getRanking();
        if (StringUtils.isEmpty(item.getRanking())) {
            ranking = "--";
        }
        // The label prefix is joined to getChoose1() with string concatenation, so a null subject
        // shows as the prefix followed by the word "null", not as "--".
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.choose_subs_tv,  "再选科目：" + item.getChoose1())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, item.getArchivesScore())
                .setText(R.id.tv3, ranking);
    }
}
