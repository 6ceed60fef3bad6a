/*
 * Binds one year of data to a nested result row: the year, then info1 entries 1 to 3 joined with
 * slashes, then entries 4 and 5 in their own cells.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

public class Result1RvAdapter extends BaseItemDraggableAdapter<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX, BaseViewHolder> {
    public Result1RvAdapter(int layoutResId, @Nullable List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX item) {
        // info1 must have at least six entries, or get throws. Index 0 is never read, so
        // [x,10,20,30,40,50] shows "10/20/30", "40" and "50".
        helper.setText(R.id.tv_0,item.getYear())
                .setText(R.id.tv_1,item.getInfo1().get(1)+"/"+item.getInfo1().get(2)+"/"+item.getInfo1().get(3))
                .setText(R.id.tv_2,item.getInfo1().get(4))
                .setText(R.id.tv_3,item.getInfo1().get(5));
    }
}
