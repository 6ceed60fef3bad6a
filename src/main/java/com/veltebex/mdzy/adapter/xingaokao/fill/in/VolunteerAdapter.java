/*
 * Binds a draggable, reorderable list of application slots (SimulationSaveBean) using a single row
 * layout. A slot with no school code counts as empty: it shows name_tv and blanks the major and
 * school texts. A filled slot hides name_tv and shows its major and school names. Every row shows
 * getStr in tv.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationSaveBean;

import java.util.List;

public class VolunteerAdapter extends BaseItemDraggableAdapter<SimulationSaveBean, BaseViewHolder> {

    public VolunteerAdapter(int layoutResId, @Nullable List<SimulationSaveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationSaveBean item ) {
        // The empty case still clears both texts, because a recycled holder would otherwise keep
        // the names of the slot it showed before.
        if (item.getSchoolCode() == null){
            helper.setVisible(R.id.name_tv, true)
                    .setText(R.id.tv, "" + item.getStr())
                    .setText(R.id.spe_name_tv, "")
                    .setText(R.id.school_name_tv, "");
        }else {
            helper.setVisible(R.id.name_tv, false)
                    .setText(R.id.tv, "" + item.getStr())
                    .setText(R.id.spe_name_tv, item.getSpeName())
                    .setText(R.id.school_name_tv, item.getSchoolName());
        }


    }


}
