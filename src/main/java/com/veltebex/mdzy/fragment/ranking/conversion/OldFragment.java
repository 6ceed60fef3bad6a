/*
 * Converts an entered score for a chosen subject and year into past-year equivalents and shows
 * them as labels, a line chart with a colour legend, and two lists. At startup, initData fetches
 * the year list, which sets the default year and the hasYearData flag. The subject dictionary is
 * fetched on demand and cached in AppData.subList. The fields subCode, subject, year and score are
 * written by the pickers and the text watcher and read when the query button fires getEchartData,
 * getData1 and getData2 together, each filling its own part of the screen from its own response.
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
import com.veltebex.mdzy.module.ranking.conversion.Bean1;
import com.veltebex.mdzy.module.ranking.conversion.Bean2;
import com.veltebex.mdzy.module.ranking.conversion.ChartResponseBean;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean1;
import com.veltebex.mdzy.module.ranking.conversion.ResponseBean2;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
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

public class OldFragment extends BaseFragment {

    private static final String TAG = "YearFragment";
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.notice_img)
    ImageView noticeImg;
    /**
     * Raw axis values from the chart response. dataY is also scanned for max and min, which bound
     * the chart's y axis.
     */
    private List<Integer> dataX;
    private List<Integer> dataY;
    /**
     * String copies of the axis values. chartX is passed to the chart as its x labels.
     */
    private List<String> chartX;
    private List<String> chartY;

    /**
     * Parallel lists indexed by mark point: limitX holds the first coordinate of each point and
     * limitXName its name. tagList, filled in the same loop, holds the matching legend entries.
     */
    private List<Integer> limitX;
    private List<String> limitXName;
    /**
     * Palette indexed by mark-point position. The chart marks and the legend swatches both read
     * colors.get(i) for point i, so a point and its legend entry share a colour.
     */
    List<Integer> colors;
    List<ResponseBean1.ListBean> list1;
    List<ResponseBean2.ListBean> list2;
    String subject, res;
    Bean1Adapter adapter1;
    Bean2Adapter adapter2;
    List<String> yearsIntegerList, yearsList, subjectList;
    TagAdapter<StringIntBean> tagAdapter;
    List<StringIntBean> tagList;
    /**
     * These start empty. The query button requires non-empty subCode and score, and the request
     * builders parse score text and year as integers, so year must be set by getYear or the year
     * picker before a query.
     */
    String subCode = "", score = "", year = "";
    /**
     * Set only by getYear. While false, the search button shows a toast instead of opening the
     * query panel.
     */
    boolean hasYearData = false;
    /**
     * max and min are reset to 0 and 999 before each scan of dataY. For dataY [620, 540, 580] the
     * scan ends with max 620 and min 540.
     */
    int current = 1, max = 0, min = 999;

    @Override
    protected int getLayoutId() {
        return R.layout.fregment_ranking_conversion_old;
    }

    @Override
    protected void initView() {
        gkSubjectTv.setVisibility(View.GONE);
        lineChart.setNoDataText("无数据");

        // Each adapter is built over a field list. The request callbacks later clear and refill
        // that same list object and then notify the adapter.
        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setAdapter(adapter1);
        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(adapter2);

        //图表标记点的图例
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, StringIntBean bean) {
                View item = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater.from(mContext);
                TextView tv = (TextView) item.findViewById(R.id.tv);
                View view = item.findViewById(R.id.view);
                tv.setText(bean.getName());
                view.setBackgroundColor(bean.getColor());
                return item;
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

        //初始化个人信息
        provinceTv.setText(AppData.Province);

        //设置选中点的颜色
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

        // Runs at startup so that the default year and hasYearData are ready before the user opens
        // the query panel.
        getYear();

        // Mirrors the input into the score field on every edit, with an empty box giving "". The
        // query button checks this field, while the request builders parse scoreEt's text
        // directly.
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    score = s.toString();
                } else {
                    score = "";
                }
            }
        });
        scoreEt.setVisibility(View.VISIBLE);
        gkScoreTv.setVisibility(View.GONE);
    }

    // 初始化图表
    public void initChart() {
        //所需的依赖为MPAndroidChart
        //将y轴数据Integer转换为float
        List<Float> floatListY = new ArrayList<>();
        for (int y = 0; y < dataY.size(); y++) {
            floatListY.add(Float.parseFloat(String.valueOf(dataY.get(y))));
        }
        List<Float> limitListX = new ArrayList<>();
        for (int y = 0; y < limitX.size(); y++) {
            limitListX.add(Float.parseFloat(String.valueOf(limitX.get(y))));
        }
        // A new manager is created on each call, always drawing into the same lineChart view.
        LineChartManager lineChartManager = new LineChartManager(lineChart);
        lineChartManager.initRankingLineChart(Float.parseFloat(max + ""), Float.parseFloat(min + ""), floatListY, chartX, limitXName, limitListX, colors);
    }

    public void getEchartData() {
        createLoadingDialog();
        // The request carries the score, subject code, token and year. Integer.parseInt throws on
        // empty or non-numeric text, which is why the query button checks that score is non-empty
        // first.
        String req = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(scoreEt.getText().toString()), subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + req);
        EasyHttp.post(HttpApi.oneScoreEcharts).upJson(req).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String message) {
                // A body of 25 characters or fewer is not parsed at all. In that case the labels,
                // chart and legend keep whatever the previous query showed.
                if (message.length() > 25) {
                    ChartResponseBean.DataBean bean = new Gson().fromJson(message, ChartResponseBean.class).getData();
                    rankTv.setText(bean.getWc());
                    numTv.setText(bean.getBatchCount() + "");
                    scoreTv.setText(bean.getPeopleCount() + "");

                    // Each list is cleared before it is refilled, so repeated queries replace the
                    // data rather than append to it.
                    dataX.clear();
                    dataY.clear();
                    dataX.addAll(bean.getDataX());
                    dataY.addAll(bean.getDataY());
                    limitX.clear();
                    limitXName.clear();
                    tagList.clear();
                    // Each mark point adds its first coordinate as an x position, its name as a
                    // label, and a legend entry coloured with colors.get(i).
                    for (int i = 0; i < bean.getMarkPointData().size(); i++) {
                        limitX.add(bean.getMarkPointData().get(i).getCoord().get(0));
                        limitXName.add(bean.getMarkPointData().get(i).getName());
                        tagList.add(new StringIntBean(bean.getMarkPointData().get(i).getName(), colors.get(i)));
                    }

                    chartX.clear();
                    chartY.clear();
                    // Resetting here keeps the previous query's range from widening this one.
                    max = 0;
                    min = 999;
                    for (int i = 0; i < dataX.size(); i++) {
                        chartX.add(String.valueOf(dataX.get(i)));
                    }
                    for (int i = 0; i < dataY.size(); i++) {
                        chartY.add(String.valueOf(dataY.get(i)));
                        //遍历y轴，找最大最小值
                        if (max < dataY.get(i)) {
                            max = dataY.get(i);
                        }
                        if (min > dataY.get(i)) {
                            min = dataY.get(i);
                        }
                    }
                    // The chart is drawn only after every list above has been rebuilt, and the
                    // legend is refreshed afterwards.
                    initChart();

                    tagAdapter.notifyDataChanged();
                }
            }
        });
    }

    /**
     * Fetches the history list for the same request body as the chart.
     */
    public void getData1() {
        createLoadingDialog();
        String req = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(scoreEt.getText().toString()), subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + req);
        EasyHttp.post(HttpApi.oneScoreHistory).upJson(req).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String message) {
                Log.e(TAG, "getData1.onSuccess: " + message);
                // list1 is cleared before the length check. A short response therefore empties the
                // list and shows the empty view, instead of leaving old rows in place.
                list1.clear();
                if (message.length() > 25) {
                    list1.addAll(GsonUtils.josnToModule(message, ResponseBean1.class).getList());
                } else {
                    adapter1.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                }
                adapter1.notifyDataSetChanged();
            }
        });
    }

    public void getData2() {
        // Unlike the other two query requests, this one opens no loading dialog of its own. It
        // passes the constants 1 and 555 along with the score, subject code, token and year.
        String req = GsonUtils.ModuleTojosn(new Bean2(1, Integer.parseInt(scoreEt.getText().toString()), 555, subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + req);
        EasyHttp.post(HttpApi.oneScoreTable).upJson(req).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String message) {
                Log.e(TAG, "getData2.onSuccess: " + message);
                list2.clear();
                if (message.length() > 25) {
                    list2.addAll(GsonUtils.josnToModule(message, ResponseBean2.class).getList());
                    // On a data response the dialog is closed through closeDialogWithTime. On a
                    // short response it is closed immediately and the empty view is set.
                    closeDialogWithTime();
                } else {
                    closeDialog();
                    adapter2.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                }
                adapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the subject dictionary, but AppData.subList is overwritten only while it is empty,
     * so an existing cache is kept. subjectList is rebuilt from the cache, and the picker then
     * opens.
     */
    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String message) {
                subjectList.clear();
                if (AppData.subList.size() == 0) {
                    AppData.subList = GsonUtils.josnToModule(message, DictionaryBean.class).getList();
                }
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // Defaults to the first subject, so subCode becomes non-empty once the dictionary
                // has loaded, even if the picker is dismissed without a choice.
                subCode = "" + AppData.subList.get(0).getCode();
                subject = AppData.subList.get(0).getName();
                showPickerView(1);
                closeDialog();
            }
        });
    }

    /**
     * 获取年份
     */
    public void getYear() {
        // Fetches the list of available years. Both year lists are appended to without being
        // cleared; in the shown code getYear runs only once, from initData.
        createLoadingDialog();
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + "" + AppData.Token + "/5").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String message) {
                Log.e(TAG, "onSuccess: " + message);
                // Success is recognised by a marker string in the body rather than by a parsed
                // status. Any other body leaves hasYearData false and hides the background.
                if (message.contains("成功")) {
                    yearsIntegerList.addAll(GsonUtils.josnToModule(message, YearListBean.class).getData());
                    for (int i = 0; i < yearsIntegerList.size(); i++) {
                        yearsList.add(yearsIntegerList.get(i));
                    }

                    // The first returned year becomes the default, and the query panel is animated
                    // into view. With no years the panel stays closed and searching is blocked.
                    if (yearsIntegerList.size() > 0) {
                        year = yearsIntegerList.get(0);
                        yearTv.setText("" + year);
                        AnimationUtil.with().topMoveToViewLocation(cl, 500);
                        hasYearData = true;
                    } else {
                        hasYearData = false;
                        viewBg.setVisibility(View.GONE);
                    }
                } else {
                    viewBg.setVisibility(View.GONE);
                    hasYearData = false;
                }
                closeDialog();
            }
        });
    }

    @OnClick({R.id.year_tv, R.id.view_bg, R.id.search_tv, R.id.subject_tv, R.id.query_btn, R.id.notice_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.year_tv:
                showPickerView(2);
                break;
            // Tapping the dimmed background closes the query panel.
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.search_tv:
                // The panel opens only after getYear has found at least one year.
                if (hasYearData) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else {
                    showToast("暂无年份数据，无法查询");
                }
                break;
            case R.id.subject_tv:
                // The dictionary is fetched only while the cache is empty. Otherwise the picker is
                // rebuilt straight from AppData.subList, so both paths keep subjectList in the
                // same order as the cache.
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
            case R.id.query_btn:
                //判断用户所有信息是否填写
                if (subCode.length() > 0) {
                    if (score.length() > 0) {
                        AnimationUtil.with().moveToViewTop(cl, 500);
                        viewBg.setVisibility(View.GONE);

                        // The three requests run at the same time and each updates a separate area
                        // of the screen. The order in which they complete does not matter, except
                        // for the shared loading dialog.
                        getEchartData();
                        getData1();
                        getData2();

                        // The caption is set right away from the current selections, without
                        // waiting for any response.
                        tv2z.setText(AppData.Province + "-" + year + "-" + subject);
                    } else {
                        showToast("请输入分数");
                    }
                } else {
                    showToast("请选择科目");
                }

                break;
            case R.id.notice_img:
                // Builds a centred explanatory dialog that wraps its content and closes when the
                // user touches outside it.
                View noticeV = LayoutInflater.from(mContext).inflate(R.layout.dialog_text, null);
                TextView noticeT = (TextView) noticeV.findViewById(R.id.tv);
                noticeT.setText("历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。");
                Dialog dialogText = new Dialog(mContext, R.style.MyDialogStyle);
                dialogText.setCanceledOnTouchOutside(true);
                dialogText.setContentView(noticeT,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window win = dialogText.getWindow();
                ViewGroup.LayoutParams params = win.getAttributes();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                win.setGravity(Gravity.CENTER);
                win.setAttributes((WindowManager.LayoutParams) params);
                win.setWindowAnimations(R.style.PopWindowAnimStyle);//添加动画
                if (!dialogText.isShowing()) {
                    dialogText.show();
                }
                break;
        }
    }

    //1:科目，其他:年份
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (level == 1) {
                            subject = subjectList.get(options1);
                            subjectTv.setText(subject);
                            subCode = "" + AppData.subList.get(options1).getCode();
                            Log.e(TAG, "onOptionsSelect.subject: " + subject);
                        } else {
                            year = yearsList.get(options1);
                            yearTv.setText(year);
                        }
                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int i, int i1, int i2) {

            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The picker's options come from the list that matches the level, so the index returned to
        // the listener refers to that same list.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(yearsList);
        }
        pvOptions.show();
    }
}
