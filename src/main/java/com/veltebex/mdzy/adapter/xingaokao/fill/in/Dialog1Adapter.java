/*
 * Fills one dialog row per year with the year, the two fixed strings given at construction, and
 * values taken from that year's info1 list.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

public class Dialog1Adapter extends BaseQuickAdapter<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX, BaseViewHolder> {
    /**
     * Set once in the constructor and shown unchanged in every row, so they do not vary per item.
     */
    String choose,choose1;
    public Dialog1Adapter(int layoutResId, @Nullable List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> data, String choose,String choose1) {
        super(layoutResId, data);
        this.choose=choose;
        this.choose1=choose1;

    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX item) {
        // info1 needs at least six entries. Index 0 is skipped, so [a,1,2,3,4,5] gives "1/2/3" in
        // tv_4, then "4" and "5".
        helper.setText(R.id.tv_1,item.getYear())
                .setText(R.id.tv_2,choose)
                .setText(R.id.tv_3,choose1)
                .setText(R.id.tv_4,item.getInfo1().get(1)+"/"+item.getInfo1().get(2)+"/"+item.getInfo1().get(3))
                .setText(R.id.tv_5,item.getInfo1().get(4))
                .setText(R.id.tv_6,item.getInfo1().get(5));
    }
}
