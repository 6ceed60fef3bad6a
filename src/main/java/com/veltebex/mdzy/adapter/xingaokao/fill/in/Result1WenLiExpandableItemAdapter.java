/*
 * Renders the two-level result list in the variant with two data blocks per year. Level0Item rows
 * show the school summary, and Level1Item rows show a specialty plus a nested RecyclerView drawn
 * by Result1WenLiRvAdapter with the wenli row layouts. The holder's view type selects both the
 * registered layout and the cast in convert, so an item's type and class must agree. The list
 * field is reused as scratch space on every level-1 bind, then copied for the nested adapter.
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

public class Result1WenLiExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * Must equal the item types reported by Level0Item and Level1Item, because they select
         * both the layout and the switch branch.
         */
        public static final int TYPE_LEVEL_0 = 0;
        public static final int TYPE_LEVEL_1 = 1;

    Context context;
    /**
     * Scratch buffer shared by all binds and rewritten on each level-1 row, so it only ever holds
     * the most recently bound row's years.
     */
    List<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> list = new ArrayList<>();
    public Result1WenLiExpandableItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in_result);
        addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_wenli_result_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        RecyclerView rv;
        Level1Item level1;
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item level0 = (Level0Item) item;
                // The "" + prefix turns getNum()'s result into a CharSequence, so the text
                // overload of setText is chosen.
                helper.setText(R.id.tv, "" + level0.getNum())
                        .setText(R.id.type_tv, level0.getType())
                        .setText(R.id.province_tv, level0.getProAndCity())
                        .setText(R.id.nature_tv, level0.getNature())
                        .setText(R.id.name_tv, level0.getSchoolName())
                        .setText(R.id.sub_tv, "招生代码：" + level0.getPlanCode());
                break;

            case TYPE_LEVEL_1:
                level1 = (Level1Item) item;
                // Only the spec code sits inside the gray font tag. The choose and choose1 text
                // after it keeps the view's own color once Html.fromHtml parses it.
                String situation = "<font color='#999999'>    专业代码：" + level1.getSpeCode() + "</font>" + level1.getChoose() + "    再选科目    " + level1.getChoose1();
                helper.setText(R.id.name_tv, level1.getSpeName())
                        .setText(R.id.situation_tv, Html.fromHtml(situation))
                        .setText(R.id.tv_0, level1.getYear()+"")
                        .setText(R.id.tv_1, level1.getEduYear())
                        .setText(R.id.tv_2, level1.getTuition())
                        .setText(R.id.tv_3, level1.getPlanNum());
                // The nested RecyclerView gets a new layout manager and adapter on each bind, so a
                // recycled row is rebuilt with the current item's years.
                rv=helper.getView(R.id.rv);
                list.clear();
                // getYearsDataResps() must not be null, or addAll throws.
                list.addAll(level1.getYearsDataResps());
                rv.setLayoutManager(new LinearLayoutManager(context));
                // each nested adapter gets its own copy so rows don't share one list
                rv.setAdapter(new Result1WenLiRvAdapter(R.layout.item_xingaokao1_fill_in_wenli_result_rv_,new ArrayList<>(list)));
                break;
        }
    }

}
