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

    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            // Each item's getItemType must return 0 or 1, picking the plain row layout or the one
            // with a nested list; no other type has a layout registered.
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }
    }


}
