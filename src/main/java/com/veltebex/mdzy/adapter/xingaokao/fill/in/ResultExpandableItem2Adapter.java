/*
 * Binds a flat list that mixes school rows (Level0Item) and major rows (Level1Item) for simulated
 * application results, with one layout registered per row type. The base multi-item adapter picks
 * the layout from each entity's item type and then calls convert. convert casts the entity to the
 * matching class and fills the views. Each major row also holds a nested vertical list of its
 * per-year data, drawn by Result1RvAdapter. School rows show the enrollment code and the required
 * subjects as two separately labelled lines.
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

import java.util.List;

public class ResultExpandableItem2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ResultExpandableItem2Adapter";

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Per-year data of the major row bound most recently. Every TYPE_LEVEL_1 bind overwrites it,
     * so it does not belong to any fixed position once the list scrolls.
     */
    List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> list;
    /**
     * Used only to build the layout manager of each nested list.
     */
    Context context;

    /**
     * The casts in convert depend on these two constants matching the item types that Level0Item
     * and Level1Item report.
     */
    public ResultExpandableItem2Adapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao2_fill_in_result);
        addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_result_rv);
    }

    @Override
    protected void convert (@NonNull BaseViewHolder helper, MultiItemEntity item){
        // The base adapter gives each holder the view type taken from the entity's getItemType, so
        // each case sees only entities of that kind.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                final Level0Item level0Item = (Level0Item) item;
                // Prefixing "" makes the number a String, so the text overload is used; a bare int
                // passed to setText would be read as a string resource id.
                helper.setText(R.id.tv, "" + level0Item.getNum())
                        .setText(R.id.type_tv, level0Item.getType())
                        .setText(R.id.province_tv, level0Item.getProAndCity())
                        .setText(R.id.nature_tv, level0Item.getNature())
                        .setText(R.id.name_tv, level0Item.getSchoolName())
                        .setText(R.id.code_tv, "招生代码： " + level0Item.getPlanCode())
                        .setText(R.id.sub_tv, "选考科目： " + level0Item.getChoose1());

                break;
            case TYPE_LEVEL_1:
                final Level1Item level1Item = (Level1Item) item;
                helper.setText(R.id.name_tv, level1Item.getSpeName())
                        .setText(R.id.situation_tv, "专业代码： " + level1Item.getSpeCode())
                        .setText(R.id.tv_0, "" + level1Item.getYear())
                        .setText(R.id.tv_1, level1Item.getEduYear())
                        .setText(R.id.tv_2, level1Item.getTuition())
                        .setText(R.id.tv_3, level1Item.getPlanNum());

                // Holders are recycled, so the nested list gets a fresh layout manager and adapter
                // on every bind. Replacing both here drops the year rows of whatever major this
                // holder showed before.
                final RecyclerView rv = (RecyclerView) helper.getView(R.id.rv);
                list = level1Item.getYearsDataResps();
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(new Result1RvAdapter(R.layout.item_xingaokao1_fill_in_result_rv_, list));

                break;
        }
    }
}
