/*
 * Runs the third step: six subjects are shown in a fixed starting order, the user reorders them by
 * swapping neighbours, and the button sends the final order as "c" to ResultActivity together with
 * the "a", "b" and "str" extras received from the previous step. subjectList is the single list
 * that both the adapter and the button read, so the swaps made in the click listener decide what
 * is sent.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.xingaokao.XinGaoKao3Adapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.StringIntBean;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 新高考第三步
 */
public class XinGaoKaoCActivity extends BaseActivity {
    private static final String TAG = "XinGaoKaoCActivity";

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;

    XinGaoKao3Adapter adapter;
    /**
     * Each entry pairs a subject name with its drawable; the list is reordered in place and not
     * rebuilt after initData.
     */
    ArrayList<StringIntBean> subjectList;
    ArrayList<String> aList;
    ArrayList<String> bList;

    String proCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_xingaokao_test_3;
    }

    @Override
    protected void initView() {
        // The user ranks the subjects with each row's up and down arrows.
        adapter = new XinGaoKao3Adapter(R.layout.item_pingce_xingaokao_3, subjectList, subjectList.size());
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // top_img swaps the row with the one above and any other child id with the one below;
            // tapping top_img on row 2 exchanges rows 1 and 2.
            Collections.swap(subjectList, position, v.getId() == R.id.top_img ? position - 1 : position + 1);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        subjectList = new ArrayList<>();
        aList = new ArrayList<>();
        bList = new ArrayList<>();

        // Requires extras holding "a" and "b" string lists and a "str" string; a missing list
        // makes addAll throw.
        Bundle extra = getIntent().getExtras();
        aList.addAll(extra.getStringArrayList("a"));
        bList.addAll(extra.getStringArrayList("b"));
        proCode = extra.getString("str");

        Log.e(TAG, "initData: " + proCode);

        // The starting order of the ranking that is sent on as "c".
        subjectList.add(new StringIntBean("物理", R.drawable.wuli_1));
        subjectList.add(new StringIntBean("历史", R.drawable.lishi_1));
        subjectList.add(new StringIntBean("化学", R.drawable.huaxue_1));
        subjectList.add(new StringIntBean("生物", R.drawable.shengwu_1));
        subjectList.add(new StringIntBean("政治", R.drawable.zhengzhi_1));
        subjectList.add(new StringIntBean("地理", R.drawable.dili_1));
    }

    @OnClick({R.id.back_img, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn:
                // cList holds the six subject names in the order the user ranked them.
                ArrayList<String> cList = new ArrayList<>();

                // Names are read at click time, so they reflect every swap made so far.
                for (int i = 0; i < subjectList.size(); i++)
                    cList.add(subjectList.get(i).getName());

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("a", aList);
                bundle.putStringArrayList("b", bList);
                bundle.putStringArrayList("c", cList);
                bundle.putString("str", proCode);
                // "time" is always sent as the string "1" from this screen.
                bundle.putString("time", "1");
                Log.e(TAG, "initData: " + proCode);
                Log.e(TAG, "onViewClicked: " + bList.size());
                go(ResultActivity.class, bundle);
                break;
        }
    }
}
