/*
 * Renders a two-level result list. Level0Item rows show a school summary, and Level1Item rows show
 * one specialty with a nested RecyclerView of its per-year data, drawn by Result1RvAdapter. The
 * item type picks both the layout registered in the constructor and the branch in convert, so each
 * item's type must match the class it is cast to. The list field is a scratch buffer that every
 * level-1 bind clears and refills before copying it into the nested adapter.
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

import java.util.ArrayList;
import java.util.List;

public class Result1ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * These values key both the layout lookup and the switch in convert, so they must equal
         * the item types reported by Level0Item and Level1Item.
         */
        public static final int TYPE_LEVEL_0 = 0;
        public static final int TYPE_LEVEL_1 = 1;

    Context context;
    /**
     * Shared by all binds and rewritten on each level-1 row, so between binds it holds only the
     * last bound row's years.
     */
    List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> list = new ArrayList<>();
    public Result1ExpandableItemAdapter(List<MultiItemEntity> data,Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in_result);
        addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_result_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        RecyclerView rv;
        Level1Item level1;
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item level0 = (Level0Item) item;
                // Concatenating with "" makes a CharSequence of whatever getNum() returns, so the
                // text overload of setText is used.
                helper.setText(R.id.tv, "" + level0.getNum())
                        .setText(R.id.type_tv, level0.getType())
                        .setText(R.id.province_tv, level0.getProAndCity())
                        .setText(R.id.nature_tv, level0.getNature())
                        .setText(R.id.name_tv, level0.getSchoolName())
                        .setText(R.id.sub_tv, "招生代码：" + level0.getPlanCode());
                break;

            case TYPE_LEVEL_1:
                level1 = (Level1Item) item;
                // The font tag dims only the spec code part. The two choice strings after it
                // render in the view's normal color once Html.fromHtml parses the string.
                String situation = "<font color='#999999'>    专业代码：" + level1.getSpeCode() + "</font>" + level1.getChoose() + "    再选科目    " + level1.getChoose1();
                helper.setText(R.id.name_tv, level1.getSpeName())
                        .setText(R.id.situation_tv, Html.fromHtml(situation))
                        .setText(R.id.tv_0, level1.getYear()+"")
                        .setText(R.id.tv_1, level1.getEduYear())
                        .setText(R.id.tv_2, level1.getTuition())
                        .setText(R.id.tv_3, level1.getPlanNum());
                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never keeps the previous item's years.
                rv=helper.getView(R.id.rv);
                list.clear();
                // getYearsDataResps() must not be null, since addAll on null throws.
                list.addAll(level1.getYearsDataResps());
                rv.setLayoutManager(new LinearLayoutManager(context));
                // each nested adapter gets its own copy so rows don't share one list
                rv.setAdapter(new Result1RvAdapter(R.layout.item_xingaokao1_fill_in_result_rv_,new ArrayList<>(list)));
                break;
        }
    }

}
