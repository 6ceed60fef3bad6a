/*
 * Fills one row per admission-line record for items that carry a subject-choice string. convert
 * writes the school name, that subject string, the batch and the archived score into fixed view
 * ids, and swaps a null or empty ranking for "--".
 */
package com.veltebex.mdzy.adapter.score.analysis;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoBean;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class FillingLineXinGaoKaoAdapter extends BaseQuickAdapter<ArchivesXinGaoKaoBean.ListBean, BaseViewHolder> {

    public FillingLineXinGaoKaoAdapter(int layoutResId, List<ArchivesXinGaoKaoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesXinGaoKaoBean.ListBean item) {
        String ranking =item.getRanking();
        if (StringUtils.isEmpty(item.getRanking())) {
            ranking = "--";
        }
        // Only the ranking gets a fallback. The subject text, batch and score are passed to
        // setText as they are, so an empty value leaves its view blank.
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.choose_subs_tv, item.getChoose())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, item.getArchivesScore())
                .setText(R.id.tv3, ranking);
    }
}
