/*
 * Converts a score entered by the user, or the stored gaokao score in GK mode, into rank figures
 * and a score-by-year chart for the current province. On setup, initData fills a fixed colour
 * palette and calls getYear. getYear fills the year lists, picks the first year as the default and
 * slides the query panel into view. The query button then fires three POST requests in parallel:
 * getEchartData feeds the line chart and its legend tags, and getData1 and getData2 fill the two
 * RecyclerViews. All three share the score and year strings and the loading dialog, which only
 * getData2's success branch or an error handler closes. The pickers write back into subject,
 * subCode and year.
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

public class NewFragment extends BaseFragment {
    private static final String TAG = "YearFragment";
    String subject = "";//科目名
    String subCode = "";//科目代码
    /**
     * Holds the score text sent by every request, either as typed or taken from preferences in GK
     * mode; each request parses it with Integer.parseInt, so non-numeric text throws before
     * anything is sent.
     */
    String score = "";
    /**
     * Set by getYear to the first returned year, then replaced by the year picker; parsed as an
     * int in each request.
     */
    String year = "";//历年
    @BindView(R.id.rank_tv)
    TextView rankTv;//排位
    @BindView(R.id.num_tv)
    TextView numTv;//人数
    @BindView(R.id.score_tv)
    TextView scoreTv;//同分人数
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;//高考分数
    @BindView(R.id.subject_tv)
    TextView subjectTv;//科目
    @BindView(R.id.year_tv)
    TextView yearTv;//年份
    @BindView(R.id.score_et)
    EditText scoreEt;//分数
    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2z)
    TextView tv2z;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    String res;
    /**
     * True only when getYear got a response containing the success marker with at least one year;
     * search_tv reopens the panel only while this is true.
     */
    boolean hasYearData = false;
    Bean1Adapter adapter1;
    Bean2Adapter adapter2;
    List<ResponseBean1.ListBean> list1;
    List<ResponseBean2.ListBean> list2;
    /**
     * Index-aligned with yearsIntegerList: yearsList.get(i) is the string form of
     * yearsIntegerList.get(i).getYear(), and the year picker shows this list.
     */
    List<String> yearsList;//历年列表
    List<String> subjectList;//科目列表
    List<YearListBean.DataBean> yearsIntegerList;

    /**
     * Raw axis values from the chart response; dataX becomes the string labels in chartX, while
     * dataY is converted to floats in initChart.
     */
    private List<Integer> dataX;
    private List<Integer> dataY;
    private List<String> chartX;
    private List<String> chartY;
    /**
     * limitX holds the x coordinate of each mark point, and limitXName holds its name at the same
     * index.
     */
    private List<Integer> limitX;
    private List<String> limitXName;
    /**
     * Twelve fixed colours filled in initData; mark point i and its legend tag both take
     * colors.get(i).
     */
    List<Integer> colors;
    TagAdapter<StringIntBean> tagAdapter;
    List<StringIntBean> tagList;
    int current = 1;
    /**
     * Running extremes of dataY, reset to 0 and 999 before each chart response and passed as the
     * chart bounds. For dataY [120, 480, 300], max ends at 480 and min at 120; an empty dataY
     * leaves them at 0 and 999.
     */
    int max = 0;
    int min = 999;

    @Override
    protected int getLayoutId() {
        return R.layout.fregment_ranking_conversion_xingaokao;
    }

    @Override
    protected void initView() {

        lineChart.setNoDataText("无数据");
        // getData1 and getData2 refill list1 and list2 in place with clear and addAll and then
        // notify, so the adapters keep working only while these list objects are not replaced.
        adapter1 = new Bean1Adapter(R.layout.item_ranking_conversion1, list1);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setAdapter(adapter1);
        adapter2 = new Bean2Adapter(R.layout.item_ranking_conversion1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(adapter2);
        // Renders each StringIntBean in tagList as a legend item: its name in the text view and
        // its colour on the swatch view. getEchartData rebuilds tagList and then calls
        // notifyDataChanged.
        tagAdapter = new TagAdapter<StringIntBean>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, StringIntBean s) {
                View view1 = View.inflate(mContext, R.layout.tf_volunteer_university_chart, null);
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) view1.findViewById(R.id.tv);
                View view = view1.findViewById(R.id.view);
                tv.setText(s.getName());
                view.setBackgroundColor(s.getColor());
                return view1;
            }
        };
        tf.setAdapter(tagAdapter);
    }

    @Override
    protected void initData() {

        // Every list is created here, and later code only clears and refills it.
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
        provinceTv.setText(AppData.Province);
        // Order matters: the chart response colours its i-th mark point with the i-th entry of
        // this list.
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
        // Runs asynchronously; year stays empty until the response arrives and sets it.
        getYear();

        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is kept as typed; an emptied field empties score.
                if (s.length() > 0) {
                    score = s.toString();
                } else {
                    score = "";
                }
            }
        });
        // In GK mode the edit field is hidden, so the watcher never fires and score keeps the
        // preference value shown in gkScoreTv.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = SPUtils.getInstance("user").getString("gkScore") + "";
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
        } else {
            gkScoreTv.setVisibility(View.GONE);
            scoreEt.setVisibility(View.VISIBLE);
        }
    }

    public void initChart() {
        // Converts each Integer to a Float through its string form; for example, 480 becomes "480"
        // and then 480.0f.
        List<Float> cY = new ArrayList<>();
        for (int i = 0; i < dataY.size(); i++) {
            cY.add(Float.parseFloat(String.valueOf(dataY.get(i))));
        }
        List<Float> ll = new ArrayList<>();
        for (int i = 0; i < limitX.size(); i++) {
            ll.add(Float.parseFloat(String.valueOf(limitX.get(i))));
        }
        LineChartManager lineChartManager1 = new LineChartManager(lineChart);
        // Passes, in this order: the bounds as floats, the y values, the x labels, the mark point
        // names, their x positions and the palette.
        lineChartManager1.initRankingLineChart(Float.parseFloat(max + ""), Float.parseFloat(min + ""), cY, chartX, limitXName, ll, colors);
    }

    public void getEchartData() {
        // The loading dialog opened here is closed by this method's error handler, or by getData2
        // when its response arrives; this method's success branch does not close it.
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getEchartData.score: " + score + ", year: " + year);
        EasyHttp.post(HttpApi.newOneScoreEcharts).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "onSuccess.response: " + response);
                // A response of 25 characters or fewer counts as carrying no data and leaves the
                // rank views, chart and tags unchanged.
                if (response.length() > 25) {
                    Gson gson = new Gson();
                    ChartResponseBean bean = gson.fromJson(response, ChartResponseBean.class);
                    ChartResponseBean.DataBean dataBean = bean.getData();
                    rankTv.setText(dataBean.getWc());
                    numTv.setText(dataBean.getBatchCount() + "");
                    scoreTv.setText(dataBean.getPeopleCount() + "");
                    // Clears all derived state and resets max and min before refilling, so
                    // repeated queries replace earlier results instead of adding to them.
                    dataX.clear();
                    dataY.clear();
                    chartX.clear();
                    chartY.clear();
                    max = 0;
                    min = 999;
                    dataX.addAll(dataBean.getDataX());
                    dataY.addAll(dataBean.getDataY());
                    limitX.clear();
                    limitXName.clear();
                    tagList.clear();
                    // Each mark point adds the first value of its coord as an x position, its
                    // name, and a legend tag in the palette colour at the same index.
                    for (int i = 0; i < dataBean.getMarkPointData().size(); i++) {
                        limitX.add(dataBean.getMarkPointData().get(i).getCoord().get(0));
                        limitXName.add(dataBean.getMarkPointData().get(i).getName());
                        tagList.add(new StringIntBean(dataBean.getMarkPointData().get(i).getName(), colors.get(i)));
                    }
                    for (int i = 0; i < dataX.size(); i++) {
                        chartX.add(dataX.get(i) + "");
                    }
                    // A single pass builds the y labels and tracks max and min; each value can
                    // raise max or lower min.
                    for (int i = 0; i < dataY.size(); i++) {
                        chartY.add(dataY.get(i) + "");
                        if (max < dataY.get(i)) {
                            max = dataY.get(i);
                        }
                        if (min > dataY.get(i)) {
                            min = dataY.get(i);
                        }
                    }
                    // The chart is rebuilt only after every list above has been filled, because
                    // initChart reads them all.
                    initChart();
                    tagAdapter.notifyDataChanged();
                }
            }
        });
    }

    public void getData1() {
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new Bean1(Integer.parseInt(score), AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData1.score: " + score + ", year: " + year);
        EasyHttp.post(HttpApi.newOneScoreHistory).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "getData1.onSuccess: " + response);
                // The list is cleared before the length check, so a short response empties the
                // table and shows the empty view.
                list1.clear();
                if (response.length() > 25) {
                    ResponseBean1 bean = GsonUtils.josnToModule(response, ResponseBean1.class);
                    list1.addAll(bean.getList());
                } else {
                    adapter1.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                }
                adapter1.notifyDataSetChanged();
            }
        });
    }

    public void getData2() {
        // Built like the Bean1 request body from score, token and year, plus two fixed int
        // arguments.
        String json = GsonUtils.ModuleTojosn(new Bean2(1, Integer.parseInt(score), 555, AppData.Token, Integer.parseInt(year)));
        Log.e(TAG, "getData2.score: " + score + ", year: " + year);
        EasyHttp.post(HttpApi.newOneScoreTable).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "getData2.onSuccess: " + response);
                list2.clear();
                if (response.length() > 25) {
                    ResponseBean2 bean = GsonUtils.josnToModule(response, ResponseBean2.class);
                    list2.addAll(bean.getList());
                    // getData2 opens no dialog of its own; this closes the one opened by
                    // getEchartData and getData1, delayed when data arrived and immediately
                    // otherwise.
                    closeDialogWithTime();
                } else {
                    closeDialog();
                    adapter2.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                }
                adapter2.notifyDataSetChanged();
            }
        });
    }

    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The dictionary request is always made, but the response is parsed only
                        // when the shared AppData.subList is empty; otherwise the cached list
                        // fills subjectList.
                        subjectList.clear();
                        if (AppData.subList.size() == 0) {
                            DictionaryBean dictionaryBean = GsonUtils.josnToModule(response, DictionaryBean.class);
                            AppData.subList = dictionaryBean.getList();
                        }
                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        // Defaults subCode to the first dictionary entry before the subject picker
                        // opens, so a dismissed picker still leaves a code set.
                        subCode = AppData.subList.get(0).getCode() + "";
                        showPickerView(1);
                        closeDialog();
                    }
                });
    }

    public void getYear() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.xinkaogaoYears + AppData.Token + "/5")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess: " + response);
                        // Success is decided by whether the raw text contains the literal 成功, not
                        // by a parsed status field.
                        if (response.contains("成功")) {
                            YearListBean bean = GsonUtils.josnToModule(response, YearListBean.class);
                            // Both year lists are appended to here, never cleared.
                            yearsIntegerList.addAll(bean.getData());
                            for (int i = 0; i < yearsIntegerList.size(); i++) {
                                yearsList.add(yearsIntegerList.get(i).getYear() + "");
                            }
                            if (yearsIntegerList.size() > 0) {
                                // The first returned year becomes the default year, and the query
                                // panel slides into view.
                                year = yearsIntegerList.get(0).getYear() + "";
                                yearTv.setText(year + "");
                                hasYearData = true;
                                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                            } else {
                                hasYearData = false;
                                // Without years the backdrop is hidden; search_tv will then only
                                // show a toast.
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

    /**
     * Level 1 shows subjectList; any other level shows yearsList. The selected index options1 is
     * read back from the same list that was shown.
     */
    private void showPickerView(int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    // Takes the code from AppData.subList at the same index, because getSub builds
                    // subjectList from that list in order.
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

    /**
     * One handler serves five views and branches on the clicked id.
     */
    @OnClick({R.id.notice_img, R.id.search_tv, R.id.year_tv, R.id.query_btn, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_btn:
                // score is "" while the field is empty outside GK mode; then the query asks for a
                // score.
                if (score.length() > 0) {
                    // Moves the panel up, hides the backdrop and starts all three requests at
                    // once; their responses may arrive in any order.
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    getEchartData();
                    getData1();
                    getData2();
                    // Shows the province and the year as they are at the moment of the click.
                    tv2z.setText(AppData.Province + "-" + year);
                } else {
                    showToast("请输入分数");
                }
                break;
            case R.id.search_tv:
                // Reopening the panel is allowed only after getYear has loaded at least one year.
                if (hasYearData) {
                    AnimationUtil.with().topMoveToViewLocation(cl, 500);
                    viewBg.setVisibility(View.VISIBLE);
                } else {
                    showToast("暂无年份数据，无法查询");
                }
                break;
            case R.id.year_tv:
                // Opens the year picker, whose selection overwrites year and yearTv.
                showPickerView(2);
                break;
            case R.id.view_bg:
                // Tapping the backdrop closes the panel like a query does, but sends no request.
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.notice_img:
                // Each tap builds a new dialog whose whole content is a single TextView inflated
                // from dialog_text.
                TextView textView = LayoutInflater.from(mContext).inflate(R.layout.dialog_text, null).findViewById(R.id.tv);
                textView.setText("历年分数换算即历年相近位次所对应的分数，可用于比较历年高考的成绩竞争情况。");
                Dialog noticeDialog = new Dialog(mContext, R.style.MyDialogStyle);
                noticeDialog.setCanceledOnTouchOutside(true);
                noticeDialog.setContentView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window noticeDialogWindow = noticeDialog.getWindow();
                WindowManager.LayoutParams lp = noticeDialogWindow.getAttributes();
                // The window is set to wrap its content and is centred, which overrides the
                // MATCH_PARENT params given to setContentView.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                noticeDialogWindow.setGravity(Gravity.CENTER);
                noticeDialogWindow.setAttributes(lp);
                noticeDialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!noticeDialog.isShowing()) {
                    noticeDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
