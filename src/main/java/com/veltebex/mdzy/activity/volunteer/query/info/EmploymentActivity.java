/*
 * Shows a school's graduate destinations. initData reads schoolCode and schoolName from the intent
 * extras, builds a palette of twenty blue colors and requests the employment data. On success, the
 * bracketed list strings in the response are split into label and value arrays. The first pair
 * feeds the pie chart and the colored tag flow, and the second pair feeds the recent-destination
 * list. tagList and list1 are filled in place and their adapters notified, while colors is shared
 * by the tags and the chart and matched to tags1 by index.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.ChartAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.PieChartManager;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.volunteer.ChartBean;
import com.veltebex.mdzy.module.volunteer.SchoolEmployment;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 毕业去向
 */
public class EmploymentActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Rows for the recent-destination list, with one ChartBean per city label and value.
     */
    ChartAdapter adapter;
    List<ChartBean> list1;
    List<Integer> colors;

    /**
     * Parsed from the response. tags1/value1 hold destination labels and values for the pie chart,
     * and tags2/value2 hold city labels and values for the list. Each pair is matched by index.
     */
    String[] tags1, tags2;
    String[] value1, value2;
    List<String> stringList;
    List<String> stringList1;

    List<Float> floatList;
    TagAdapter<StringIntBean> tagAdapter;
    /**
     * Tag labels with their bar colors, where tag i gets colors.get(i).
     */
    List<StringIntBean> tagList;
    String schoolCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_employment;
    }

    @Override
    protected void initView() {
        pieChart.setNoDataText("无数据");
        //最近去向
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChartAdapter(R.layout.item_university_info_chart, list1);
        rv.setAdapter(adapter);

        //就业方向
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean t) {
                View inflate = View.inflate(context, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater from = LayoutInflater.from(context);
                TextView tvTag = (TextView) inflate.findViewById(R.id.tv);
                View viewBar = inflate.findViewById(R.id.view);
                tvTag.setText(t.getName());
                viewBar.setBackgroundColor(t.getColor());
                return inflate;
            }
        };
        tf.setAdapter(tagAdapter);

    }

    @Override
    protected void initData() {
        colors = new ArrayList<>();
        floatList = new ArrayList<>();
        tagList = new ArrayList<>();
        list1 = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            // Math.random()*20+1 lies in [1, 21), so the int cast gives whole numbers from 1 to
            // 20.
            float number = (int) (Math.random() * 20 + 1);
            floatList.add(number);
        }

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, because getExtras is dereferenced without a null check.
        schoolCode = extras.getString("schoolCode");
        nameTv.setText(extras.getString("schoolName"));

        // Twenty colors in all, so at most twenty tags can each get one. The list is filled before
        // the request whose callback reads it.
        colors.add(Color.parseColor("#daeeff"));
        colors.add(Color.parseColor("#c9e7fd"));
        colors.add(Color.parseColor("#b4deff"));
        colors.add(Color.parseColor("#a6d9fc"));
        colors.add(Color.parseColor("#98d3fe"));

        colors.add(Color.parseColor("#8ac9ff"));
        colors.add(Color.parseColor("#73c2fe"));
        colors.add(Color.parseColor("#66bbfe"));
        colors.add(Color.parseColor("#44b0ff"));
        colors.add(Color.parseColor("#35aafd"));

        colors.add(Color.parseColor("#2ca7fd"));
        colors.add(Color.parseColor("#24a3fd"));
        colors.add(Color.parseColor("#005c9f"));
        colors.add(Color.parseColor("#0166b1"));
        colors.add(Color.parseColor("#0170bc"));

        colors.add(Color.parseColor("#0178d6"));
        colors.add(Color.parseColor("#0185e8"));
        colors.add(Color.parseColor("#008ef7"));
        colors.add(Color.parseColor("#0196ff"));
        colors.add(Color.parseColor("#189dfd"));

        schoolEmployment();

    }

    //初始化扇形图
    void initPieChart() {
        List<PieEntry> dataList = new ArrayList<>();
        // i runs over value1 but also indexes tags1, so both must have the same length, and each
        // value must parse as a float or parseFloat throws. For example, value1 {"10","20"} with
        // tags1 {"a","b"} gives two slices labeled a and b.
        for (int i = 0; i < value1.length; i++) {
            PieEntry data = new PieEntry(Float.parseFloat(value1[i]), tags1[i]);
            dataList.add(data);
        }
        PieChartManager pieChartManager = new PieChartManager(pieChart);
        pieChartManager.showSolidPieChart(dataList, colors);
    }

    //学校院校信息-毕业去向
    public void schoolEmployment() {
        // No loading dialog is used here, and a failure is only logged, leaving the chart, tags
        // and list as they were.
        EasyHttp.get(HttpApi.schoolEmployment + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolEmployment.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolEmployment.onSuccess: " + s);
                        if (s.contains("成功")) {
                            SchoolEmployment baseListBean = GsonUtils.josnToModule(s, SchoolEmployment.class);
                            SchoolEmployment.DataBean data = baseListBean.getData();

                            //毕业去向分布
                            String employmentTo = data.getEmploymentTo().replace("[", "").replace("]", "").replace("\"", "");
                            // The empty check maps "" to an empty array, because "".split(",")
                            // would give one empty element.
                            tags1 = employmentTo.isEmpty() ? new String[0] : employmentTo.split(",");
                            // Numbers are not quoted, so only the brackets are removed: [10,20]
                            // becomes 10,20 and splits into {"10","20"}.
                            String employmentData = data.getEmploymentData().replace("[", "").replace("]", "");

                            value1 = employmentData.isEmpty() ? new String[0] : employmentData.split(",");
                            //最近去向分布
                            String cityDistribution = data.getCityDistribution().replace("[", "").replace("]", "").replace("\"", "");
                            tags2 = cityDistribution.isEmpty() ? new String[0] : cityDistribution.split(",");
                            String distributionData = data.getDistributionData().replace("[", "").replace("]", "");
                            // With no empty check, [] gives value2 = {""}, which is never read
                            // when tags2 is empty because the loop below then runs zero times.
                            value2 = distributionData.split(",");

                            //就业方向标签及颜色
                            for (int i = 0; i < tags1.length; i++) {
                                // Requires tags1.length to be at most colors.size(), which is
                                // twenty, or colors.get throws.
                                tagList.add(new StringIntBean(tags1[i], colors.get(i)));
                            }

                            //最近去向列表
                            for (int i = 0; i < tags2.length; i++) {
                                // value2 must have at least as many entries as tags2, since it is
                                // indexed by the same i.
                                list1.add(new ChartBean(tags2[i], value2[i]));
                            }

                            // Runs only after tags1 and value1 are set, since initPieChart reads
                            // both.
                            initPieChart();

                            // tagList and list1 are appended to rather than replaced, so both
                            // adapters are told to redraw after the loops finish.
                            adapter.notifyDataSetChanged();
                            tagAdapter.notifyDataChanged();
                        }

                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
