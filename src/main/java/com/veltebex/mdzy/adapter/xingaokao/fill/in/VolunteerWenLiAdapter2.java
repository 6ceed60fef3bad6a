/*
 * Binds a draggable list of application slots (SimulationSaveBean) with one row layout, numbering
 * each row with getPosition. A slot without a school code is empty: it shows name_tv and clears
 * the subject, school and count texts. A filled slot hides name_tv and shows its subjects
 * (getChoose1), school name and how many majors getSimProSpeResponse holds.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;

import java.util.List;

public class VolunteerWenLiAdapter2 extends BaseItemDraggableAdapter<SimulationSaveBean, BaseViewHolder> {

    public VolunteerWenLiAdapter2(int layoutResId, @Nullable List<SimulationSaveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationSaveBean item) {
        // Every text is reset in the empty case, because a recycled holder would otherwise keep
        // the previous slot's values.
        if (item.getSchoolCode() == null){
            helper.setVisible(R.id.name_tv, true)
                    .setText(R.id.tv, "" + item.getPosition())
                    .setText(R.id.choose_tv, "")
                    .setText(R.id.school_name_tv, "")
                    .setText(R.id.num_tv, "");
        }else {
            helper.setVisible(R.id.name_tv, false)
                    .setText(R.id.tv, "" + item.getPosition())
                    .setText(R.id.choose_tv, item.getChoose1())
                    .setText(R.id.school_name_tv, item.getSchoolName());
            // A null list and an empty list both leave num_tv blank. Two entries, for example,
            // produce "2个专业".
            if (item.getSimProSpeResponse() != null){
                // These error-level logs of the count and of each major name run on every bind and
                // do not touch the views.
                Log.e(TAG, "size: "+item.getSimProSpeResponse().size() );
                if (item.getSimProSpeResponse().size() > 0) {
                    helper.setText(R.id.num_tv, item.getSimProSpeResponse().size() + "个专业");
                    for (int i = 0; i < item.getSimProSpeResponse().size(); i++) {
                        Log.e(TAG, "getSpeName: "+item.getSimProSpeResponse().get(i).getSpeName());
                    }
                }else {
                    helper.setText(R.id.num_tv, "");
                }
            }else {
                helper.setText(R.id.num_tv, "");
            }


        }
    }


}
