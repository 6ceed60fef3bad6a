/*
 * Shows the admission batches the server returns for the passed score and lets the user keep at
 * most one selected by tapping. On confirm it either opens a fill-in screen or hands the choice
 * back to the caller. initData reads the intent extras and the saved simType, then calls
 * xinkaogaoFillInBatch, whose success callback rebuilds batchList and preselects any batch marked
 * "3". The item listener and that callback both write the chosen batch into the batch, batchCode,
 * volNum and speNum fields, which the confirm button reads. An empty batch means nothing is
 * chosen.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.ChooseBatchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.BatchBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.ChooseBatchBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ChooseBatchActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Each refresh is a notifyDataSetChanged on batchList, so rows only update if the adapter was
     * built over the same list object that initData assigns to batchList.
     */
    ChooseBatchAdapter adapter1;
    List<ChooseBatchBean> batchList;
    List<BatchBean.ListBean> rawBatchList;
    String score = "";
    String batch = "";
    String batchCode = "";
    String volNum = "";
    String speNum = "";
    ArrayList<String> subChoose;
    String way = "";
    String newType = "";
    String suggest = "";
    String chooseType = "";

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new ChooseBatchAdapter(R.layout.item_xingaokao_fill_in_choose_batch, batchList, context);
        recyclerview.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows marked "2" refuse selection with a toast saying the score is too low to
                // apply, and the current choice stays as it was.
                if (batchList.get(position).getUsed().equals("2")) {
                    showToast("分数过低不可填报");
                    return;
                }
                // Deselecting clears the flag and the batch name, so confirm treats nothing as
                // chosen.
                if (batchList.get(position).isSelected()) {
                    batchList.get(position).setSelected(false);
                    batch = "";
                } else {
                    // Clearing every flag first keeps the list single-choice. batchCode, volNum
                    // and speNum are only overwritten here, so after a deselect they keep the last
                    // selection's values, but confirm checks batch alone.
                    for (int i = 0; i < batchList.size(); i++) {
                        batchList.get(i).setSelected(false);
                    }
                    batchList.get(position).setSelected(true);
                    batch = batchList.get(position).getBatch();
                    batchCode = batchList.get(position).getBatchCode();
                    volNum = batchList.get(position).getVolNum();
                    speNum = batchList.get(position).getSpeNum();
                }
                adapter1.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        way = bundle.getString("way");
        // The extras must include "way"; only the "home" route carries suggest and newType.
        if (way.equals("home")) {
            suggest = bundle.getString("suggest");
            newType = bundle.getString("newType");
        }
        subChoose = bundle.getStringArrayList("subChoose");
        score = bundle.getString("score");
        rawBatchList = new ArrayList<>();
        batchList = new ArrayList<>();
        // simType from the "user" preferences file decides at confirm which fill-in screen opens,
        // and it is sent on as newType.
        chooseType=SPUtils.getInstance("user").getString("simType");
        xinkaogaoFillInBatch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in_choose_batch;
    }

    public void xinkaogaoFillInBatch() {
        // The path is the endpoint, then the token, then "/score/0"; for a score of 550 it ends in
        // the token followed by /550/0.
        EasyHttp.get(HttpApi.xinkaogaoFillInTotBatch + AppData.Token + "/" + score + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // A body of 26 characters or fewer is treated as holding no batches, so
                        // the empty view is shown instead of parsing it.
                        if (s.length() > 26) {
                            batchList.clear();
                            // The parsed list is appended to rawBatchList, and each entry is then
                            // converted into a ChooseBatchBean for display.
                            rawBatchList.addAll(GsonUtils.josnToModule(s, BatchBean.class).getList());
                            for (int i = 0; i < rawBatchList.size(); i++) {
                                boolean isSelect = false;
                                // a batch marked "3" starts out selected
                                if ("3".equals(rawBatchList.get(i).getUsed())) {
                                    // Its fields are copied as well, so confirming without a tap
                                    // works. If several rows are marked "3", all of them show as
                                    // selected and the fields hold the last one.
                                    isSelect = true;
                                    batch = rawBatchList.get(i).getBatch();
                                    batchCode = rawBatchList.get(i).getBatchCode();
                                    volNum = rawBatchList.get(i).getVolNum() + "";
                                    speNum = rawBatchList.get(i).getSpeNum() + "";
                                }
                                // score, volNum and speNum are concatenated with "" so they reach
                                // the bean as strings.
                                batchList.add(new ChooseBatchBean(rawBatchList.get(i).getBatch(),
                                        rawBatchList.get(i).getBatchCode(),
                                        rawBatchList.get(i).getUsed(),
                                        rawBatchList.get(i).getScore() + "", rawBatchList.get(i).getVolNum() + ""
                                        , rawBatchList.get(i).getSpeNum() + "",
                                        isSelect));
                            }
                            adapter1.notifyDataSetChanged();
                        } else {
                            batchList.clear();
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter1.notifyDataSetChanged();
                        }
                        // closeDialog runs after either branch of a successful response; the error
                        // path only shows a toast and logs.
                        closeDialog();
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }
                });
    }

    @OnClick({R.id.btn_login, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn_login:
                // A length over two counts as a chosen batch. The empty string left by a deselect,
                // or by a list with no "3" row, shows the choose-a-batch toast.
                if (batch.length() > 2) {
                    if (way.equals("home")) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("subChoose", subChoose);
                        // newType is taken from chooseType rather than from the incoming extra,
                        // and suggest is always sent as "冲".
                        bundle.putString("newType", chooseType);
                        bundle.putString("score", score);
                        bundle.putString("suggest", "冲");
                        bundle.putString("batch", batch);
                        bundle.putString("batchCode", batchCode);
                        bundle.putString("volNum", volNum);
                        bundle.putString("speNum", speNum);
                        Class c = null;
                        // simType "3" opens the FillIngInActivity in the two subpackage, and "2"
                        // opens the one in this package.
                        if (chooseType.equals("3")) {
                            c = com.veltebex.mdzy.activity.xingaokao.fill.in.two.FillIngInActivity.class;
                        } else   if (chooseType.equals("2")) {
                            c = FillIngInActivity.class;
                        }
                        go(c, bundle);
                        // This screen finishes after launching, so going back from the fill-in
                        // screen skips it.
                        finishSelf();

                    } else {
                        Log.e(TAG, "onViewClicked.volNum: " + volNum);
                        Log.e(TAG, "onViewClicked.speNum: " + speNum);

                        // Any other route returns the choice to the caller with result code 9,
                        // with the four batch fields as string extras, and then closes.
                        Intent intent = new Intent();
                        intent.putExtra("batch", batch);
                        intent.putExtra("batchCode", batchCode);
                        intent.putExtra("volNum", volNum);
                        intent.putExtra("speNum", speNum);
                        setResult(9, intent);
                        finishSelf();
                    }
                } else {
                    showToast("请选择批次");

                }
        }
    }
}
