/*
 * Loads one specialty's introduction, keyed by the "id" intent extra, and shows it as three HTML
 * text blocks, a list of name/value rows and a pie chart with a colour legend. initData creates
 * the backing lists and the colour table, then starts artSpeIntro. Its asynchronous callback fills
 * list and tagList, then notifies adapter and tagAdapter. initView builds those adapters on the
 * same lists, so rows appear only if both adapters hold the instances initData created. Two intro
 * fields carry bracketed arrays whose first half are names and second half numbers, and
 * initPieChart turns the second of them into slices.
 */
package com.veltebex.mdzy.fragment.art;

import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.ChartAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.manager.chart.PieChartManager;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.art.SpeInfoBean;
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
import java.util.List;

public class MajorIntroduceFragment extends BaseFragment {
    private static final String TAG = "MajorIntroduceFragment";

    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.ability_tv)
    TextView abilityTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    /**
     * Rows shown in rv, one ChartBean per name/value pair parsed from intro4; the adapter reads
     * this list directly, so the list object must not be replaced.
     */
    List<ChartBean> list;
    ChartAdapter adapter;

    List<Integer> colors;
    /**
     * Names and values parsed from intro4; they are rebuilt on each success and used only to fill
     * list.
     */
    List<String> tags1;
    List<String> value1;
    /**
     * Names and values parsed from intro5; initPieChart reads both, so they must be filled before
     * it runs.
     */
    List<String> tags2;
    List<String> value2;
    /**
     * Legend entries, each a name with its colour, shown by tf through tagAdapter.
     */
    List<StringIntBean> tagList;
    TagAdapter<StringIntBean> tagAdapter;
    /**
     * Specialty id from the activity's "id" extra, used as the last URL segment.
     */
    String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_art_university_detail_major_introduce;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChartAdapter(R.layout.item_university_info_chart, list);
        rv.setAdapter(adapter);
        pieChart.setNoDataText("无数据");
        // Each legend chip inflates its own layout, writes the name into the text view and paints
        // the swatch view with the entry's colour.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {
                View inflate = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater.from(mContext);
                TextView tv = (TextView) inflate.findViewById(R.id.tv);
                View view = inflate.findViewById(R.id.view);
                tv.setText(s.getName());
                view.setBackgroundColor(s.getColor());
                return inflate;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        colors = new ArrayList<>();
        tagList = new ArrayList<>();

        // Twenty colours, indexed by position: legend tag j and pie slice j take entry j, and past
        // 20 names the colours repeat.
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
        // Read before the request because artSpeIntro builds its URL from it; a missing extra puts
        // the text null into the path.
        code = getActivity().getIntent().getStringExtra("id");
        artSpeIntro();
    }

    public void artSpeIntro() {
        createLoadingDialog();
        // The path is the base, the token, a slash and the specialty id.
        EasyHttp.get(HttpApi.artSpeIntro + AppData.Token + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSpeIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSpeIntro.onSuccess: " + s);
                        // The response is judged by a substring match on a fixed success text, and
                        // any other body leaves every view untouched.
                        if (s.contains("操作成功")) {
                            SpeInfoBean speInfoBean = GsonUtils.josnToModule(s, SpeInfoBean.class);
                            SpeInfoBean.DataBean data = speInfoBean.getData();
                            // An empty or null intro is replaced by a fixed placeholder, so each
                            // text view gets a non-empty string before HTML parsing.
                            String intro1 = StringUtils.isEmpty(data.getIntro1()) ? "无" : data.getIntro1();
                            String intro2 = StringUtils.isEmpty(data.getIntro2()) ? "无" : data.getIntro2();
                            String intro3 = StringUtils.isEmpty(data.getIntro3()) ? "无" : data.getIntro3();
                            introduceTv.setText(Html.fromHtml(intro1));
                            abilityTv.setText(Html.fromHtml(intro2));
                            classTv.setText(Html.fromHtml(intro3));

                            // Without intro4 the list shows the empty layout instead of rows.
                            if (StringUtils.isEmpty(data.getIntro4())) {
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            } else {
                                // First half of the array holds the names, second half the values
                                String[] split = data.getIntro4().replace("[", "")
                                        .replace("]", "").replaceAll("\"", "").split(",");
                                // Brackets and quotes are stripped before splitting on commas. For
                                // example, ["a","b","10","20"] gives a,b,10,20, nameCount = 2, and
                                // rows (a,10),(b,20). With an odd count the extra element goes to
                                // the values, and rows are built only up to the number of names. A
                                // comma inside a name would shift every pair.
                                int nameCount = split.length / 2;
                                tags1 = new ArrayList<>();
                                value1 = new ArrayList<>();
                                for (int j = 0; j < split.length; j++) {
                                    if (j < nameCount) {
                                        tags1.add(split[j]);
                                    } else {
                                        value1.add(split[j]);
                                    }
                                }
                                // value1 holds the length minus half, which is at least as many
                                // entries as tags1, so value1.get(i) stays in range.
                                for (int i = 0; i < tags1.size(); i++) {
                                    list.add(new ChartBean(tags1.get(i), value1.get(i)));
                                }
                            }
                            // Runs after both branches, so the list shows either the new rows or
                            // the empty view.
                            adapter.notifyDataSetChanged();

                            // Without intro5 the chart and the legend are left empty.
                            if (StringUtils.isEmpty(data.getIntro5())) {
                                pieChart.setNoDataText("无数据");
                            } else {
                                String[] split = data.getIntro5().replace("[", "")
                                        .replace("]", "").replaceAll("\"", "").split(",");
                                // Same split rule as intro4: with seven elements nameCount is 3,
                                // names are elements 0 to 2 and values 3 to 6.
                                int nameCount = split.length / 2;
                                tags2 = new ArrayList<>();
                                value2 = new ArrayList<>();
                                for (int j = 0; j < split.length; j++) {
                                    if (j < nameCount) {
                                        tags2.add(split[j]);
                                        // Each name also becomes a legend entry here, so legend
                                        // order matches slice order.
                                        tagList.add(new StringIntBean(split[j], colors.get(j % colors.size())));
                                    } else {
                                        value2.add(split[j]);
                                    }
                                }
                                // The legend is refreshed first; initPieChart then relies on tags2
                                // and value2 having just been filled above.
                                tagAdapter.notifyDataChanged();
                                initPieChart();
                            }

                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Builds one slice per name from tags2 and value2 and hands them, with the colour table, to
     * PieChartManager; it is called only from the intro5 branch after both lists are filled.
     */
    void initPieChart() {
        // The check is on values, not names: an intro5 with one element gives zero names and one
        // value, so an empty entry list is still passed to the manager.
        if (value2.size() > 0) {
            List<PieEntry> pieEntries = new ArrayList<>();
            // A value that is not a number makes Float.parseFloat throw, which ends the success
            // callback before the chart is drawn.
            for (int i = 0; i < tags2.size(); i++) {
                // Slice i pairs value i with name i; an extra value without a name is skipped.
                pieEntries.add(new PieEntry(Float.parseFloat(value2.get(i)), tags2.get(i)));
            }
            PieChartManager pieChartManager = new PieChartManager(pieChart);
            pieChartManager.showSolidPieChart(pieEntries, colors);
        }
    }
}
