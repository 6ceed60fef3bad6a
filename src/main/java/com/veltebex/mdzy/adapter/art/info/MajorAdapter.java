/*
 * Renders a list of strings where each row shows its string as a heading above a nested vertical
 * list, and tapping any nested entry opens ArtMajorIntroduceActivity without extras.
 */
package com.veltebex.mdzy.adapter.art.info;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtMajorIntroduceActivity;
import com.veltebex.mdzy.adapter.StringAdapter;

import java.util.ArrayList;
import java.util.List;

public class MajorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> list=new ArrayList<>();
    StringAdapter stringAdapter;
    public MajorAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // The field then points at the caller's own list, so changes the caller makes to it show
        // up in nested lists bound afterwards.
        list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
        RecyclerView recyclerView=helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind creates a fresh nested adapter backed by that whole constructor list rather
        // than by item, so every row's nested list shows the same entries.
        stringAdapter=new StringAdapter(R.layout.item_university_info_major_rv,list);
        recyclerView.setAdapter(stringAdapter);
        stringAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, ArtMajorIntroduceActivity.class));
            }
        });


    }



}
