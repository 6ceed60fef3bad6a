/*
 * Lets the user convert a score into comparable results across exam years. It fetches the year
 * list first, picks the first year by default and slides the search panel `cl` into view; without
 * years, searching is blocked. A query needs a non-empty `score`, typed in `scoreEt` or read from
 * stored preferences in GK mode. It then posts the score, token and selected year to three
 * endpoints: one fills the rank and count labels, line chart and colour legend, and the other two
 * fill `rv1` and `rv2`. Subjects come from a dictionary request cached in `AppData.subList`, and
 * both pickers write their choice back into fields.
 */
package com.veltebex.mdzy.activity.ranking.conversion;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.LineChartManager;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StringIntBean;
import com.veltebex.mdzy.module.ranking.conversion.Bean1;
import com.veltebex.mdzy.module.ranking.conversion.Bean2;
import com.veltebex.mdzy.module.ranking.conversion.ChartResponseBean;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean1;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean2;
import com.veltebex.mdzy.module.xingaokao.query.YearListBean;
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

public class RankingConversionNewActivity extends BaseActivity {
    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    /**
     * Each adapter is built on its list field, and the response callbacks clear, refill and notify
     * these lists in place rather than replacing them.
     */
    Bean1Adapter adapter1;
    List<ResponseBean1.ListBean> list1;
    Bean2Adapter adapter2;
    List<ResponseBean2.ListBean> list2;

    /**
     * Year beans are appended from the year response, and `yearsList` holds their years as strings
     * in the same order, so a picker index selects the same year in both.
     */
    List<YearListBean.DataBean> yearsIntegerList;
    List<String> yearsList;
    List<String> subjectList;
    /**
     * Set by the subject picker (or, for `subCode`, by the first dictionary entry in `getSub`);
     * the query requests here read neither field.
     */
    String subject = "";
    String subCode = "";
    /**
     * The one score source for all three query requests; it must parse as an int, since each
     * request calls `Integer.parseInt` on it.
     */
    String score = "";
    /**
     * Stays empty until `getYear` succeeds with at least one year or the year picker sets it.
     */
    String year = "";
    /**
     * Opens the search panel only when true, which needs the year response to contain the success
     * text and at least one year.
     */
    boolean yearsAvailable = false;

    int current = 1;
    /**
     * Running extremes of the chart's y values, reset to 0 and 999 before each chart response.
     * With no y values these start values reach the chart unchanged.
     */
    int max = 0, min = 999;

    /**
     * `dataX` and `dataY` hold the raw chart series. `chartX` holds the x values as label strings.
     * `limitX` and `limitXName` hold each mark point's first coordinate and its name.
     */
    private List<Integer> dataX;
    private List<Integer> dataY;
    private List<String> chartX;
    private List<String> chartY;
    private List<Integer> limitX;
    List<Integer> colors;
    private List<String> limitXName;

