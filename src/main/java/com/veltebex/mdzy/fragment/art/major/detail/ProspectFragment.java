/*
 * Shows two employment breakdowns for one art major, by industry and by job, each as a pie chart
 * with a tag legend. initData reads the id, creates the empty tag lists and the colour palette,
 * then requests the major's details. The fourth and fifth intro fields of the reply each hold a
 * label array and a value array, which artSpeIntro splits into parallel string arrays. Those
 * arrays feed initPieChart, while the labels, paired with palette colours, fill the tag lists
 * drawn by the two legend adapters built in initView.
 */
package com.veltebex.mdzy.fragment.art.major.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.manager.chart.PieChartManager;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.art.SpeInfoBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProspectFragment extends BaseFragment {

    private static final String TAG = "ProspectFragment";

    @BindView(R.id.industry_chart)
    PieChart industryChart;
    @BindView(R.id.industry_tf)
    TagFlowLayout industryTf;
    @BindView(R.id.job_tf)
    TagFlowLayout jobTf;
    @BindView(R.id.job_chart)
    PieChart jobChart;

    //接收跳转过来用户的选择id
    String id;

    public ProspectFragment() {
    }

    /**
     * Stores the id in the field and in the arguments under "id"; initData reads it back from the
     * bundle before the request.
     */
    public ProspectFragment(String id) {
        this.id = id;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    /**
     * Fields ending in 1 belong to the industry chart and its legend; fields ending in 2 belong to
     * the job chart and its legend.
     */
    List<StringIntBean> tagList1, tagList2;
    String[] tags1, tags2, value1, value2;
    List<Integer> colors;
    TagAdapter<StringIntBean> tagAdapter1, tagAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_art_major_detail_prospect;
    }

    @Override
    protected void initView() {
        // Each legend tag inflates one row, with the label text and a colour swatch both taken
        // from its StringIntBean.
        tagAdapter1 = new TagAdapter<StringIntBean>(tagList1) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {
                View view = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View viewColor = view.findViewById(R.id.view);
                tv.setText(s.getName());
                viewColor.setBackgroundColor(s.getColor());
                return view;
            }
        };
        // The adapter draws tags from tagList1; artSpeIntro fills that list and then calls
        // notifyDataChanged so the legend redraws.
        industryTf.setAdapter(tagAdapter1);
        tagAdapter2 = new TagAdapter<StringIntBean>(tagList2) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {
                View view = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View viewColor = view.findViewById(R.id.view);
                tv.setText(s.getName());
                viewColor.setBackgroundColor(s.getColor());
                return view;
            }
        };
        jobTf.setAdapter(tagAdapter2);
    }

    @Override
    protected void initData() {
        id = getArguments().getString("id");
        tagList1 = new ArrayList<>();
        tagList2 = new ArrayList<>();

        // Twenty colours; tag i takes colour i modulo 20, and the same list goes to the pie chart.
        // Past 20 tags the colours repeat, in the legend as in the chart.
        colors = new ArrayList<>();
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

        artSpeIntro();
    }

    //饼图数据处理
    void initPieChart(PieChart pieChart, String[] tags, String[] value) {
        // Builds one pie entry per value, labelled with the tag at the same index. tags needs at
        // least as many elements as value, and each value must parse as a float, e.g. "35.5".
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < value.length; i++) {
            PieEntry pieEntry = new PieEntry(Float.parseFloat(value[i]), tags[i]);
            entries.add(pieEntry);
        }
        //调用饼图管理类展示饼图
        PieChartManager pieChartManager = new PieChartManager(pieChart);
        // Hands the entries and the shared palette to PieChartManager for drawing.
        pieChartManager.showSolidPieChart(entries, colors);
    }

    public void artSpeIntro() {

        createLoadingDialog();
        EasyHttp.get(HttpApi.artSpeIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSpeIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "artSpeIntro.onSuccess: " + response);
                        // Success is judged by the marker text; on any other reply the charts and
                        // legends stay empty.
                        if (response.contains("操作成功")) {
                            SpeInfoBean speInfoBean = GsonUtils.josnToModule(response, SpeInfoBean.class);
                            SpeInfoBean.DataBean dataBean = speInfoBean.getData();
                            // Splitting on "]," separates the two arrays. For example,
                            // ["Design","Media"],["60","40"] gives ["Design","Media" and
                            // ["60","40"]. Stripping brackets and quotes, then splitting on
                            // commas, yields tags {Design, Media} and values {60, 40}. A comma
                            // inside a label splits it into two tags.
                            String[] data_industry = dataBean.getIntro4().split("],");
                            tags1 = data_industry[0].replace("[", "").replace("]", "").replaceAll("\"", "").split(",");
                            value1 = data_industry[1].replace("[", "").replace("]", "").replaceAll("\"", "").split(",");
                            for (int i = 0; i < tags1.length; i++) {
                                // The colour index wraps, so the tag at i = 20 takes
                                // colours.get(0) again.
                                tagList1.add(new StringIntBean(tags1[i], colors.get(i % colors.size())));
                            }
                            // Same parsing for the job breakdown, read from the fifth intro field.
                            String[] data_job = dataBean.getIntro5().split("],");
                            tags2 = data_job[0].replace("[", "").replace("]", "").replaceAll("\"", "").split(",");
                            value2 = data_job[1].replace("[", "").replace("]", "").replaceAll("\"", "").split(",");
                            for (int i = 0; i < tags2.length; i++) {
                                tagList2.add(new StringIntBean(tags2[i], colors.get(i % colors.size())));
                            }

                            initPieChart(industryChart, tags1, value1);
                            initPieChart(jobChart, tags2, value2);
                            // The tag lists are filled before the adapters are notified, so both
                            // legends redraw with the new entries.
                            tagAdapter1.notifyDataChanged();
                            tagAdapter2.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed on completion as well as in onError.
                        closeDialog();
                    }
                });
    }
}
