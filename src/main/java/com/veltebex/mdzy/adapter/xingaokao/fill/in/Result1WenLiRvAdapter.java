/*
 * Binds one year of data as two blocks in a nested row. tv1..tv5 take the year and info1 values,
 * and tv_2..tv_5 take info2 values; no year is set in the second block here.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

public class Result1WenLiRvAdapter extends BaseItemDraggableAdapter<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX, BaseViewHolder> {
    public Result1WenLiRvAdapter(int layoutResId, @Nullable List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX item) {
        // Both lists need at least six entries. Index 0 is shown directly and entries 1 to 3 are
        // slash-joined. For example, info2 [b,4,5,6,7,8] fills tv_2..tv_5 with "b", "4/5/6", "7"
        // and "8".
        helper.setText(R.id.tv1,item.getYear())
                .setText(R.id.tv2,item.getInfo1().get(0))
                .setText(R.id.tv3,item.getInfo1().get(1)+"/"+item.getInfo1().get(2)+"/"+item.getInfo1().get(3))
                .setText(R.id.tv4,item.getInfo1().get(4))
                .setText(R.id.tv5,item.getInfo1().get(5))

                .setText(R.id.tv_2,item.getInfo2().get(0))
                .setText(R.id.tv_3,item.getInfo2().get(1)+"/"+item.getInfo2().get(2)+"/"+item.getInfo2().get(3))
                .setText(R.id.tv_4,item.getInfo2().get(4))
                .setText(R.id.tv_5,item.getInfo2().get(5));
    }
}
