/*
 * Fills one dialog row per year holding two parallel blocks. The tv1..tv5 views read from info1
 * and the tv_1..tv_5 views read from info2, and both blocks start with the same year.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

public class Dialog1WenLiAdapter extends BaseQuickAdapter<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX, BaseViewHolder> {
    String choose,choose1;
    public Dialog1WenLiAdapter(int layoutResId, @Nullable List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> data, String choose,String choose1) {
        super(layoutResId, data);
        this.choose=choose;
        this.choose1=choose1;

    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX item) {
        // Both info1 and info2 need at least six entries. Unlike the other dialog adapters, index
        // 0 is shown here. For example, info1 [a,1,2,3,4,5] fills tv2..tv5 with "a", "1/2/3", "4"
        // and "5", and info2 does the same for tv_2..tv_5.
        helper.setText(R.id.tv1,item.getYear())
                .setText(R.id.tv2,item.getInfo1().get(0))
                .setText(R.id.tv3,item.getInfo1().get(1)+"/"+item.getInfo1().get(2)+"/"+item.getInfo1().get(3))
                .setText(R.id.tv4,item.getInfo1().get(4))
                .setText(R.id.tv5,item.getInfo1().get(5))

                .setText(R.id.tv_1,item.getYear())
                .setText(R.id.tv_2,item.getInfo2().get(0))
                .setText(R.id.tv_3,item.getInfo2().get(1)+"/"+item.getInfo2().get(2)+"/"+item.getInfo2().get(3))
                .setText(R.id.tv_4,item.getInfo2().get(4))
                .setText(R.id.tv_5,item.getInfo2().get(5));
    }
}
