/*
 * Converts an entered score into the equivalent scores of other years for the user's province,
 * then shows the result as a line chart, a colour legend and two lists. initData starts two GET
 * requests: one loads the selectable years and one loads the subject dictionary, and their
 * callbacks set the default `year` and `subCode`. Pressing the query button builds request bodies
 * from the shared `score`, `year` and `subCode` strings and sends three POST requests at the same
 * time. Each response refills a field list in place and refreshes the matching view. One loading
 * dialog is opened by the first two requests and is closed by error callbacks or by the table
 * request's callback.
 */
package com.veltebex.mdzy.fragment.ranking.conversion;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.ranking.conversion.Bean1Adapter;
import com.veltebex.mdzy.adapter.ranking.conversion.Bean2Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.manager.chart.LineChartManager;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.ranking.conversion.Bean1;
import com.veltebex.mdzy.module.ranking.conversion.Bean2;
import com.veltebex.mdzy.module.ranking.conversion.ChartResponseBean;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean1;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean2;
import com.veltebex.mdzy.util.AnimationUtil;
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

public class New1Fragment extends BaseFragment {
    private static final String TAG = "New1Fragment";

    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.gk_subject_tv)
    TextView gkChooseTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.tv2)
    TextView tv2;

    List<YearListBean> yearsIntegerList;
    /**
     * Dictionary entries from getSub. In the non-gaokao type, subjectList is built from this list
     * in the same order, so a picker index picks the matching code here.
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * yearsList is filled by getYear, and its first entry becomes the default year. subjectList
     * holds only display names, which are handed to the picker.
     */
    List<String> yearsList, subjectList;
    TagAdapter<StringIntBean> tagAdapter;
    String res;
    List<ResponseBean1.ListBean> list1;
    List<ResponseBean2.ListBean> list2;
    Bean1Adapter adapter1;
    Bean2Adapter adapter2;
    /**
     * All four values are kept as text. `score` and `year` are turned into ints with
     * Integer.parseInt only when a request body is built, so they must hold digits by then.
     */
    String subject = "", subCode = "", score = "", year = "";
    /**
     * Set only by getYear's callback. It decides whether search_tv may reopen the query panel.
     */
    boolean hasYearData = false;
    /**
     * max and min are the value-axis bounds passed to the chart. They are recomputed from dataY on
     * every chart response.
     */
    int current = 1, max = 0, min = 999;

    private List<Integer> dataX, dataY;//x轴，y轴数据
    /**
     * Filled from the first element of each mark point's coordinate. It stays index-aligned with
     * limitXName and tagList.
     */
    private List<Integer> limitX;//标注辅助线（x轴）
    private List<String> chartX, chartY, limitXName;
    List<Integer> colors;//图表颜色集合
    /**
     * Legend entries, one per mark point, each pairing the point's name with the colour at the
     * same index.
     */
    List<StringIntBean> tagList;

    @Override
    protected int getLayoutId() {
        return R.layout.fregment_ranking_conversion_xingaokao1;
    }

    @Override
    protected void initView() {
        lineChart.setNoDataText("无数据");
        // getData1 later refills list1 with clear and addAll rather than assigning a new list,
        // then notifies adapter1. The same pattern is used for list2 and adapter2.
        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setAdapter(adapter1);

        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(adapter2);
        // Each legend tag inflates its own view, showing the mark point's name next to a swatch
        // tinted with that entry's colour. The tags are redrawn by notifyDataChanged after a chart
        // response.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean strings) {
                View view = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater.from(mContext);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View itemView = view.findViewById(R.id.view);
                tv.setText(strings.getName());
                itemView.setBackgroundColor(strings.getColor());
                return view;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    @Override
    protected void initData() {
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        subChoose1 = new ArrayList<>();
        yearsList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearsIntegerList = new ArrayList<>();
        dataX = new ArrayList<>();
        dataY = new ArrayList<>();
        chartX = new ArrayList<>();
        chartY = new ArrayList<>();
        limitX = new ArrayList<>();
        colors = new ArrayList<>();
        limitXName = new ArrayList<>();
        tagList = new ArrayList<>();
        // The province label comes from AppData and is reused later in the summary line built on
        // query.
        provinceTv.setText(AppData.Province);

        //初始化图表颜色
        colors.add(Color.parseColor("#353299"));
        colors.add(Color.parseColor("#336799"));
        colors.add(Color.parseColor("#329996"));
        colors.add(Color.parseColor("#349933"));
        colors.add(Color.parseColor("#00cd6d"));
        colors.add(Color.parseColor("#67329a"));
        colors.add(Color.parseColor("#ff3366"));
        colors.add(Color.parseColor("#ffcc33"));
        colors.add(Color.parseColor("#fe9900"));
        colors.add(Color.parseColor("#ff6501"));
        colors.add(Color.parseColor("#ff3300"));
        colors.add(Color.parseColor("#5479d6"));

        // Both requests open the loading dialog. `year` and `subCode` stay empty until their
        // callbacks run, so a query sent before then has no year or subject code.
        getYear();
        getSub();
        //根据高考类型正确显示科目选择
        if (AppData.isGKType) {
            // In the gaokao type the score comes from the "user" preferences key gkScore and is
            // shown read-only. The edit box is hidden, so its text watcher never overwrites
            // `score`.
            scoreEt.setVisibility(View.GONE);
            score = SPUtils.getInstance("user").getString("gkScore") + "";
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
        } else {
            scoreEt.setVisibility(View.VISIBLE);
            gkChooseTv.setVisibility(View.GONE);
            gkScoreTv.setVisibility(View.GONE);
        }
        //添加文本监听器（添加分数）
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps `score` equal to the edit box text. Clearing the box sets it back to "",
                // which makes the query button show the "enter a score" prompt instead of sending
                // requests.
                if (s.length() > 0) score = s.toString();
                else score = "";
            }
        });
    }


    //初始化图表
    public void initChart() {
        // The chart manager takes floats, so each Integer is turned into a string and parsed back.
        // For example, 612 becomes "612" and then 612.0f.
        List<Float> dataY1 = new ArrayList<>();
        List<Float> limitX1 = new ArrayList<>();

        for (int i = 0; i < dataY.size(); i++) {
            dataY1.add(Float.parseFloat(String.valueOf(dataY.get(i))));
        }
        for (int i = 0; i < limitX.size(); i++) {
            limitX1.add(Float.parseFloat(String.valueOf(limitX.get(i))));
        }

        LineChartManager lineChartManager = new LineChartManager(lineChart);
        // Arguments, in order: the bounds from the last chart response, the y values, the x labels
        // from chartX, the mark point names, their x positions, and the colour list.
        lineChartManager.initRankingLineChart(Float.parseFloat(max + ""), Float.parseFloat(min + ""), dataY1, chartX, limitXName, limitX1, colors);
    }

    //获取图表数据
    public void getEchartData() {
        // On success this callback never closes the dialog. The dialog is left to getData2's
        // callback, which runs for the same query.
        createLoadingDialog();
        Log.e(TAG, "getEchartData.score: " + Integer.parseInt(score));
        Log.e(TAG, "getEchartData.year: " + Integer.parseInt(year));
        // Bean1 carries the parsed score, the selected subject code, the token and the parsed
        // year. getData1 sends an identical body to a different endpoint.
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), subCode, AppData.Token, Integer.parseInt(year)));
        EasyHttp.post(HttpApi.newOneScoreTotEcharts)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String r) {
                        //判断返回数据长度防止异常
                        if (r.length() > 25) {
                            Gson gson = new Gson();
                            ChartResponseBean bean = gson.fromJson(r, ChartResponseBean.class);
                            ChartResponseBean.DataBean dataBean = bean.getData();
                            // The three labels show the rank, batch count and people count fields
                            // taken directly from the response data.
                            rankTv.setText(dataBean.getWc());
                            numTv.setText(dataBean.getBatchCount() + "");
                            scoreTv.setText(dataBean.getPeopleCount() + "");
                            dataX.clear();
                            dataY.clear();
                            dataX.addAll(dataBean.getDataX());
                            dataY.addAll(dataBean.getDataY());
                            limitX.clear();
                            limitXName.clear();
                            tagList.clear();
                            // Mark point i supplies limitX, limitXName, tagList and colors at the
                            // same index, so the four lists line up entry by entry.
                            for (int i = 0; i < dataBean.getMarkPointData().size(); i++) {
                                limitX.add(dataBean.getMarkPointData().get(i).getCoord().get(0));
                                limitXName.add(dataBean.getMarkPointData().get(i).getName());
                                tagList.add(new StringIntBean(dataBean.getMarkPointData().get(i).getName(), colors.get(i)));
                            }
                            chartX.clear();
                            chartY.clear();
                            max = 0;
                            min = 999;
                            for (int i = 0; i < dataX.size(); i++) {
                                chartX.add(String.valueOf(dataX.get(i)));
                            }
                            // For dataY [120, 85, 300], the loop leaves max at 300 and min at 85.
                            // Those become the bounds passed to initChart.
                            for (int i = 0; i < dataY.size(); i++) {
                                chartY.add(String.valueOf(dataY.get(i)));
                                // max starts at 0 and min at 999 for each response, so the first
                                // value replaces both and the axis bounds cover this one.
                                if (max < dataY.get(i)) max = dataY.get(i);
                                if (min > dataY.get(i)) min = dataY.get(i);
                            }
                            // The chart is rebuilt only after every list and both bounds are
                            // refilled. The legend is refreshed afterwards from the new tagList.
                            initChart();
                            tagAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    //获取历年分数数据
    public void getData1() {
        // This call opens the dialog too. Its success path does not close it either, relying on
        // getData2.
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), subCode, AppData.Token, Integer.parseInt(year)));
        EasyHttp.post(HttpApi.newOneScoreTotHistory)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String r) {
                        Log.e(TAG, "getData1.onSuccess: " + r);
                        // The list is cleared before the length check, so a short response removes
                        // the previous query's rows as well as showing the empty view.
                        list1.clear();
                        if (r.length() > 25) {
                            list1.addAll(GsonUtils.josnToModule(r, ResponseBean1.class).getList());
                        } else {
                            list1.clear();
                            adapter1.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        }
                        // The adapter is notified in both branches, so the list always matches
                        // list1 after a response.
                        adapter1.notifyDataSetChanged();
                    }
                });
    }

    //获取表格数据
    public void getData2() {
        // Bean2 takes the same score, subject code, token and year as the other two requests, plus
        // two fixed integers.
        String json = GsonUtils.ModuleTojosn(new Bean2(1, Integer.parseInt(score), 555, subCode, AppData.Token, Integer.parseInt(year)));
        EasyHttp.post(HttpApi.newOneScoreTotTable)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String r) {
                        Log.e(TAG, "getData2.onSuccess: " + r);
                        list2.clear();
                        if (r.length() > 25) {
                            list2.addAll(GsonUtils.josnToModule(r, ResponseBean2.class).getList());
                            // This success callback ends the loading dialog for the whole query.
                            // It uses closeDialogWithTime when rows arrived and closeDialog when
                            // the response is treated as empty.
                            closeDialogWithTime();
                        } else {
                            adapter2.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            closeDialog();
                        }
                        adapter2.notifyDataSetChanged();
                    }
                });
    }

    public void getSub() {
        createLoadingDialog();
        // The dictionary is requested by appending "/20" to the dictionary endpoint.
        EasyHttp.get(HttpApi.dictionary + "/" + 20)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String r) {
                        subjectList.clear();
                        subChoose1.addAll(GsonUtils.josnToModule(r, DictionaryBean.class).getList());
                        // In the gaokao type the subject picker is hidden. Every entry whose name
                        // contains AppData.gkChoose is checked without breaking out of the loop,
                        // so with two matches, subCode and the label end up holding the second
                        // one.
                        if (AppData.isGKType) {
                            gkChooseTv.setVisibility(View.VISIBLE);
                            subjectTv.setVisibility(View.GONE);
                            for (int i = 0; i < subChoose1.size(); i++) {
                                if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                    subCode = subChoose1.get(i).getCode() + "";
                                    gkChooseTv.setText(subChoose1.get(i).getName());
                                }
                            }
                        } else {
                            // subjectList is rebuilt in subChoose1's order, and the first
                            // dictionary entry becomes the default subject and code.
                            for (int i = 0; i < subChoose1.size(); i++) {
                                subjectList.add(subChoose1.get(i).getName());
                            }
                            subCode = subChoose1.get(0).getCode() + "";
                            subjectTv.setText(subChoose1.get(0).getName());
                        }
                    }
                });
    }

    public void getYear() {
        createLoadingDialog();
        // The request URL is the year endpoint followed by the token, "/" and 5.
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/" + 5)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String r) {
                        Log.e(TAG, "onSuccess: " + r);
                        //判断返回数据是否出现异常
                        if (!r.contains("异常") && r.length() > 25) {
                            yearsList.addAll(GsonUtils.josnToModule(r, YearListBean.class).getList());
                            //判断是否有年份数据，若无数据则不允许打开年份选择框（隐藏）
                            if (yearsList.size() > 0) {
                                // The newest year in the list is taken as the default. The query
                                // panel is animated into view and its backdrop shown, so the panel
                                // opens on its own once years exist.
                                year = yearsList.get(0);
                                yearTv.setText(year);
                                hasYearData = true;
                                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                                viewBg.setVisibility(View.VISIBLE);
                            } else {
                                hasYearData = false;
                                viewBg.setVisibility(View.GONE);
                            }
                        } else {
                            viewBg.setVisibility(View.GONE);
                            hasYearData = false;
                        }
                        // The dialog is closed on every success branch, whatever the response
                        // contained.
                        closeDialog();
                    }
                });
    }

    /**
     * One handler serves six views and picks the action from the clicked view's id.
     */
    @OnClick({R.id.notice_img, R.id.query_btn, R.id.year_tv, R.id.subject_tv, R.id.view_bg, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_img:
                // Each tap builds a new Dialog around a bare TextView. The window is then shrunk
                // to wrap its content, centred and given the pop-up animation style.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.dialog_text, null).findViewById(R.id.tv);
                tv.setText("历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。");
                Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(lp);
                window.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case R.id.search_tv:
                // The panel can be reopened only after getYear has found at least one year.
                // Otherwise a toast explains that there is no year data.
                if (hasYearData) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else showToast("暂无年份数据，无法查询");
                break;
            case R.id.query_btn:
                // The only check is that `score` is not empty. The panel is hidden and the three
                // requests run concurrently with no fixed order between their callbacks.
                if (score.length() > 0) {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    getEchartData();
                    getData1();
                    getData2();
                    // The summary line reads gkChooseTv in the gaokao type, where subjectTv is
                    // hidden, and subjectTv otherwise.
                    tv2z.setText(AppData.Province + " " + year + " " + (AppData.isGKType ? gkChooseTv.getText() : subjectTv.getText()));
                } else showToast("请输入分数");
                break;
            case R.id.year_tv:
                // Level 2 opens the year picker and level 1 opens the subject picker.
                // showPickerView uses the level both to choose the data and to route the
                // selection.
                showPickerView(2);
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.view_bg:
                // Tapping the backdrop slides the panel up and hides the backdrop, the same way a
                // successful query does.
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * 条件选择器
     */
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both subjectList and subChoose1, which works because getSub
                // fills them in the same order. For example, choosing the third name stores the
                // third entry's code.
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = subChoose1.get(options1).getCode() + "";
                } else {
                    // Picking a year changes only the field and its label. Nothing is requested
                    // until the query button is pressed.
                    year = yearsList.get(options1);
                    yearTv.setText(year);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker is given the same list that its selection callback indexes for this level.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(yearsList);
        }
        pvOptions.show();
    }


}
