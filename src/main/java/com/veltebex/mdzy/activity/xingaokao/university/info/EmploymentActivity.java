/*
 * Shows the employment analysis for one major. initData builds a twenty-color palette, reads the
 * major code and starts a single GET request. Its success callback splits the industry, city and
 * average-pay series from bracketed strings into parallel label and value arrays. Industry values
 * draw a pie chart, and its names, each paired with a palette color, fill the tag legend. City
 * name and value pairs fill the RecyclerView list, and pay values with their labels draw a
 * one-line chart. All view data is filled in inside that callback, which then notifies both
 * adapters.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.ChartAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.LineChartManager;
import com.veltebex.mdzy.manager.chart.PieChartManager;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.major.SpeAnalysisBean;
import com.veltebex.mdzy.module.volunteer.ChartBean;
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

/**
 * 学校详情——就业情况
 */
public class EmploymentActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.line_view3)
    View lineView3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_view4)
    View lineView4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * City rows for ChartAdapter; the same list object is handed to the adapter, so rows added in
     * onSuccess appear after notifyDataSetChanged.
     */
    List<ChartBean> list;
    ChartAdapter adapter;
    String speCode;
    private static final String TAG = "EmploymentActivity";
    /**
     * Palette shared by the pie chart and the legend tags; the legend wraps with i %
     * colors.size(), so with 20 colors the tag at i = 20 reuses the first color.
     */
    List<Integer> colors;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_university_employment;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChartAdapter(R.layout.item_university_info_chart, list);
        rv.setAdapter(adapter);
        // Legend adapter over tagList; it only reflects entries added later because onSuccess
        // calls notifyDataChanged.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean c) {
                // Each legend item is inflated fresh with no parent; its text gets the industry
                // name and its inner view gets that entry's color as background.
                View inflate = View.inflate(context, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater inflater = LayoutInflater.from(context);
                TextView textView = (TextView) inflate.findViewById(R.id.tv);
                View view = inflate.findViewById(R.id.view);
                textView.setText(c.getName());
                view.setBackgroundColor(c.getColor());
                return inflate;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    /**
     * X-axis labels for the line chart; onSuccess replaces this list with a fixed-size
     * Arrays.asList view over tags3.
     */
    List<String> strList;
    TagAdapter<StringIntBean> tagAdapter;
    /**
     * Legend entries, one per industry name, each holding the color at the same palette index.
     */
    List<StringIntBean> tagList;//行业位居

    @Override
    protected void initData() {
        // The collections are created here, before the request starts, because the callbacks
        // append to them in place.
        colors = new ArrayList<>();
        list = new ArrayList<>();
        strList = new ArrayList<>();
        tagList = new ArrayList<>();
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

        // The major's code comes as the "str" extra of go(Class, String), as InfoActivity reads it.
        speCode = getIntent().getStringExtra("str");
        // Called last so that colors, the lists and speCode are all set before any response can
        // use them.
        specialtySpeAnalysis();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    /**
     * Parsed series: tagsN[i] labels valueN[i]; 1 is industry, 2 is city and 3 is average pay.
     */
    String[] tags1;
    String[] value1;
    String[] tags2;
    String[] value2;
    String[] tags3;
    String[] value3;

    /**
     * Builds one slice per non-blank value, labelled by the tag at the same index; for value1
     * {"12.5", "", "30"} it makes two slices labelled tags1[0] and tags1[2]. A non-numeric value
     * makes Float.parseFloat throw NumberFormatException.
     */
    void initPieChart() {
        List<PieEntry> infoList = new ArrayList<>();
        for (int i = 0; i < value1.length; i++) {
            if (value1[i].trim().isEmpty()) {
                continue;
            }
            infoList.add(new PieEntry(Float.parseFloat(value1[i]), tags1[i]));
        }

        PieChartManager manager = new PieChartManager(pieChart);
        manager.showSolidPieChart(infoList, colors);
    }

    /**
     * Collects the non-blank pay values in order as y values and draws them against strList as x
     * labels.
     */
    public void initChart() {
        List<Float> yValues = new ArrayList<>();
        for (int i = 0; i < value3.length; i++) {
            if (value3[i].trim().isEmpty()) {
                continue;
            }
            yValues.add(Float.parseFloat(value3[i]));
        }

        LineChartManager mChart = new LineChartManager(lineChart);
        mChart.initOneLineChart(10000,0,yValues,strList);
    }

    /**
     * 专业就业情况分析
     */
    public void specialtySpeAnalysis() {
        // The loading dialog is closed on every path: in onError, and at the end of onSuccess
        // whatever the body holds.
        createLoadingDialog();

        // The request path is the endpoint followed by the token, a slash and the major code.
        EasyHttp.get(HttpApi.specialtySpeAnalysis + AppData.Token + "/" + speCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "specialtySpeAnalysis.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtySpeAnalysis.onSuccess: " + s);
                        // A response counts as success only if its raw text contains "成功";
                        // otherwise nothing is parsed and only the dialog is closed.
                        if (s.contains("成功")) {
                            SpeAnalysisBean.DataBean resultBean = GsonUtils.josnToModule(s, SpeAnalysisBean.class).getData();
                            // Strips brackets and double quotes, then splits on commas, so
                            // ["IT","教育"] gives {"IT", "教育"}.
                            tags1 = resultBean.getIndustryName().replace("[", "").replace("]", "")
                                    .replaceAll("\"", "").split(",");
                            // Values have no quotes to strip: [12.5,30] becomes {"12.5", "30"}. An
                            // empty [] leaves one empty string, which the charts skip.
                            value1 = resultBean.getIndustryData().replace("[", "").replace("]", "")
                                    .split(",");

                            // City names and values are parsed the same way as the industry
                            // series.
                            tags2 = resultBean.getCityName().replace("[", "").replace("]", "")
                                    .replaceAll("\"", "").split(",");
                            value2 = resultBean.getCityData().replace("[", "").replace("]", "")
                                    .split(",");

                            tags3 = resultBean.getAvgpayName().replace("[", "").replace("]", "")
                                    .replaceAll("\"", "").split(",");
                            value3 = resultBean.getAvgpayData().replace("[", "").replace("]", "")
                                    .split(",");

                            // Each industry name gets a palette color by index.
                            for (int i = 0; i < tags1.length; i++) {
                                tagList.add(new StringIntBean(tags1[i], colors.get(i % colors.size())));
                            }

                            // City rows pair tags2[i] with value2[i], walking the length of the
                            // names array.
                            for (int i = 0; i < tags2.length; i++) {
                                list.add(new ChartBean( tags2[i], value2[i]));
                            }

                            strList = Arrays.asList(tags3);
                            for (int i = 0; i < strList.size(); i++) {
                                Log.e(TAG, "onSuccess.strList.i: " + strList.get(i));
                            }

                            // The charts are drawn only after all arrays are parsed, because both
                            // methods read the fields set above.
                            initPieChart();
                            initChart();

                            // Both adapters are notified because their lists were changed in place
                            // rather than replaced.
                            adapter.notifyDataSetChanged();
                            tagAdapter.notifyDataChanged();
                        }
                        closeDialog();
                    }
                });
    }
}
