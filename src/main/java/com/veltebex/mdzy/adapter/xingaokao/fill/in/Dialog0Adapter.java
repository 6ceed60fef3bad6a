/*
 * Fills one dialog row per year of data, pairing that year's info1 values with a label cut from
 * the choose1 string given at construction.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

public class Dialog0Adapter extends BaseQuickAdapter<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX, BaseViewHolder> {
    /**
     * The same for every row, and it must contain '(' because convert keeps only the text before
     * it.
     */
    String choose1;
    public Dialog0Adapter(int layoutResId, @Nullable List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> data, String choose1) {
        super(layoutResId, data);
        this.choose1=choose1;

    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX item) {
        // For example, choose1 "ABC(x)" shows "ABC". info1 needs at least six entries, and index 0
        // is not read, so [a,7,8,9,10,11] shows "7/8/9", "10" and "11".
        helper.setText(R.id.tv_1,item.getYear())
                .setText(R.id.tv_2,choose1.substring(0,choose1.indexOf("(")))
                .setText(R.id.tv_3,item.getInfo1().get(1)+"/"+item.getInfo1().get(2)+"/"+item.getInfo1().get(3))
                .setText(R.id.tv_4,item.getInfo1().get(4))
                .setText(R.id.tv_5,item.getInfo1().get(5));
    }
}
