/*
 * Lists the admission batches available for a subject code and score, and lets the user pick one
 * before the filling screen. initData reads score, subject and code from the extras and calls
 * getBatch. getBatch copies the response into ChooseBatchBean rows, with possibly one row
 * preselected. The item click handler set up in initView moves the single selection and stores the
 * chosen batch's fields, and confirm passes those fields on to FillIngInActivity when a batch name
 * is set.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.ChooseBatchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.sim.BatchBean;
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
     * Draws batchList; each change to that list is followed by notifyDataSetChanged.
     */
    ChooseBatchAdapter adapter1;
    /**
     * Parsed server entries; batchList holds the display rows built from them.
     */
    List<BatchBean.ListBean> batchList1;
    List<ChooseBatchBean> batchList;

    /**
     * Values of the selected row, all empty strings until a row is chosen or preselected; batch
     * also serves as the "something selected" flag checked on confirm.
     */
    String score = "", batch = "", eduCode = "", sub = "", subCode = "", batchScore = "", used = "";
    /**
     * Counts of the chosen batch, zero until a batch is selected.
     */
    int volNum, speNum, sourceIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in_choose_batch;
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new ChooseBatchAdapter(R.layout.item_xingaokao_fill_in_choose_batch, batchList, context);
        recyclerview.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows marked used "2" cannot be chosen; the tap only shows a toast and leaves the
                // selection as it was.
                if (batchList.get(position).getUsed().equals("2")) {
                    showToast("分数过低不可填报");
                } else {
                    // Tapping the selected row clears its mark and the batch name, so confirm
                    // treats nothing as chosen; any other tap clears every row first, so at most
                    // one row is selected.
                    if (batchList.get(position).isSelected()) {
                        batchList.get(position).setSelected(false);
                        batch = "";
                    } else {
                        for (int i = 0; i < batchList.size(); i++) {
                            batchList.get(i).setSelected(false);
                        }
                        batchList.get(position).setSelected(true);
                        batch = batchList.get(position).getBatch();
                        eduCode = batchList.get(position).getBatchCode();
                        batchScore = batchList.get(position).getScore();
                        used = batchList.get(position).getUsed();
                        // The row beans store the counts as strings, built from ints in getBatch,
                        // so they parse back; a row with volNum "5" sets volNum to 5.
                        volNum = Integer.parseInt(batchList.get(position).getVolNum());
                        speNum = Integer.parseInt(batchList.get(position).getSpeNum());
                    }
                    // Redraws every row so the previously selected one loses its mark.
                    adapter1.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        score = bundle.getString("score");
        sub = bundle.getString("sub");
        subCode = bundle.getString("subCode");
        batchList1 = new ArrayList<>();
        batchList = new ArrayList<>();
        // The fetch starts as soon as the extras are read, and the list stays empty until the
        // response arrives.
        getBatch();
    }

    public void getBatch() {
        // Token, subject code and score go in as path segments; code "1" and score "500" give
        // chooseBatch/<token>/1/500.
        EasyHttp.get(HttpApi.chooseBatch + "/" + AppData.Token + "/" + subCode + "/" + score)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A body of 26 characters or fewer is treated as holding no batches, and
                        // the empty view is shown instead.
                        if (s.length() > 26) {
                            Log.e(TAG, "onSuccess: " + s);
                            batchList.clear();
                            batchList1.addAll(GsonUtils.josnToModule(s, BatchBean.class).getList());
                            for (int i = 0; i < batchList1.size(); i++) {
                                // A used "3" entry is preselected and its batch, eduCode, line
                                // and counts become the current choice; when several match, the
                                // last one wins.
                                if ("3".equals(batchList1.get(i).getUsed())) {
                                    batch = batchList1.get(i).getBatch();
                                    eduCode = batchList1.get(i).getEduCode();
                                    batchScore = batchList1.get(i).getBatchScore() + "";
                                    used = batchList1.get(i).getUsed();
                                    volNum = batchList1.get(i).getVolNum();
                                    speNum = batchList1.get(i).getSpeNum();
                                    // The numbers become strings for the row bean, and the last
                                    // argument marks the row as selected.
                                    batchList.add(new ChooseBatchBean(batchList1.get(i).getBatch(), batchList1.get(i).getEduCode(),
                                            batchList1.get(i).getUsed(), batchList1.get(i).getBatchScore() + "",
                                            batchList1.get(i).getVolNum() + "", batchList1.get(i).getSpeNum() + "", true));
                                } else {
                                    batchList.add(new ChooseBatchBean(batchList1.get(i).getBatch(), batchList1.get(i).getEduCode(),
                                            batchList1.get(i).getUsed(), batchList1.get(i).getBatchScore() + "",
                                            batchList1.get(i).getVolNum() + "", batchList1.get(i).getSpeNum() + "", false));
                                }
                            }
                            adapter1.notifyDataSetChanged();
                        } else {
                            batchList.clear();
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter1.notifyDataSetChanged();
                        }
                        // Runs after both branches, so the dialog is closed whether or not batches
                        // came back; onError does not call it.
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
                // An empty batch left by deselecting, or any name of two characters or fewer,
                // counts as no choice and shows a toast.
                if (batch.length() > 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sub", sub);
                    bundle.putString("score", score);
                    bundle.putString("batch", batch);
                    bundle.putString("eduCode", eduCode);
                    bundle.putString("subCode", subCode);
                    bundle.putString("batchScore", batchScore);
                    bundle.putString("used", used);
                    bundle.putInt("volNum", volNum);
                    bundle.putInt("speNum", speNum);
                    bundle.putInt("zz", sourceIndex);
                    // Every chosen field travels under a fixed key, with sourceIndex under "zz".
                    go(FillIngInActivity.class, bundle);
                    // Finishing here keeps this screen off the back stack.
                    finishSelf();
                } else {
                    showToast("请选择批次");
                }
                break;
            default:
        }
    }
}
