package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import java.util.List;

public class FillIngInActivity extends BaseActivity {

    List<SimulationResponseBean.ListBean> list;


    // Multi-type adapter that maps two item types to their layouts.
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            // The keys 0 and 1 must match what each entity's getItemType() returns, or that item
            // gets no layout from this adapter.
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);//外层
            // Type 1 is the inner row, paired with type 0's outer row.
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);//里层
        }
    }

}
