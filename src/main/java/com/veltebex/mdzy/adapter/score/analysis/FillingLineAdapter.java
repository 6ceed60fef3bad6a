/*
 * Fills one list row per admission-line record. The list library calls convert for each row it
 * binds, and convert copies the school name, score batch and archived score into the row's views,
 * using "--" when the ranking is missing.
 */
package com.veltebex.mdzy.adapter.score.analysis;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.score.analysis.FillingLineBeanList;

import java.util.List;

/*
 * @Description: 各大学录取分数线
 */
public class FillingLineAdapter extends BaseQuickAdapter<FillingLineBeanList.ListBean, BaseViewHolder> {

    public FillingLineAdapter(int layoutResId, List<FillingLineBeanList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillingLineBeanList.ListBean item) {
        String ranking =item.getRanking();
        // StringUtils.isEmpty is true for null or a zero-length string, and both become "--". A
        // ranking made only of spaces is shown unchanged.
        if (StringUtils.isEmpty(item.getRanking())) {
            ranking = "--";
        }
        helper.setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.tv1, item.getScoreBatch())
                .setText(R.id.tv2, item.getArchivesScore())
                .setText(R.id.tv3, ranking);
    }
}
