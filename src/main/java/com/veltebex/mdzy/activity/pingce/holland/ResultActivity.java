/*
 * Shows the test result. initData reads the letter list and the time string from the extras and
 * passes them to eduTestHld, which posts them as JSON. On a successful reply it fills the header
 * texts and draws a six-axis radar chart from the score strings. It also adds rows to result1List
 * and tags to majorTags and occupationTags. The adapters built in initView hold these same list
 * objects, so onSuccess fills them in place and then asks each adapter to redraw.
 */
package com.veltebex.mdzy.activity.pingce.holland;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.RadarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.holland.Result1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.RadarChartManager;
import com.veltebex.mdzy.module.pingce.holland.HollandBean;
import com.veltebex.mdzy.module.pingce.holland.ResultBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tf_major)
    TagFlowLayout tfMajor;
    @BindView(R.id.tf_occupation)
    TagFlowLayout tfOccupation;

    List<ResultBean.DataBean.HldtableBean> result1List;
    Result1Adapter adapter1;
    TagAdapter<String> tagAdapter1;
    List<String> majorTags;
    TagAdapter<String> tagAdapter2;
    List<String> occupationTags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_holland_result;
    }

    @Override
    protected void initView() {
        // The adapters wrap result1List, majorTags and occupationTags, which onSuccess fills in
        // place before asking for a redraw.
        adapter1 = new Result1Adapter(R.layout.item_pingce_professional_result_1, result1List);
        rv.setAdapter(adapter1);
        rv.setLayoutManager(new LinearLayoutManager(context));

        tagAdapter1 = new TagAdapter<String>(majorTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.tf_volunteer_university_info_major_introduce, tfMajor, false);
                view.setText(s);
                return view;
            }
        };
        tfMajor.setAdapter(tagAdapter1);

        tagAdapter2 = new TagAdapter<String>(occupationTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.tf_volunteer_university_info_major_introduce, tfOccupation, false);
                view.setText(s);
                return view;
            }
        };
        tfOccupation.setAdapter(tagAdapter2);
    }

    @Override
    protected void initData() {
        majorTags = new ArrayList<>();
        occupationTags = new ArrayList<>();
        result1List = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        ArrayList<String> aList = bundle.getStringArrayList("a");
        // HuoLanDeActivity always sends "1" here.
        String time = bundle.getString("time");
        eduTestHld(aList, time);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    /**
     * time decides the request shape. A string longer than two characters goes into the
     * three-argument HollandBean. null or a short value such as "1" uses the form with only the
     * token and the letters.
     */
    public void eduTestHld(ArrayList<String> aList, String time) {
        createLoadingDialog();
        String json;
        if (time != null && time.length() > 2) {
            HollandBean bean = new HollandBean(time, AppData.Token, aList);
            json = GsonUtils.ModuleTojosn(bean);
        } else {
            HollandBean bean = new HollandBean(AppData.Token, aList);
            json = GsonUtils.ModuleTojosn(bean);
        }
        Log.e(TAG, "eduTestHld.json: " + json);
        EasyHttp.post(HttpApi.eduTestHld)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "eduTestHld.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "eduTestHld.onSuccess: " + response);
                        // Success means the reply text contains "操作成功". Any other reply leaves the
                        // screen empty, and the dialog closes either way.
                        if (response.contains("操作成功")) {
                            ResultBean bean = GsonUtils.josnToModule(response, ResultBean.class);
                            timeTv.setText(bean.getTime());
                            userTv.setText(bean.getData().getUserName());
                            codeTv.setText(Html.fromHtml("如下图，您的霍兰德代码是<font color='#6EAAFF'>" + bean.getData().getHuoLanDe() + " </font>"));
                            List<Float> floatList = new ArrayList<>();
                            // Each score arrives as a string and is parsed with Float.valueOf. A
                            // value that is not a number throws NumberFormatException here.
                            for (int i = 0; i < bean.getData().getEcharData().size(); i++) {
                                floatList.add(Float.valueOf(bean.getData().getEcharData().get(i)));
                            }
                            // Six axis labels in this order, plus six scale labels from 0 to 20 in
                            // steps of 4.
                            String[] mParties = new String[]{"A.艺术型", "S.社会型", "E.企业型",
                                    "C.传统型", "R.现实型", "I.研究型"};
                            String[] mSteps = new String[]{
                                    "0",
                                    "4",
                                    "8",
                                    "12",
                                    "16",
                                    "20",
                            };
                            new RadarChartManager(radarChart, mParties, mSteps).showRadarChart(floatList);
                            result1List.addAll(bean.getData().getHldtable());
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter1.notifyDataSetChanged();
                            // Splits on the "、" separator, so "a、b、c" gives three tags. An empty
                            // string gives one empty tag.
                            majorTags.addAll(Arrays.asList(bean.getData().getSpecialty().split("、")));
                            occupationTags.addAll(Arrays.asList(bean.getData().getProfession().split("、")));
                            // Both flow layouts are redrawn from the lists just filled. Without
                            // these calls the tags would not appear.
                            tagAdapter1.notifyDataChanged();
                            tagAdapter2.notifyDataChanged();
                        }
                        closeDialog();
                    }
                });
    }
}
