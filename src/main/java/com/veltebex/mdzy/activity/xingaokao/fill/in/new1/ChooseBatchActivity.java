/*
 * Lets the user pick one admission batch from a server list before going on to fill in choices.
 * initData reads the intent extras, derives subCode from the chosen subjects and calls
 * xinkaogaoFillInBatch, whose callback rebuilds batchList and may preselect a row. Taps handled in
 * initView toggle a row's selection and copy its batch, batchCode, volNum and speNum into fields.
 * onViewClicked then sends those values on: with way equal to "home" it opens a filling screen
 * with a fresh bundle, and otherwise it returns them to the caller with result code 9.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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
    ChooseBatchAdapter adapter;

    /**
     * Rows shown by the adapter, each with a selected flag; a tap clears every other flag before
     * setting its own.
     */
    List<ChooseBatchBean> batchList;
    /**
     * Parsed server rows; batchList is built from them with numeric values turned into strings.
     */
    List<BatchBean.ListBean> rawBatchList;
    ArrayList<String> subChoose;
    //接收的参数
    String score = "";
    /**
     * Chosen batch name; onViewClicked treats two characters or fewer as nothing chosen, so
     * resetting it to "" is what blocks confirmation after deselecting.
     */
    String batch = "";
    String batchCode = "";
    String volNum = "";
    String speNum ="";
    String way = "";//操作方式，home为首页填报
    //首页填报需要的参数
    String newType = "";
    String suggest = "";
    String chooseType = "";
    /**
     * Last path segment of the batch request: "0" or "1" from subChoose, or "" when no entry
     * matches either subject.
     */
    String subCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in_choose_batch;
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseBatchAdapter(R.layout.item_xingaokao_fill_in_choose_batch, batchList, context);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose used value is "2" can't be chosen; the tap only shows a toast and
                // changes nothing.
                if (batchList.get(position).getUsed().equals("2")) {
                    showToast("分数过低不可填报");
                } else {
                    // Tapping the selected row deselects it; only batch is cleared, so batchCode,
                    // volNum and speNum keep their old values, but the length check on batch still
                    // stops confirmation.
                    if (batchList.get(position).isSelected()) {
                        batchList.get(position).setSelected(false);
                        batch = "";
                    } else {
                        for (int i = 0; i < batchList.size(); i++) {
                            batchList.get(i).setSelected(false);
                        }
                        batchList.get(position).setSelected(true);
                        batch = batchList.get(position).getBatch();
                        batchCode = batchList.get(position).getBatchCode();
                        volNum = batchList.get(position).getVolNum();
                        speNum = batchList.get(position).getSpeNum();
                    }
                    // The whole list is refreshed because rows other than the tapped one may have
                    // lost their flag.
                    ChooseBatchActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle b = getIntent().getExtras();
        way = b.getString("way");
        // suggest and newType are read only for the home flow; otherwise they stay "".
        if (way.equals("home")) {
            suggest = b.getString("suggest");
            newType = b.getString("newType");
        }
        subChoose = b.getStringArrayList("subChoose");
        score = b.getString("score");
        rawBatchList = new ArrayList<>();
        batchList = new ArrayList<>();
        // simType from the "user" preference store later picks which filling screen the home flow
        // opens.
        chooseType = SPUtils.getInstance("user").getString("simType");
        //选科含物理取0，含历史取1
        for (int i = 0; i < subChoose.size(); i++) {
            Log.e(TAG, "initData.subChoose: " + subChoose.get(i));
            if (subChoose.get(i).contains("物理")) {
                subCode = "0";
            } else if (subChoose.get(i).contains("历史")) {
                subCode = "1";
            }
        }
        xinkaogaoFillInBatch();
    }

    /**
     * 新高考填报-获取批次列表
     */
    public void xinkaogaoFillInBatch() {
        // Token, score and subCode are appended as path segments, e.g. score "550" with subCode
        // "0" ends the path in "/550/0".
        EasyHttp.get(HttpApi.xinkaogaoFillInTotBatch + AppData.Token + "/" + score + "/" + subCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {

                        // Responses of 26 characters or fewer are treated as holding no batches,
                        // and the empty view is shown instead.
                        if (s.length() > 26) {
                            Log.e(TAG, "onSuccess: " + s);
                            boolean selected = false;
                            batchList.clear();
                            rawBatchList.addAll(GsonUtils.josnToModule(s, BatchBean.class).getList());
                            for (int i = 0; i < rawBatchList.size(); i++) {
                                // A row whose used value is "3" arrives preselected, and its
                                // values are copied into the fields so confirming works without a
                                // tap.
                                if ("3".equals(rawBatchList.get(i).getUsed())) {
                                    batch = rawBatchList.get(i).getBatch();
                                    batchCode = rawBatchList.get(i).getBatchCode();
                                    // Appending "" turns the parsed values into the strings the
                                    // fields and display rows hold.
                                    volNum = rawBatchList.get(i).getVolNum() + "";
                                    speNum = rawBatchList.get(i).getSpeNum() + "";
                                    selected = true;
                                }else{
                                    selected = false;
                                }
                                batchList.add(new ChooseBatchBean(
                                        rawBatchList.get(i).getBatch(),
                                        rawBatchList.get(i).getBatchCode(),
                                        rawBatchList.get(i).getUsed(),
                                        rawBatchList.get(i).getScore() + "",
                                        rawBatchList.get(i).getVolNum() + "",
                                        rawBatchList.get(i).getSpeNum() + "",
                                        selected));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            batchList.clear();
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }


    @OnClick({R.id.back_img, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn_login:
                // A cleared selection ("") fails this check and shows a toast instead of leaving
                // the screen.
                if (batch.length() > 2) {
                    if (way.equals("home")) {
                        Bundle b = new Bundle();
                        b.putStringArrayList("subChoose", subChoose);
                        b.putString("newType", newType);
                        b.putString("score", score);
                        // The home flow always sends "冲" as suggest, not the suggest value read in
                        // initData.
                        b.putString("suggest", "冲");
                        b.putString("batch", batch);
                        b.putString("batchCode", batchCode);
                        b.putString("volNum", volNum);
                        b.putString("speNum", speNum);
                        Log.e(TAG, "onViewClicked.chooseType: " + chooseType);
                        go(chooseType.equals("5") ? com.veltebex.mdzy.activity.xingaokao.fill.in.new2.FillIngInActivity.class : FillIngInActivity.class, b);//simType为5时进入new2的填报页
                        finishSelf();
                    } else {
                        Log.e(TAG, "onViewClicked.volNum: " + volNum);
                        Log.e(TAG, "onViewClicked.speNum: " + speNum);
                        Intent intent = new Intent();
                        intent.putExtra("batch", batch);
                        intent.putExtra("batchCode", batchCode);
                        intent.putExtra("volNum", volNum);
                        intent.putExtra("speNum", speNum);
                        // The calling screen must check for result code 9 to read the four batch
                        // extras.
                        setResult(9, intent);
                        finishSelf();
                    }
                } else {
                    showToast("请选择批次");
                }
                break;
        }
    }
}
