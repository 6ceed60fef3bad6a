/*
 * Binds a draggable list of application slots (SimulationSaveBean2) with one row layout. A slot
 * without a school code is empty: it shows name_tv and blanks the subject, school and count texts.
 * A filled slot hides name_tv and shows its subjects and school name. num_tv holds a count of
 * majors taken from getNewSimulationSubResps.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationSaveBean2;

import java.util.List;

public class VolunteerAdapter2 extends BaseItemDraggableAdapter<SimulationSaveBean2, BaseViewHolder> {

    public VolunteerAdapter2(int layoutResId, @Nullable List<SimulationSaveBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationSaveBean2 item ) {
        // Each text view is cleared in the empty case, because recycled holders keep their
        // previous text.
        if (item.getSchoolCode() == null){
            helper.setVisible(R.id.name_tv, true)
                    .setText(R.id.tv, "" + item.getStr())
                    .setText(R.id.choose_tv, "")
                    .setText(R.id.school_name_tv, "")
                    .setText(R.id.num_tv, "");
        }else {
            helper.setVisible(R.id.name_tv, false)
                    .setText(R.id.tv, "" + item.getStr())
                    .setText(R.id.choose_tv, item.getChoose())
                    .setText(R.id.school_name_tv, item.getSchoolName());
            // A null list and an empty list both blank num_tv, so a recycled row never keeps an
            // older count. Three entries, for example, give "3个专业".
            if (item.getNewSimulationSubResps() != null){
                // These logs, the count and each major name at error level on every bind, do not
                // change any view.
                Log.e(TAG, "size: "+item.getNewSimulationSubResps().size() );
                if (item.getNewSimulationSubResps().size() > 0) {
                    helper.setText(R.id.num_tv, item.getNewSimulationSubResps().size() + "个专业");
                    for (int i = 0; i < item.getNewSimulationSubResps().size(); i++) {
                        Log.e(TAG, "getSpeName: "+item.getNewSimulationSubResps().get(i).getSpeName());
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
