/*
 * Binds one question per row and nests a list of shared answer options inside it, so each row
 * draws the same options but ticks the one recorded for that row in AppData.answerAList. Tapping
 * an option clears all ticks, marks the tapped one, writes its id into answerAList at the row's
 * position and redraws the nested list. The options list and the question total are given at
 * construction.
 */
package com.veltebex.mdzy.adapter.pingce.professional;

import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.AnswerBean;
import com.veltebex.mdzy.module.pingce.professional.PingCeListBean;
import com.veltebex.mdzy.util.AppData;

import java.util.ArrayList;
import java.util.List;

public class PingCeAdapter extends BaseQuickAdapter<PingCeListBean.ListBean, BaseViewHolder> {
    /**
     * Options shown in every row; it is the same list object for all rows, so its select flags are
     * rewritten on each bind and each tap.
     */
    List<AnswerBean.ListBean> list = new ArrayList<>();
    PingCeItemAdapter adapter;
    String num;

    public PingCeAdapter(int layoutResId, @Nullable List<PingCeListBean.ListBean> data, List<AnswerBean.ListBean> list, String num) {
        super(layoutResId, data);
        this.list = list;
        this.num = num;

    }

    @Override
    protected void convert(BaseViewHolder helper, PingCeListBean.ListBean item) {
        helper.setText(R.id.tv, Html.fromHtml("<font color='#1159A3'>" + item.getId() + "</font>" + "/" + num + item.getTitle()));

        // A new inner adapter is built on every bind, so this field holds the one for the row
        // bound last.
        // The options are shared by every row, so their ticks are reset from this row's stored answer.
        int row = helper.getAdapterPosition();
        // Ids are compared as strings so the stored answer matches whatever type the id has; a
        // position of -1 or one at or beyond the size of answerAList leaves every option unticked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(row >= 0 && row < AppData.answerAList.size()
                    && String.valueOf(list.get(i).getId()).equals(String.valueOf(AppData.answerAList.get(row))));
        }
        adapter = new PingCeItemAdapter(R.layout.item_pingce_rv, list);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // single choice: clear every option before marking the tapped one
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                if (list.size() > 0) {
                    list.get(position).setSelect(true);
                    // answerAList must already hold an entry for this row, since set replaces an
                    // element and does not grow the list.
                    AppData.answerAList.set(helper.getAdapterPosition(), list.get(position).getId());
                }
                // This adapter is the nested one passed to the listener, so only the option list
                // is redrawn.
                adapter.notifyDataSetChanged();
            }
        });

        helper.addOnClickListener(R.id.rv);


    }
}
