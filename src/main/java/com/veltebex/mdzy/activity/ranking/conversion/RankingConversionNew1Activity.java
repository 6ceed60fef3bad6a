/*
 * Drives a score conversion screen: it loads the selectable years and subjects, lets the user pick
 * them and enter a score in a slide-in panel, then fetches a rank curve, a list of past results
 * and a conversion table for that score. getYear and getSub fill yearsList, subjectList and
 * subChoose1 and set the default year and subCode, and showPickerView later changes those by list
 * index. The query button fires getEchartData, getData1 and getData2 one after another, each
 * posting a JSON body built from the score box, subCode, the token and year. Each response updates
 * its own views: the chart and its tag legend, rv1 or rv2.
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
import com.veltebex.mdzy.base.BaseActivity;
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

public class RankingConversionNew1Activity extends BaseActivity {

    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    /**
     * The panel cl and its backdrop viewBg are handled together: each click or key path that
     * slides cl in also shows viewBg, and each path that slides it away hides viewBg. This is why
     * onKeyDown can read viewBg's visibility as "panel open".
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * In GK mode (AppData.isGKType) these two read-only labels replace subjectTv and scoreEt on
     * screen, showing the subject and score taken from stored data.
     */
    @BindView(R.id.gk_subject_tv)
    TextView gkChooseTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.notice_img)
    ImageView noticeImg;

    /**
     * Year strings from getYear; the first entry becomes the default year, and the year picker
     * maps its selected index straight into this list.
     */
    List<String> yearsList;
    /**
     * Subject names in the same order as subChoose1, filled only outside GK mode, so an index
     * picked from this list also indexes subChoose1 for the code.
     */
    List<String> subjectList;
    List<YearListBean> yearsIntegerList;
    String subject = "";
    String subCode = ""; // 科目代码
    String score = ""; // 分数
    String year = ""; // 年份代码
    boolean yearDataLoaded = false; // 年份是否加载

    /*图表数据列表*/
    private List<Integer> dataX; // 排名
    private List<Integer> dataY; // 分数
    private List<String> chartX; // X轴数值
    private List<String> chartY; // Y轴数值

    private List<Integer> limitX; // X轴限制线
    private List<String> limitXName; // X轴限制线文字
    /**
     * Palette of twelve colours set in initData; the i-th mark point of a chart response takes
     * colors.get(i) for its legend tag, and the whole list is also handed to the chart manager.
     */
    List<Integer> colors;
    /**
     * Legend entries, one per mark point, rebuilt on each chart response and rendered by tf
     * through tagAdapter.
     */
    List<StringIntBean> tagList;
    TagAdapter<StringIntBean> tagAdapter;

    Bean1Adapter adapter1;
    List<ResponseBean1.ListBean> list1;
    Bean2Adapter adapter2;
    List<ResponseBean2.ListBean> list2;

    List<DictionaryBean.ListBean> subChoose1; // 科目列表

    int current = 1;
    /**
     * Running bounds of the chart scores, reset to 0 and 999 before each scan so the first score
     * replaces both; with no scores they stay 0 and 999 and are passed on like that.
     */
    int max = 0, min = 999;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_ranking_conversion1;
    }

    @Override
    protected void initView() {
        lineChart.setNoDataText("无数据"); //自定义空数据提示语
        // Each adapter holds the list object that is in its field at this moment; the response
        // callbacks clear and refill those same lists in place and then notify, which is how new
        // rows and tags reach rv1, rv2 and tf.
        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1);

        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(adapter2);

        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean bean) {
                // Each legend item is a small inflated view: its text shows the mark point name
                // and its swatch view takes the tag's colour.
                View view = View.inflate(context, R.layout.tf_volunteer_university_chart, null);
                TextView txt = view.findViewById(R.id.tv);
                View v = view.findViewById(R.id.view);
                txt.setText(bean.getName());
                v.setBackgroundColor(bean.getColor());
                return view;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    @Override
    protected void initData() {
        // Creates every list the screen uses, sets the province label, fills the colour palette,
        // then starts the year and subject requests.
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

        provinceTv.setText(AppData.Province);

        colors.add(Color.parseColor("#353299")); // 蓝
        colors.add(Color.parseColor("#336799")); // 蓝
        colors.add(Color.parseColor("#329996")); // 蓝
        colors.add(Color.parseColor("#349933")); // 绿
        colors.add(Color.parseColor("#00cd6d")); // 绿
        colors.add(Color.parseColor("#67329a")); // 紫
        colors.add(Color.parseColor("#ff3366")); // 红
        colors.add(Color.parseColor("#ffcc33")); // 橙
        colors.add(Color.parseColor("#fe9900")); // 橙
        colors.add(Color.parseColor("#ff6501")); // 橙
        colors.add(Color.parseColor("#ff3300")); // 橙
        colors.add(Color.parseColor("#5479d6")); // 蓝

        getYear();
        getSub();

        // In GK mode the score comes from the "user" preferences key gkScore and is shown in
        // gkScoreTv; it is also written into the hidden scoreEt because the three request methods
        // parse scoreEt, not the score field.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = SPUtils.getInstance("user").getString("gkScore") + "";
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
            scoreEt.setText(score);
        } else {
            scoreEt.setVisibility(View.VISIBLE);
            gkScoreTv.setVisibility(View.GONE);
        }

        // The watcher is attached after the GK branch, so the setText above does not pass through
        // it.
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The score field follows the box only from two characters up: typing "5" stores
                // "0", "56" stores "56", and clearing the box stores "0".
                if (editable.length() > 1)
                    score = editable + "";
                else
                    score = "0";
            }
        });
    }

    /**
     * 排名位次折线图
     */
    public void initChart() {
        // The chart takes Float values, so each Integer score is turned into a Float here.
        List<Float> scores = new ArrayList<>();
        for (int i = 0; i < dataY.size(); i++) {
            scores.add(Float.parseFloat(String.valueOf(dataY.get(i))));
        }
        // Mark point positions are converted the same way, e.g. a coordinate of 1200 becomes
        // 1200.0f.
        List<Float> limit = new ArrayList<>();
        for (int i = 0; i < limitX.size(); i++) {
            limit.add(Float.parseFloat(String.valueOf(limitX.get(i))));
        }
        // A new manager wraps the same chart on each call and is given the latest bounds, scores,
        // rank labels from chartX, and the mark point names, positions and palette.
        LineChartManager lineChartManager = new LineChartManager(lineChart);
        lineChartManager.initRankingLineChart(Float.parseFloat(max + ""),
                Float.parseFloat(min + ""), scores, chartX, limitXName, limit, colors);
    }

    /**
     * 图表
     */
    public void getEchartData() {
        createLoadingDialog();
        // The body carries the score box value, subCode, the token and year; getData1 builds the
        // same Bean1, so the chart and history requests describe one query.
        Bean1 bean1 = new Bean1(Integer.parseInt(scoreEt.getText().toString()), subCode,
                AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(bean1);
        // 请求体含 Token，不写入日志
        Log.e(TAG, "getEchartData.json");
        EasyHttp.post(HttpApi.newOneScoreTotEcharts).upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A response of 25 characters or fewer is treated as carrying no data, and
                        // the rank labels, chart and legend are left as they were.
                        if (s.length() > 25) {
                            ChartResponseBean bean = new Gson().fromJson(s, ChartResponseBean.class);
                            ChartResponseBean.DataBean dataBean = bean.getData();

                            // The three summary labels take the response's rank text, batch count
                            // and people count.
                            rankTv.setText(dataBean.getWc());
                            numTv.setText(dataBean.getBatchCount() + "");
                            scoreTv.setText(dataBean.getPeopleCount() + "");
                            // 位次
                            dataX.clear();
                            // 分数
                            dataY.clear();
                            dataX.addAll(dataBean.getDataX());
                            dataY.addAll(dataBean.getDataY());

                            limitX.clear();
                            limitXName.clear();
                            tagList.clear();
                            // Each mark point adds a limit position from its first coordinate, its
                            // name, and a legend tag with the colour at the same index, so limitX,
                            // limitXName and tagList stay the same length and in the same order.
                            for (int i = 0; i < dataBean.getMarkPointData().size(); i++) {
                                limitX.add(dataBean.getMarkPointData().get(i).getCoord().get(0));
                                limitXName.add(dataBean.getMarkPointData().get(i).getName());
                                tagList.add(new StringIntBean(dataBean.getMarkPointData().get(i).getName(), colors.get(i)));
                            }

                            chartX.clear();
                            chartY.clear();
                            // For example, scores [480, 610, 520] leave max at 610 and min at 480
                            // after the loop below.
                            max = 0;
                            min = 999;
                            for (int i = 0; i < dataX.size(); i++) {
                                // Rank values become the string labels the chart uses along its x
                                // axis, one per point in dataX order.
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

                            // The chart is drawn only after all lists and bounds are rebuilt, and
                            // the legend is refreshed last so its tags match the drawn mark
                            // points.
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
     * 历史高考成绩
     */
    public void getData1() {
        createLoadingDialog();
        Bean1 bean1 = new Bean1(Integer.parseInt(scoreEt.getText().toString()), subCode,
                AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(bean1);
        // 请求体含 Token，不写入日志
        Log.e(TAG, "getData1.json");
        EasyHttp.post(HttpApi.newOneScoreTotHistory).upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getData1.onSuccess: " + s);
                        // The list is cleared before the length check, so a short response empties
                        // the history table and shows the empty view instead of leaving the
                        // previous query's rows.
                        list1.clear();
                        if (s.length() > 25) {
                            ResponseBean1 bean = GsonUtils.josnToModule(s, ResponseBean1.class);
                            list1.addAll(bean.getList());
                        } else {
                            list1.clear();
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        }
                        // Runs on both branches, so rv1 always redraws from the freshly set list1.
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 换算表格
     */
    public void getData2() {
        // Uses the same score, subCode, token and year as the other two requests; the remaining
        // constructor arguments are passed as the fixed values shown.
        Bean2 bean2 = new Bean2(1, Integer.parseInt(scoreEt.getText().toString()),
                555, subCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(bean2);
        // 请求体含 Token，不写入日志
        Log.e(TAG, "getData2.json");
        EasyHttp.post(HttpApi.newOneScoreTotTable).upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getData2.onSuccess: " + s);
                        list2.clear();
                        // This callback is where the query's loading dialog gets closed: with
                        // closeDialogWithTime when rows arrive, and with closeDialog on a short
                        // response or an error.
                        if (s.length() > 25) {
                            ResponseBean2 bean = GsonUtils.josnToModule(s, ResponseBean2.class);
                            list2.addAll(bean.getList());
                            closeDialogWithTime();
                        } else {
                            adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            closeDialog();
                        }
                        adapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取科目列表
     */
    public void getSub() {
        createLoadingDialog();
        // The subject dictionary is fetched from a fixed path under HttpApi.dictionary; the result
        // decides subCode, which all three query requests send.
        EasyHttp.get(HttpApi.dictionary + "/20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // subjectList is rebuilt from subChoose1 by position, which showPickerView
                        // relies on when it turns a picked index back into a code.
                        subjectList.clear();
                        DictionaryBean bean = GsonUtils.josnToModule(s, DictionaryBean.class);
                        subChoose1.addAll(bean.getList());
                        if (AppData.isGKType) {
                            gkChooseTv.setVisibility(View.VISIBLE);
                            subjectTv.setVisibility(View.GONE);
                            // The loop keeps scanning after a match, so when several names contain
                            // AppData.gkChoose the last one sets subCode and the label;
                            // subjectList stays empty in this mode.
                            for (int i = 0; i < subChoose1.size(); i++) {
                                if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                    subCode = subChoose1.get(i).getCode() + "";
                                    gkChooseTv.setText(subChoose1.get(i).getName());
                                }
                            }
                        } else {
                            for (int i = 0; i < subChoose1.size(); i++) {
                                subjectList.add(subChoose1.get(i).getName());
                            }
                            // Outside GK mode the first dictionary entry is the default subject
                            // until the picker changes it.
                            subCode = subChoose1.get(0).getCode() + "";
                            subjectTv.setText(subChoose1.get(0).getName());

                            gkChooseTv.setVisibility(View.GONE);
                            gkScoreTv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取年份列表
     */
    public void getYear() {
        createLoadingDialog();
        // The token is sent as part of the URL path here rather than in a JSON body.
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/5")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // The body is used only when it has no "异常" text and is longer than 25
                        // characters; otherwise yearDataLoaded stays false and the search button
                        // will refuse to open the panel.
                        if (!s.contains("异常") && s.length() > 25) {
                            yearsList.addAll(GsonUtils.josnToModule(s,
                                    YearListBean.class).getList());
                            if (yearsList.size() > 0) {
                                // The first year is the default, and the panel slides in by itself
                                // once years arrive, so the user lands on the query form.
                                year = yearsList.get(0);
                                yearTv.setText(year);
                                yearDataLoaded = true;
                                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                                viewBg.setVisibility(View.VISIBLE);
                            } else {
                                yearDataLoaded = false;
                                viewBg.setVisibility(View.GONE);
                            }
                        } else {
                            viewBg.setVisibility(View.GONE);
                            yearDataLoaded = false;
                        }
                        // Runs after every success branch, so the dialog opened above is closed
                        // whether or not years were found.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.search_tv, R.id.query_btn, R.id.view_bg,
            R.id.back_img, R.id.year_tv, R.id.notice_img, R.id.subject_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.notice_img:
                // The notice button shows a one-off explanatory dialog with fixed text.
                LayoutInflater factory = LayoutInflater.from(context);
                final View textEntryView = factory.inflate(R.layout.dialog_text, null);
                TextView textView = textEntryView.findViewById(R.id.tv);
                String text = "历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。";
                textView.setText(text);
                final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(textView,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The dialog window wraps its content and is centred; tapping outside closes it.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(lp);
                window.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case R.id.year_tv:
                showPickerView(2);
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.search_tv: // 查询年份
                // The panel can be reopened only after getYear succeeded with at least one year,
                // since the form needs a year to query.
                if (yearDataLoaded) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else {
                    showToast("暂无年份数据，无法查询");
                }
                break;
            case R.id.view_bg:
                // Tapping the backdrop slides the panel away and hides the backdrop, matching the
                // back-key handling in onKeyDown.
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.query_btn: // 确认查询
                // The score box text is the gate here. The three requests read scoreEt and year through
                // Integer.parseInt, so both must hold plain digits when this runs.
                if (scoreEt.getText().length() > 0) {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    getEchartData();
                    getData1();
                    getData2();
                    // The caption is set right after the requests start, not when they answer,
                    // from the province, the selected year and the subject label.
                    tv2z.setText(AppData.Province + " " + year + " " + subjectTv.getText());
                } else {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    showToast("请输入分数");
                }
                break;
        }
    }

    /**
     * Level 1 shows the subject names and any other level shows the years; the chosen index
     * options1 is read back from the same list given to setPicker.
     */
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    Log.e(TAG, "onOptionsSelect.subject: " + subject);
                    subjectTv.setText(subject);
                    // The picked index is reused on subChoose1 to get the subject code, relying on
                    // subjectList and subChoose1 having the same order.
                    subCode = subChoose1.get(options1).getCode() + "";
                } else {
                    // Only the year string changes here; the new value is used on the next query
                    // and in the caption.
                    year = yearsList.get(options1);
                    yearTv.setText(year);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(yearsList);
        }
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the query panel is open, back closes it and is consumed. Only when the
        // panel is hidden does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
