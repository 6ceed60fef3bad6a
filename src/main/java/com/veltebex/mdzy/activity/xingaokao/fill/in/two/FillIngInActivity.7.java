package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import java.util.List;

public class FillIngInActivity extends BaseActivity {

    List<SimulationResponseBean.ListBean> list;

    // Multi-type adapter: item type 0 uses the plain row layout, type 1 the row with a nested list.
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Each entity's getItemType() must return 0 or 1, since only these two types get a layout
         * here.
         */
        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            // Types are registered in the constructor so both layouts exist before any row is
            // created.
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);

        }

    }
}
