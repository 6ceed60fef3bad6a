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

    /**
     * Each entry's layout comes from its getItemType() value, so every entity in data must report
     * 0 or 1.
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        // Item type 0 uses the plain row layout, type 1 the row layout with a nested list.
        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            // Register the types before any row is bound; an entity with any other type has no
            // layout mapped.
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

    }

}
