/*
 * Converts an entered score into comparable scores from earlier years. The user picks a subject
 * and a year and enters a score; when AppData.isGKType is set, the score and subject come from
 * stored values instead. The query then fires three independent POST requests: one fills the line
 * chart and its colored legend tags, and the other two fill the two RecyclerView lists. All three
 * requests read the shared fields score, subCode and year, which the query button checks for
 * emptiness first. Subject names are cached in AppData.subList and fetched by getSub only while
 * that cache is empty, while getYear loads the year options and slides the selection panel cl in
 * over the overlay viewBg. The loading dialog opened for a query is closed by an error callback or
 * by getData2's success callback.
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

public class RankingConversionOldActivity extends BaseActivity {


    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.tf)
    TagFlowLayout tf;


    TagAdapter<StringIntBean> tagAdapter; //标签适配器
    List<StringIntBean> tagList; //标签集合

    /**
     * Refreshed in getData1 only after list1 has been changed in place with clear and addAll, so
     * list1 must stay the same object handed to this adapter.
     */
    Bean1Adapter adapter1;
    List<ResponseBean1.ListBean> list1; //列表

    Bean2Adapter adapter2;
    List<ResponseBean2.ListBean> list2; //列表

    List<String> subjectList; //科目列表
    List<String> yearsList; //年份列表
    List<String> yearsIntegerList; //年份列表

    /**
     * An empty subCode means no subject is chosen yet, and the query button refuses to run until
     * it is set.
     */
    String subCode = "";
    /**
     * Holds the score as text, taken either from the edit field or from the stored preference
     * value, and parsed with Integer.parseInt only when a request body is built.
     */
    String score = "";
    /**
     * Set first to the first year returned by getYear, then by the year picker, and parsed to int
     * for every request.
     */
    String year = "";
    /**
     * Display name of the chosen subject, used in the tv2z label after a query.
     */
    String subject;
    boolean hasYears = false; //是否有选择年份
    String res;

    // 点位集合
    private List<Integer> dataX;
    /**
     * dataX and dataY hold the raw points of the last chart response, and dataY supplies both the
     * plotted values and the max and min.
     */
    private List<Integer> dataY;
    //图表坐标集合
    private List<String> chartX;
    /**
     * chartX holds dataX as strings and becomes the axis labels passed to the chart; chartY
     * mirrors dataY as strings.
     */
    private List<String> chartY;
    // 最大最小值
    int current = 1;
    /**
     * max and min are passed to the chart as its value bounds, and each chart response recomputes
     * them before initChart runs.
     */
    int max = 0;
    int min = 999;

    // 标记集合
    private List<Integer> limitX;
    /**
     * Index-aligned with limitX: entry i is the name of mark point i, shown both as the chart mark
     * label and as legend tag i.
     */
    private List<String> limitXName;
    /**
     * Filled with twelve colors in initData; mark point i and its legend tag both use
     * colors.get(i).
     */
    List<Integer> colors; //颜色集合


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_conversion;
    }


    @Override
    protected void initView() {

        lineChart.setNoDataText("无数据");
        // Each response refreshes list1 and list2 in place and never reassigns them, relying on
        // these adapters showing these same list objects.
        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1);

        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(adapter2);

        // Each legend tag inflates a row holding the mark point's name and a swatch in its color;
        // tf shows one tag per tagList entry and is refreshed by notifyDataChanged in
        // getEChartData.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {

                View view = View.inflate(context, R.layout.tf_volunteer_university_chart, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View v = view.findViewById(R.id.view);
                tv.setText(s.getName());
                v.setBackgroundColor(s.getColor());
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

        // The province is only displayed here and in the tv2z label; it is not part of any request
        // body built in this class.
        provinceTv.setText(AppData.Province);

        // A fixed palette of twelve colors, indexed by mark point position in getEChartData and
        // also handed to the chart in initChart.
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

        // getYear is asynchronous, so year stays empty until its callback stores the first
        // returned year and opens the selection panel.
        getYear();

        Log.e(TAG, "initData.subList: " + AppData.subList.size());

        Log.e(TAG, "initData.subList.size: " + AppData.subList.size());

        // With an empty cache, getSub fetches the subjects and repeats the stored-value setup
        // below in its callback. With a cached list, subjectList is not filled here; the
        // subject_tv click fills it before opening the picker.
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            // Here the score comes from the "user" preferences under key gkScore and the subject
            // from AppData.gkChoose, and the manual score field and subject label are hidden.
            if (AppData.isGKType) {
                scoreEt.setVisibility(View.GONE);
                score = SPUtils.getInstance("user").getString("gkScore") + "";
                gkScoreTv.setVisibility(View.VISIBLE);
                gkScoreTv.setText(score);
                subjectTv.setVisibility(View.GONE);

                // subCode is set only when gkChoose matches a cached name; with no match it stays
                // empty and the query button asks for a subject.
                for (int i = 0; i < AppData.subList.size(); i++) {
                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                        subCode = AppData.subList.get(i).getCode() + "";
                        gkSubjectTv.setText(AppData.gkChoose);
                        gkSubjectTv.setVisibility(View.VISIBLE);
                        subjectTv.setVisibility(View.GONE);
                        subject = AppData.gkChoose;
                        break;
                    }
                }

            } else {
                gkSubjectTv.setVisibility(View.GONE);
                gkScoreTv.setVisibility(View.GONE);
            }
        }

        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The typed text is kept as it is; a cleared field empties score, so the query
                // button asks for a score.
                score = s.toString();
            }
        });
    }


    /**
     * Converts the integer point values and mark x positions to Float lists through their string
     * form. It then passes them to LineChartManager together with the labels, mark names, colors
     * and the max and min. It reads only fields, so it must run after getEChartData has filled
     * them for the current response.
     */
    public void initChart() {

        List<Float> y = new ArrayList<>();
        for (int i = 0; i < dataY.size(); i++) {
            y.add(Float.parseFloat(String.valueOf(dataY.get(i))));
        }

        List<Float> x = new ArrayList<>();
        for (int i = 0; i < limitX.size(); i++) {
            x.add(Float.parseFloat(String.valueOf(limitX.get(i))));
        }

        LineChartManager lineChartManager = new LineChartManager(lineChart);
        lineChartManager.initRankingLineChart(Float.parseFloat(max + ""), Float.parseFloat(min + ""), y, chartX, limitXName, x, colors);

    }


    /**
     * Requests the chart data for the current score, subCode and year; both score and year go
     * through Integer.parseInt, so each must hold integer text when this is called. Its success
     * path leaves the loading dialog open.
     */
    public void getEChartData() {
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + json);
        EasyHttp.post(HttpApi.oneScoreEcharts).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();

            }

            @Override
            public void onSuccess(String result) {

                tagList.clear();
                // A body of 25 characters or fewer counts as carrying no data, and then nothing
                // below runs, so the chart and the three counts keep what the previous response
                // showed.
                if (result.length() > 25) {

                    ChartResponseBean bean = new Gson().fromJson(result, ChartResponseBean.class);
                    ChartResponseBean.DataBean dataBean = bean.getData();
                    rankTv.setText(dataBean.getWc());
                    numTv.setText(dataBean.getBatchCount() + "");
                    scoreTv.setText(dataBean.getPeopleCount() + "");

                    // These lists are reused across queries, so clearing before addAll keeps only
                    // this response's points.
                    dataX.clear();
                    dataY.clear();
                    dataX.addAll(dataBean.getDataX());
                    dataY.addAll(dataBean.getDataY());

                    limitX.clear();
                    limitXName.clear();

                    tagList.clear();

                    // Each mark point adds its first coordinate to limitX, its name to limitXName
                    // and a tag in colors.get(i). For example, a second mark point named A with
                    // coord [480, 12] gives limitX[1] = 480, limitXName[1] = A and a tag colored
                    // colors.get(1).
                    for (int i = 0; i < dataBean.getMarkPointData().size(); i++) {
                        limitX.add(dataBean.getMarkPointData().get(i).getCoord().get(0));
                        limitXName.add(dataBean.getMarkPointData().get(i).getName());
                        tagList.add(new StringIntBean(dataBean.getMarkPointData().get(i).getName(), colors.get(i)));
                    }

                    chartX.clear();
                    chartY.clear();
                    for (int i = 0; i < dataX.size(); i++) {
                        chartX.add(String.valueOf(dataX.get(i)));
                    }

                    // For dataY 30, 10, 50 this yields chartY "30", "10", "50", max 50 and min 10,
                    // whatever earlier queries left in max and min.
                    for (int i = 0; i < dataY.size(); i++) {
                        chartY.add(String.valueOf(dataY.get(i)));
                        // max and min start from the first value of this response and move
                        // outward from there.
                        if (i == 0 || max < dataY.get(i)) {
                            max = dataY.get(i);
                        }
                        if (i == 0 || min > dataY.get(i)) {
                            min = dataY.get(i);
                        }
                    }
                    // Called only after max, min, chartX and both mark lists hold this response's
                    // values.
                    initChart();

                    tagAdapter.notifyDataChanged();
                }

            }
        });
    }


    /**
     * Sends the same request body as getEChartData to the history endpoint and replaces list1 with
     * the returned rows. A body of 25 characters or fewer empties the list and sets the empty view
     * instead. Its success path does not close the loading dialog.
     */
    public void getData1() {

        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + json);
        EasyHttp.post(HttpApi.oneScoreHistory).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();

            }

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "getData1.onSuccess: " + result);
                list1.clear();
                if (result.length() > 25) {
                    ResponseBean1 bean1 = GsonUtils.josnToModule(result, ResponseBean1.class);
                    list1.addAll(bean1.getList());
                } else {
                    list1.clear();
                    adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                }
                adapter1.notifyDataSetChanged();

            }
        });
    }


    /**
     * Fetches the table rows. Besides score, subCode, the token and year, the body carries two
     * fixed numbers. It opens no loading dialog of its own. On success it calls
     * closeDialogWithTime when rows arrive and closeDialog when the body is short, which ends the
     * dialog opened by the other two query requests.
     */
    public void getData2() {

        String json = GsonUtils.ModuleTojosn(new Bean2(1, Integer.parseInt(score), 555, subCode, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.json: " + json);
        EasyHttp.post(HttpApi.oneScoreTable).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "getData2.onSuccess: " + result);
                list2.clear();
                if (result.length() > 25) {
                    ResponseBean2 bean2 = GsonUtils.josnToModule(result, ResponseBean2.class);
                    list2.addAll(bean2.getList());
                    closeDialogWithTime();
                } else {
                    list2.clear();
                    adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    closeDialog();
                }
                adapter2.notifyDataSetChanged();

            }
        });
    }


    /**
     * Loads the subject dictionary and parses it into AppData.subList only if the cache is still
     * empty. It then rebuilds subjectList from that cache in order, so picker index i names the
     * subject at AppData.subList index i.
     */
    public void getSub() {

        createLoadingDialog();

        EasyHttp.get(HttpApi.dictionary + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {


                subjectList.clear();
                if (AppData.subList.size() == 0) {
                    DictionaryBean bean = GsonUtils.josnToModule(s, DictionaryBean.class);
                    AppData.subList = bean.getList();
                }

                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }

                // This branch mirrors the stored-value setup in initData; in the other branch the
                // subject picker opens straight after loading so a subject can be picked right
                // away.
                if (AppData.isGKType) {
                    scoreEt.setVisibility(View.GONE);

                    score = SPUtils.getInstance("user").getString("gkScore") + "";
                    gkScoreTv.setVisibility(View.VISIBLE);
                    gkScoreTv.setText(score);
                    Log.e(TAG, "onSuccess.gkChoose1: " + AppData.gkChoose);

                    subjectTv.setVisibility(View.GONE);

                    for (int i = 0; i < AppData.subList.size(); i++) {
                        if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                            subCode = AppData.subList.get(i).getCode() + "";
                            gkSubjectTv.setText(AppData.gkChoose);
                            gkSubjectTv.setVisibility(View.VISIBLE);
                            subjectTv.setVisibility(View.GONE);
                            subject = AppData.gkChoose;
                            break;
                        }
                    }
                } else {
                    gkSubjectTv.setVisibility(View.GONE);
                    subjectTv.setVisibility(View.VISIBLE);
                    gkScoreTv.setVisibility(View.GONE);
                    showPickerView(1);
                }
                closeDialog();

            }
        });
    }


    /**
     * Loads the year options. A response counts as successful only when its text contains the
     * success marker checked below. The years are then appended to yearsIntegerList and copied to
     * yearsList without clearing either list first; initData is the only caller.
     */
    public void getYear() {

        createLoadingDialog();
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String result) {

                Log.e(TAG, "onSuccess: " + result);

                if (result.contains("成功")) {
                    YearListBean yearListBean = GsonUtils.josnToModule(result, YearListBean.class);
                    yearsIntegerList.addAll(yearListBean.getData());
                    for (int i = 0; i < yearsIntegerList.size(); i++) {
                        yearsList.add(yearsIntegerList.get(i));
                    }
                    // With at least one year, the first entry becomes the default year and the
                    // panel slides in behind the now visible overlay; with none, hasYears stays
                    // false, so search_tv later shows a toast instead of the panel.
                    if (yearsIntegerList.size() > 0) {
                        hasYears = true;
                        year = yearsIntegerList.get(0);
                        yearTv.setText(year + "");

                        viewBg.setVisibility(View.VISIBLE);
                        AnimationUtil.with().topMoveToViewLocation(cl, 500);

                    } else {
                        hasYears = false;

                        viewBg.setVisibility(View.GONE);
                    }
                } else {
                    viewBg.setVisibility(View.GONE);
                    hasYears = false;
                }
                closeDialog();

            }
        });
    }


    @OnClick({R.id.back_img, R.id.year_tv, R.id.subject_tv, R.id.search_tv, R.id.query_btn, R.id.notice_img, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg://点击蒙层
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.back_img://点击返回
                finishSelf();
                break;
            case R.id.year_tv://点击选择年份
                showPickerView(2);
                break;
            case R.id.subject_tv: //点击选择高考科目
                // An empty cache sends this tap to getSub, which opens the picker itself when
                // isGKType is off. Otherwise subjectList is rebuilt from the cache in the same
                // order, so picker indexes line up with AppData.subList.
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
            case R.id.search_tv://点击选择历年成绩区间
                if (hasYears) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else {

                    showToast("暂无年份数据，无法查询");
                }

                break;
            case R.id.query_btn://点击查询
                // subCode is checked before score, so with neither set the user is asked for the
                // subject first. Only emptiness is checked here; the text is parsed to int later,
                // when each request body is built.
                if (subCode.length() > 0) {

                    if (score.length() > 0) {

                        // The panel and overlay are hidden before the three concurrent requests
                        // start, and each callback updates only its own part of the screen. The
                        // label uses the year and subject held at the moment of the click.
                        cl.setVisibility(View.GONE);
                        viewBg.setVisibility(View.GONE);
                        getEChartData();
                        getData1();
                        getData2();
                        tv2z.setText(AppData.Province + "-" + year + "-" + subject);

                    } else {
                        showToast("请输入分数");
                    }
                } else {
                    showToast("请选择科目");

                }
                break;

            case R.id.notice_img://点击提示
                // Only the TextView taken from the inflated layout becomes the dialog content, and
                // the window attributes set below size it to wrap that text.
                View view1 = LayoutInflater.from(context).inflate(R.layout.dialog_text, null);
                TextView tv = (TextView) view1.findViewById(R.id.tv);
                tv.setText("历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。");
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);//指定自定义样式
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//设置布局
                Window window = dialog.getWindow();
                //设置弹窗的宽高
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);//设置弹窗的位置居中
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.PopWindowAnimStyle); //设置弹窗的进场出场动画
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * level 1 shows subjectList, and a selection sets subject, its label and subCode from
     * AppData.subList at the same index. Any other level shows yearsList and sets year and its
     * label. Both callers that pass level 1 rebuild subjectList from AppData.subList just before,
     * which keeps the two lists index-aligned.
     */
    private void showPickerView(final int level) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = AppData.subList.get(options1).getCode() + "";

                } else {
                    year = yearsList.get(options1);
                    yearTv.setText(year);

                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setTitleText("请选择")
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
        // While the overlay is shown, back slides the panel away, hides the
        // overlay and consumes the event instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
