/*
 * Binds a flat list that mixes school rows (Level0Item) and major rows (Level1Item) for simulated
 * application results, with one layout registered per row type. The base multi-item adapter picks
 * the layout from each entity's item type and calls convert, which casts the entity to the
 * matching class and fills the views. School rows show only the enrollment code in their subject
 * line. Major rows combine the major code and the required subjects into one styled line and host
 * a nested vertical list of per-year data drawn by Result1RvAdapter.
 */
package com.veltebex.mdzy.adapter.xingaokao.fill.in;

import android.content.Context;
import android.text.Html;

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

public class ResultExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ResultExpandableItemAdapter";

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Per-year data of the major row bound most recently. Each major-row bind replaces it, so it
     * is tied to no particular position.
     */
    List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> list;
    Context context;

    /**
     * Both constants must match the item types reported by Level0Item and Level1Item, because
     * convert casts on them.
     */
    public ResultExpandableItemAdapter(List<MultiItemEntity> data,Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in_result);
        addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_result_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                final Level0Item level0Item = (Level0Item) item;
                // "" + turns the number into a String, so the text overload of setText is used
                // instead of the resource-id overload.
                helper.setText(R.id.tv, "" + level0Item.getNum())
                        .setText(R.id.type_tv, level0Item.getType())
                        .setText(R.id.province_tv, level0Item.getProAndCity())
                        .setText(R.id.nature_tv, level0Item.getNature())
                        .setText(R.id.name_tv, level0Item.getSchoolName())
                        .setText(R.id.sub_tv, "招生代码：" + level0Item.getPlanCode());

                break;
            case TYPE_LEVEL_1:
                final Level1Item level1Item = (Level1Item) item;
                // Builds one line where the major code and its label are grey (#999999) and the
                // subject label and value use the default colour. The runs of spaces are plain
                // text. The values are concatenated without escaping, so any markup characters in
                // them are parsed by Html.fromHtml.
                String html = "<font color='#999999'>    专业代码：" + level1Item.getSpeCode() + "</font>    选考科目    " + level1Item.getChoose1();
                helper.setText(R.id.name_tv, level1Item.getSpeName())
                        .setText(R.id.situation_tv, Html.fromHtml(html))
                        .setText(R.id.tv_0, "" + level1Item.getYear())
                        .setText(R.id.tv_1, level1Item.getEduYear())
                        .setText(R.id.tv_2, level1Item.getTuition())
                        .setText(R.id.tv_3, level1Item.getPlanNum());

                // The nested list is rebuilt on each bind with a new layout manager and a new
                // adapter over this row's year data. This keeps a recycled holder from showing the
                // previous major's years.
                final RecyclerView rv = (RecyclerView) helper.getView(R.id.rv);
                list = level1Item.getYearsDataResps();
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(new Result1RvAdapter(R.layout.item_xingaokao1_fill_in_result_rv_,list));

                break;
        }
    }
}
