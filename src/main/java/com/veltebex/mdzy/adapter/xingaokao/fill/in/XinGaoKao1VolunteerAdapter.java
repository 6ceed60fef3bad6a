/*
 * Binds a draggable list of application slots (SimulationSaveBean) with one row layout. A slot
 * without a school code is empty: it shows name_tv and blanks both name texts. A filled slot hides
 * name_tv and fills the two texts from the school name and from the first entry of
 * getSimProSpeResponse.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;

import java.util.List;

public class XinGaoKao1VolunteerAdapter extends BaseItemDraggableAdapter<SimulationSaveBean, BaseViewHolder> {

    public XinGaoKao1VolunteerAdapter(int layoutResId, @Nullable List<SimulationSaveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationSaveBean item ) {
        // Both texts are cleared here, because a recycled holder would otherwise still show the
        // previous slot's names.
        if (item.getSchoolCode() == null){
            helper.setVisible(R.id.name_tv, true)
                    .setText(R.id.tv, item.getPosition())
                    .setText(R.id.spe_name_tv, "")
                    .setText(R.id.school_name_tv, "");
        }else {
            helper.setVisible(R.id.name_tv, false)
                    .setText(R.id.tv, item.getPosition())
                    .setText(R.id.spe_name_tv, item.getSchoolName())
                    .setText(R.id.school_name_tv, item.getSimProSpeResponse().get(0).getSpeName());
        }


    }


}