    /**
     * Legend entries shown in `tf`, one per mark point, paired with the same palette colour as
     * that point's limit line.
     */
    List<StringIntBean> tagList;
    TagAdapter<StringIntBean> tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_ranking_conversion;
    }

    @Override
    protected void initView() {
        // Placeholder text the chart shows until `initChart` gives it data.
        lineChart.setNoDataText("无数据");

        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1);

        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(adapter2);

        // Inflates one legend tag per entry: the name goes in the text view and the entry's colour
        // fills the swatch view beside it.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {
                View view = View.inflate(context, R.layout.tf_volunteer_university_chart, null);

                TextView tv = view.findViewById(R.id.tv);
                View vv = view.findViewById(R.id.view);
                tv.setText(s.getName());
                vv.setBackgroundColor(s.getColor());
                return view;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    @Override
    protected void initData() {
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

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

        //显示省份
        provinceTv.setText(AppData.Province);

        // Twelve-colour palette. Mark point i takes `colors.get(i)` for its legend tag and is
        // passed to the chart with the whole list, so a response can have at most twelve mark
        // points.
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

        // Called after the lists above exist, because its callback appends to `yearsIntegerList`
        // and `yearsList`.
        getYear();

        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is stored as "", so the query asks for a score. The requests read
                // this field rather than scoreEt.
                score = editable.toString();
            }
        });

        // In GK mode the edit box is hidden, so the text watcher never fires. The score is then
        // the stored `gkScore`, shown read-only.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = "" + SPUtils.getInstance("user").getString("gkScore");
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
        } else {
            gkScoreTv.setVisibility(View.GONE);
            scoreEt.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.notice_img, R.id.search_tv, R.id.subject_tv, R.id.year_tv, R.id.query_btn, R.id.back_img, R.id.view_bg})
    public void onViewClicked(View view) {
        // Click dispatch for the panel, query, picker, back and notice controls bound above.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.query_btn:
                // Only emptiness is checked here, so non-numeric text or an empty `year` surface
                // as parse failures in the request methods.
                if (score.length() > 0) {
                    // Slides the panel away and then starts all three requests; their callbacks
                    // can finish in any order, and each updates only its own views.
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    getEchartData();
                    getData1();
                    getData2();
                    // The heading uses the province and the year as selected at click time.
                    tv2z.setText(AppData.Province + "-" + year);
                } else {
                    showToast("请输入分数");
                }
                break;
            case R.id.search_tv:
                // The panel can be reopened only after `getYear` has found years.
                if (yearsAvailable) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else {
                    showToast("暂无年份数据，无法查询");
                }
                break;
            case R.id.subject_tv:
                // On first use the dictionary is fetched and `getSub` opens the picker from its
                // callback; later taps rebuild the names from the cached list.
                if (AppData.subList.size() == 0) {
                    getSub();
                } else {
                    subjectList.clear();
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        subjectList.add(AppData.subList.get(i).getName());
                    }
                    showPickerView(1);
                }
                break;
            // Tapping the dimmed overlay closes the panel the same way the back key does.
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.year_tv:
                showPickerView(2);
                break;
            case R.id.notice_img:
                // Builds a centred explanatory dialog that closes on an outside touch, using the
                // inflated layout's text view as its content.
                TextView tv;
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialog_view = inflater.inflate(R.layout.dialog_text, null);
                tv = dialog_view.findViewById(R.id.tv);
                tv.setText("历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。");
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(lp);
                dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }
    }


    /**
     * `level` 1 edits the subject and any other value edits the year. The chosen row index
     * `options1` reads both `subjectList` and `AppData.subList`, which match because `subjectList`
     * is built from `subList` in order.
     */
    private void showPickerView(final int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = AppData.subList.get(options1).getCode() + "";
                } else {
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
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //设置选项text size
                .build();
        // The picker shows whichever list matches `level`, so the selection callback indexes the
        // same list the user saw.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(yearsList);
        }

        pvOptions.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the search panel is open, back slides it away and is consumed
        // instead of reaching the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts the stored integers to floats through their string form (for example 512 becomes
     * "512" and then 512.0f) and hands them to a new chart manager built on each call.
     */
    public void initChart() {
        List<Float> scores = new ArrayList<>();
        for (int i = 0; i < dataY.size(); i++) {
            scores.add(Float.parseFloat(String.valueOf(dataY.get(i))));
        }

        List<Float> limit = new ArrayList<>();
        for (int i = 0; i < limitX.size(); i++) {
            limit.add(Float.parseFloat(String.valueOf(limitX.get(i))));
        }
        LineChartManager lineChartManager = new LineChartManager(lineChart);
        // max and min are passed as the vertical bounds; chartX supplies the axis labels and limit
        // the x positions of the named limit lines.
        lineChartManager.initRankingLineChart(Float.parseFloat(max + ""), Float.parseFloat(min + ""), scores, chartX, limitXName, limit, colors);
    }

    /**
     * 高考线图表数据获取
     */
    public void getEchartData() {
        createLoadingDialog();
        // The score is parsed from score and the year from the selected year, so both must be
        // plain integers. No selected year makes parseInt throw before any request is sent.
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getEchartData.json: " + json);
        EasyHttp.post(HttpApi.newOneScoreEcharts)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Responses of 25 characters or fewer are treated as no data and leave the
                        // chart and labels as they were.
                        if (response.length() > 25) {
                            ChartResponseBean.DataBean bean = new Gson().fromJson(response, ChartResponseBean.class).getData();
                            // The rank, batch count and people count labels are filled straight
                            // from the response's data object.
                            rankTv.setText(bean.getWc());
                            numTv.setText(bean.getBatchCount() + "");
                            scoreTv.setText(bean.getPeopleCount() + "");
                            dataX.clear();
                            dataY.clear();
                            dataX.addAll(bean.getDataX());
                            dataY.addAll(bean.getDataY());

                            limitX.clear();
                            limitXName.clear();
                            tagList.clear();
                            // Each mark point gives one limit line position (its first
                            // coordinate), its name, and a legend entry coloured by its index.
                            for (int i = 0; i < bean.getMarkPointData().size(); i++) {
                                limitX.add(bean.getMarkPointData().get(i).getCoord().get(0));
                                limitXName.add(bean.getMarkPointData().get(i).getName());
                                tagList.add(new StringIntBean(bean.getMarkPointData().get(i).getName(), colors.get(i)));
                            }


                            chartX.clear();
                            chartY.clear();
                            // Reset so each response computes its own range. For y values 480, 530
                            // and 505, max ends at 530 and min at 480.
                            max = 0;
                            min = 999;
                            // The x values become the axis label strings in response order.
                            for (int i = 0; i < dataX.size(); i++) {
                                chartX.add(String.valueOf(dataX.get(i)));
                            }

                            for (int i = 0; i < dataY.size(); i++) {
                                chartY.add(String.valueOf(dataY.get(i)));
                                if (max < dataY.get(i)) {
                                    max = dataY.get(i);
                                }
                                if (min > dataY.get(i)) {
                                    min = dataY.get(i);
                                }
                            }
                            // The chart is drawn only after all lists and extremes are refilled,
                            // and then the legend is redrawn from the new `tagList`.
                            initChart();
                            tagAdapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * 获取历史数据
     */
    public void getData1() {
        // A second loading dialog is requested here. Its success path does not close it, so
        // closing is left to `getData2`.
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + json);
        EasyHttp.post(HttpApi.newOneScoreHistory)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "getData1.onSuccess: " + response);
                        // Cleared first so repeated queries replace rows instead of adding to
                        // them.
                        list1.clear();
                        if (response.length() > 25) {
                            list1.addAll(GsonUtils.josnToModule(response, ResponseBean1.class).getList());
                        } else {
                            list1.clear();
                            // With no rows the adapter shows the empty layout instead.
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        }
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failure closes the loading dialog and shows the library's error message.
                        closeDialog();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取历年分数对比数据
     */
    public void getData2() {
        // Sends the same parsed score and year as the other two requests, together with fixed
        // values in the other constructor arguments.
        String json = GsonUtils.ModuleTojosn(new Bean2(1, Integer.parseInt(score), 555, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData2.json: " + json);
        EasyHttp.post(HttpApi.newOneScoreTable)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "getData2.onSuccess: " + response);
                        // Cleared before refilling so each query shows only its own rows.
                        list2.clear();
                        if (response.length() > 25) {
                            list2.addAll(GsonUtils.josnToModule(response, ResponseBean2.class).getList());
                            // In the query flow only this callback closes the loading dialog on success,
                            // although getEchartData and getData1 also open it. It is closed with
                            // a delay when rows arrive and at once when the response is empty.
                            closeDialogWithTime();
                        } else {
                            // With no rows the adapter shows the empty layout and the dialog
                            // closes at once.
                            adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            closeDialog();
                        }
                        adapter2.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 科目
     */
    public void getSub() {
        // Loads the subject dictionary and then opens the subject picker from the callback.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        closeDialog();
                        subjectList.clear();
                        // The response is parsed only while the cache is still empty, so a later
                        // response never replaces a list already stored.
                        if (AppData.subList.size() == 0) {
                            DictionaryBean dictionaryBean = GsonUtils.josnToModule(response, DictionaryBean.class);
                            AppData.subList = dictionaryBean.getList();
                        }
                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        // The first subject's code becomes the default before the user picks, so
                        // this needs at least one dictionary entry.
                        subCode = AppData.subList.get(0).getCode() + "";
                        showPickerView(1);
                    }

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }
                });
    }

    /**
     * 请求年份
     */
    public void getYear() {
        createLoadingDialog();
        // The year endpoint takes the user token and a fixed path suffix.
        String url = HttpApi.xinkaogaoYears + AppData.Token + "/5";
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess: " + response);
                        // Success is detected by the success text in the raw body rather than by a
                        // parsed status field.
                        if (response.contains("成功")) {
                            YearListBean bean = GsonUtils.josnToModule(response, YearListBean.class);
                            // Years are appended without clearing, so the lists rely on this
                            // request running once per screen.
                            yearsIntegerList.addAll(bean.getData());
                            for (int i = 0; i < yearsIntegerList.size(); i++) {
                                yearsList.add(yearsIntegerList.get(i).getYear() + "");
                            }
                            //如果有年份，默认拿第一个年份
                            if (yearsIntegerList.size() > 0) {
                                // The first year in response order becomes the default query year
                                // and is shown in the year field.
                                year = yearsIntegerList.get(0).getYear() + "";
                                yearTv.setText(year + "");
                                yearsAvailable = true;
                                //这里控制点动画
                                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                            } else {
                                //查询年份为0
                                yearsAvailable = false;
                                // With no years the overlay is hidden and the panel stays closed.
                                viewBg.setVisibility(View.GONE);
                            }

                        } else {
                            viewBg.setVisibility(View.GONE);
                            yearsAvailable = false;
                        }
                        // The loading dialog closes on both branches of a successful response.
                        closeDialog();
                    }
                });
    }
}
