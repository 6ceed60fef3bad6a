/*
 * Shows a fixed list of nine art ranking categories and opens RankingDetailActivity for the tapped
 * one. initData builds the label list and initView hands that same list to the adapter, so the
 * list has to exist before the adapter is built. A tap turns the row position into a one-based
 * code string.
 */
package com.veltebex.mdzy.activity.art.rank;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.StringAdapter;
import com.veltebex.mdzy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;

    StringAdapter stringAdapter;
    
    List<String> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_ranking;
    }

    @Override
    protected void initView() {
        stringAdapter=new StringAdapter(R.layout.item_major_rank,list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(stringAdapter);

        stringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions are zero-based, so the first label is sent as "1" and the fifth as
                // "5". The code sent therefore depends on the order of the add calls in initData.
                go(RankingDetailActivity.class,(position+1)+"");
            }
        });
    }

    @Override
    protected void initData() {
        list=new ArrayList<>();
        list.add("艺术类综合榜单");
        list.add("美术类榜单");
        list.add("声乐类榜单");
        list.add("器乐类榜单");
        list.add("舞蹈类榜单");
        list.add("编导类榜单");
        list.add("播音主持类榜单");
        list.add("书法类榜单");
        list.add("表演类榜单");
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
