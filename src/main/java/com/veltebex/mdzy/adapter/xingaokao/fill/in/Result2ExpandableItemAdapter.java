/*
 * Renders the two-level result list in the layout where subject choices sit on the school row.
 * Level0Item rows show the school summary with its plan code and both choice strings. Level1Item
 * rows show a specialty as plain text plus a nested RecyclerView drawn by Result1RvAdapter. The
 * view type selects both the registered layout and the cast in convert. The list field is scratch
 * space refilled on every level-1 bind before it is copied.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class Result2ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * These values must match the item types of Level0Item and Level1Item, since they choose
         * both the layout and the switch branch.
         */
        public static final int TYPE_LEVEL_0 = 0;
        public static final int TYPE_LEVEL_1 = 1;

    Context context;
    /**
     * Shared by every bind and overwritten on each level-1 row, so it holds only the latest bound
     * row's years.
     */
    List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> list = new ArrayList<>();
    public Result2ExpandableItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao2_fill_in_result);
        addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_result_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        RecyclerView rv;
        Level1Item level1;
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item level0 = (Level0Item) item;
                // The empty-string prefix yields a CharSequence from getNum(), so setText takes
                // the text overload. Here the choice strings come from the school row, not from
                // each specialty.
                helper.setText(R.id.tv, "" + level0.getNum())
                        .setText(R.id.type_tv, level0.getType())
                        .setText(R.id.province_tv, level0.getProAndCity())
                        .setText(R.id.nature_tv, level0.getNature())
                        .setText(R.id.name_tv, level0.getSchoolName())
                        .setText(R.id.code_tv, "招生代码： "+ level0.getPlanCode())
                        .setText(R.id.sub_tv, "首选科目： "+level0.getChoose()+"  再选科目： "+level0.getChoose1());
                break;

            case TYPE_LEVEL_1:
                level1 = (Level1Item) item;
                // The spec code is set as plain text with no HTML, because the choice strings are
                // already shown on the school row.
                helper.setText(R.id.name_tv, level1.getSpeName())
                        .setText(R.id.situation_tv, "专业代码： " + level1.getSpeCode())
                        .setText(R.id.tv_0, level1.getYear()+"")
                        .setText(R.id.tv_1, level1.getEduYear())
                        .setText(R.id.tv_2, level1.getTuition())
                        .setText(R.id.tv_3, level1.getPlanNum());
                // A new layout manager and adapter are set on each bind, so a recycled row cannot
                // keep an earlier item's years.
                rv=helper.getView(R.id.rv);
                list.clear();
                // getYearsDataResps() must not be null, since addAll throws on null.
                list.addAll(level1.getYearsDataResps());
                rv.setLayoutManager(new LinearLayoutManager(context));
                // each nested adapter gets its own copy so rows don't share one list
                rv.setAdapter(new Result1RvAdapter(R.layout.item_xingaokao1_fill_in_result_rv_,new ArrayList<>(list)));
                break;
        }
    }

}
