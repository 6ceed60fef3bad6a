/*
 * Drives a two-level expandable result list built from MultiItemEntity rows. Level-0 rows are
 * schools showing the first year's admission figures, and tapping major_tv expands or collapses
 * that school's child rows. Level-1 rows are majors, each holding a nested RecyclerView of
 * per-year figures. Tapping a major's name copies those same yearly figures into a DialogBean and
 * opens SimulatedFillingInInfoDialog with the stored WindowManager.
 */
package com.veltebex.mdzy.adapter.simulated.filling.in;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.sim.DialogBean;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.view.dialog.SimulatedFillingInInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class ResultExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ResultExpandableItemAdapter";
    /**
     * Kept only to hand to SimulatedFillingInInfoDialog.showDialog when a level-1 name is tapped.
     */
    WindowManager windowManager;

    public ResultExpandableItemAdapter(List<MultiItemEntity> data, WindowManager windowManager) {
        super(data);
        this.windowManager = windowManager;
        // Each entity's getItemType must return one of these two values, and the matching entity
        // class is required for the casts in convert to succeed.
        addItemType(TYPE_LEVEL_0, R.layout.item_simulated_filling_in);
        addItemType(TYPE_LEVEL_1, R.layout.item_simulated_filling_in_rv2);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                // This bind shows the letter badge a_tv and sets major_tv hidden, even though
                // major_tv still gets the expand/collapse listener below.
                helper.setVisible(R.id.major_tv, false);
                helper.setVisible(R.id.a_tv, true);
                final Level0Item lv = (Level0Item) item;
                // The badge letter comes from casting the int getStr to a char and upper-casing
                // it. For example, 97 becomes 'a' and is shown as "A".
                helper.setText(R.id.risk_tv, lv.getProbability() + "\n风险" + lv.getRisk())
                        .setText(R.id.type_tv, lv.getType())
                        .setText(R.id.area_tv, lv.getProAndCity())
                        .setText(R.id.ranking_tv, "排名" + lv.getNationRanking())
                        .setText(R.id.name_tv, lv.getSchoolName())
                        .setText(R.id.situation_tv, "院校代码：" + lv.getPlanCode())
                        .setText(R.id.major_tv, "专业" + lv.getNum())
                        .setText(R.id.select_tv, "")
                        .setText(R.id.a_tv, "" + Character.toUpperCase((char) lv.getStr()));

                // Shows only the first year's figures, so getSimProYearResponses must hold at
                // least one entry; an empty list throws IndexOutOfBoundsException here.
                helper.setText(R.id.tv0, "" + lv.getSimProYearResponses().get(0).getYear())
                        .setText(R.id.tv1, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScore())
                        .setText(R.id.tv2, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScoreGap())
                        .setText(R.id.tv3, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinRanking())
                        .setText(R.id.tv4, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getEntryStudent());

                final TextView textView = helper.getView(R.id.major_tv);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The position is read when the click happens, not captured at bind time,
                        // because expanding or collapsing rows above this one shifts adapter
                        // positions.
                        int pos = helper.getAdapterPosition();
                        // The icon is chosen after the toggle: collapsing shows shang and
                        // expanding shows xia.
                        if (lv.isExpanded()) {
                            collapse(pos);
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shang);
                            // setCompoundDrawables uses the drawable's own bounds, so without
                            // setBounds the icon would have zero size and not appear.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            expand(pos);
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.xia);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                helper.setText(R.id.name_tv, lv1.getSpeName())
                        .setText(R.id.situation_tv, "专业代码：" + lv1.getSpeCode())
                        .setText(R.id.tv_0, lv1.getYear())
                        .setText(R.id.tv_1, lv1.getEduYear())
                        .setText(R.id.tv_2, lv1.getTuition())
                        .setText(R.id.tv_3, lv1.getPlanNum());
                // A new ResultRvAdapter is created on every bind, so a recycled holder always
                // shows this major's year list and never a previous row's.
                RecyclerView view = helper.getView(R.id.rv);
                ResultRvAdapter rvAdapter = new ResultRvAdapter(R.layout.item_simulated_filling_in_rv2_rv, lv1.getSimProYearResponses());
                view.setAdapter(rvAdapter);
                view.setLayoutManager(new LinearLayoutManager(mContext));

                ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each year entry becomes one dialog row in the order DialogAdapter
                        // displays it, with the numeric year turned into text by concatenation. An
                        // empty year list gives a dialog with no rows.
                        List<DialogBean.Bean> list = new ArrayList<>();
                        for (int i = 0; i < lv1.getSimProYearResponses().size(); i++) {
                            list.add(new DialogBean.Bean("" + lv1.getSimProYearResponses().get(i).getYear(),
                                    lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScore(),
                                    lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScoreGap(),
                                    lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinRanking(),
                                    lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getEntryStudent()));
                        }
                        DialogBean bean = new DialogBean(lv1.getSpeName(), "专业历年招生统计", list);
                        SimulatedFillingInInfoDialog.showDialog(mContext, windowManager, bean);
                    }
                });
                break;
        }
    }

    /**
     * These are the view-type keys registered in the constructor and matched in convert's switch.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
}
