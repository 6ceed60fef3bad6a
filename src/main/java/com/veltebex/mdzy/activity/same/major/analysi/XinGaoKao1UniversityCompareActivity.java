/*
 * Shows a side-by-side comparison of up to four schools held in the shared AppData lists
 * sameSchoolCompareSchoolXinGaoKaoList2 and sameSchoolCompareSchoolXinGaoKaoList. initData reads
 * the intent extras and calls getData1, which posts every selected school to the comparison
 * endpoint. Its callback fills three score series that initChart draws as bar charts, refreshes
 * the two horizontal lists through their adapters, and lets initUniversityView put names and icons
 * into the four header slots. A cancel icon calls cancelInit, which removes that school from the
 * shared lists and from each local list at one index, so all of them must keep the same order.
 * Leaving by back, by cancel-all or by dropping to a single school sets result code 6 before
 * finishing.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.same.major.analysi.BaseDataAdapter;
import com.veltebex.mdzy.adapter.same.major.analysi.BaseInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.BarChartManager;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.same.major.analysi.BatchBean;
import com.veltebex.mdzy.module.same.major.analysi.CompareBean;
import com.veltebex.mdzy.module.same.major.analysi.CompareInfoReqBean;
import com.veltebex.mdzy.module.same.major.analysi.EcharBean;
import com.veltebex.mdzy.module.volunteer.CompareSelectBean;
import com.veltebex.mdzy.module.volunteer.CompareSelectListBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.MarqueeText;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class XinGaoKao1UniversityCompareActivity extends BaseActivity {
    private static final String TAG = "XinGaoKaoUniversityComp";
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    MarqueeText tv1;
    @BindView(R.id.img_cancel_1)
    ImageView imgCancel1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    MarqueeText tv2;
    @BindView(R.id.img_cancel_2)
    ImageView imgCancel2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    MarqueeText tv3;
    @BindView(R.id.img_cancel_3)
    ImageView imgCancel3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    MarqueeText tv4;
    @BindView(R.id.img_cancel_4)
    ImageView imgCancel4;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.line_difference_BarChart)
    BarChart lineDifferenceBarChart;
    @BindView(R.id.score_line_BarChart)
    BarChart scoreLineBarChart;
    @BindView(R.id.ranking_trend_BarChart)
    BarChart rankingTrendBarChart;
    @BindView(R.id.normal_constraint)
    ConstraintLayout normalConstraint;
    @BindView(R.id.result_scroll)
    ScrollView resultScroll;
    @BindView(R.id.recommend_university_rv)
    RecyclerView recommendUniversityRv;
    @BindView(R.id.recommend_cl)
    ConstraintLayout recommendCl;
    @BindView(R.id.base_data_rv)
    RecyclerView baseDataRv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.editor_tv)
    TextView editorTv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.bottom_constraintLayout)
    ConstraintLayout bottomConstraintLayout;

    /**
     * True while the editor toggle shows its complete label; onViewClicked flips it and swaps the
     * bottom bar for the delete button.
     */
    boolean editor = false;

    /**
     * Chart series with one entry per school, pairing a school name (getStr1) with a score string
     * (getStr2) that initChart parses as a float. rankingList feeds rankingTrendBarChart,
     * scoreGapList feeds lineDifferenceBarChart, and scoreLineList feeds scoreLineBarChart.
     */
    List<StringStringBean> rankingList;
    List<StringStringBean> scoreGapList;
    List<StringStringBean> scoreLineList;
    List<CompareSelectListBean.ListBean> selectList;
    List<BatchBean.ListBean> batchLists;
    List<String> batchList;
    List<String> subList;
    List<String> schoolNames;
    /**
     * Source of the request body in getData, where it is serialized with the token into a
     * CompareSelectBean.
     */
    List<String> schoolCodes;
    List<String> yearList;

    String year = "";//年份
    String subCode = "";//科目编号
    String speName = "";//专业名称
    String batchCode = "";//批次编号
    String batch = "";//批次

    /**
     * Per-school info shown in baseInfoRv and in the header slots; cancelInit removes from it at
     * the same index as from the shared lists, so its order must match theirs.
     */
    List<CompareBean.DataBean.SchoolInfosBean> schoolBaseInfoList1;
    BaseInfoAdapter baseInfoAdapter;
    /**
     * Per-school rows for baseDataRv, trimmed by cancelInit at the same index as
     * schoolBaseInfoList1.
     */
    List<CompareBean.DataBean.SpeDatasBean> baseDataBeanList;
    BaseDataAdapter baseDataAdapter;
    List<Integer> removeList;
    boolean fast = false;//是否快速对比
    /**
     * Set to true after any comparison response has been applied, by getData1 or by getData.
     */
    boolean entryScore = false;
    List<StrSelected> list;
    /**
     * Header slots indexed 0 to 3; one index picks a school's name, icon and cancel icon, and that
     * index is what cancelInit receives as slot.
     */
    TextView[] textViews;
    ImageView[] universityImages;
    ImageView[] cancelImages;

    //初始化视图
    @Override
    protected void initView() {
        // initUniversityView and cancelInit index into these arrays, so they must exist before any
        // response arrives.
        textViews = new TextView[]{tv1, tv2, tv3, tv4};
        universityImages = new ImageView[]{img1, img2, img3, img4};
        cancelImages = new ImageView[]{imgCancel1, imgCancel2, imgCancel3, imgCancel4};
        // Starts directly in the result layout: the filter labels, the normal section, the
        // recommendation row and the editor toggle are hidden, and only the scrollable result is
        // shown.
        yearTv.setVisibility(View.GONE);
        subjectTv.setVisibility(View.GONE);
        batchTv.setVisibility(View.GONE);
        normalConstraint.setVisibility(View.GONE);
        resultScroll.setVisibility(View.VISIBLE);
        recommendCl.setVisibility(View.GONE);
        editorTv.setVisibility(View.GONE);
        // Both adapters use the same item layout; their lists are later cleared and refilled in
        // place by the fetch callbacks.
        baseDataAdapter = new BaseDataAdapter(R.layout.item_volunteer_university_compare_result, baseDataBeanList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_compare_result, schoolBaseInfoList1);
        recommendUniversityRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseDataRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        baseDataRv.setAdapter(baseDataAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);

    }

    //绘制柱状图
    void initChart(List<StringStringBean> list, BarChart barChart) {
        // Clears earlier data so a redraw after cancelInit does not keep bars from the previous
        // call.
        barChart.clear();
        //X轴标签数据源
        List<String> mXLabel = new ArrayList<>();
        //数据集合
        List<Float> mData = new ArrayList<>();
        // Each school takes three x slots (blank, name, blank) after one leading empty slot, and
        // the data list mirrors this with zeros, so the real bars sit apart. For A at 12 and B at
        // 30 the labels are "", " ", A, " ", " ", B, " " and the values 0, 0, 12, 0, 0, 30, 0: 1 +
        // 3n = 7 slots.
        mXLabel.add("");
        for (int i = 0; i < list.size(); i++) {
            mXLabel.add(" ");
            mXLabel.add(list.get(i).getStr1());
            mXLabel.add(" ");
        }
        mData.add(0f);
        for (int i = 0; i < list.size(); i++) {
            mData.add(0f);
            // A score string that is not a number throws NumberFormatException here, and the chart
            // is left cleared.
            mData.add(Float.parseFloat(list.get(i).getStr2()));
            mData.add(0f);
        }
        BarChartManager barChartManager1 = new BarChartManager(barChart, context);
        // Bars are drawn through BarChartManager in white, with an empty string as the label
        // argument.
        barChartManager1.showBarChart(mXLabel, mData, "", Color.parseColor("#ffffff"));
    }


    @Override
    protected void initData() {
        rankingList = new ArrayList<>();
        yearList = new ArrayList<>();
        scoreLineList = new ArrayList<>();
        scoreGapList = new ArrayList<>();
        selectList = new ArrayList<>();
        batchLists = new ArrayList<>();
        subList = new ArrayList<>();
        batchList = new ArrayList<>();
        schoolBaseInfoList1 = new ArrayList<>();
        removeList = new ArrayList<>();
        baseDataBeanList = new ArrayList<>();
        schoolNames = new ArrayList<>();
        schoolCodes = new ArrayList<>();
        list = new ArrayList<>();
        // The intent must carry extras; otherwise extras is null and the first getString call
        // throws.
        Bundle extras = getIntent().getExtras();
        year = extras.getString("year");
        subCode = extras.getString("subCode");
        speName = extras.getString("speName");
        // Data is fetched from the shared selection right away, so the screen needs no input from
        // the user.
        getData1();
    }

    public void initUniversityView() {
        // Resets all four slots to blank but visible, which also brings back any slot that
        // cancelInit hid. It then fills the first n slots in list order.
        for (int i = 0; i < 4; i++) {
            textViews[i].setText("");
            textViews[i].setVisibility(View.VISIBLE);
            universityImages[i].setImageBitmap(null);
            universityImages[i].setVisibility(View.VISIBLE);
            cancelImages[i].setVisibility(View.GONE);
        }
        // Assumes at most four schools; a fifth entry would index past the four-element arrays.
        for (int i = 0; i < schoolBaseInfoList1.size(); i++) {
            textViews[i].setText(schoolBaseInfoList1.get(i).getSchoolName());
            GlideUtil.setImageWithUrl(context, schoolBaseInfoList1.get(i).getIcon(), universityImages[i]);
            cancelImages[i].setVisibility(View.VISIBLE);
        }
    }

    public void cancelInit(int slot) {
        // Finds the shared-list position whose school direction equals the slot's displayed text.
        // If nothing matches, index stays 0 and the first school is removed.
        int index = 0;
        for (int i = 0; i < AppData.sameSchoolCompareSchoolXinGaoKaoList2.size(); i++) {
            if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.get(i).getSchoolDirection().equals(textViews[slot].getText())) {
                index = i;
                break;
            }
        }
        // Both shared lists lose the same index, which keeps them parallel.
        AppData.sameSchoolCompareSchoolXinGaoKaoList2.remove(index);
        AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(index);
        // A comparison needs at least two schools, so with one left the screen closes with result
        // 6 instead of redrawing.
        if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.size() == 1) {
            setResult(6);
            finishSelf();
        } else {
            // Local lists are trimmed at the shared-list index, which is correct only while the
            // server returned them in shared-list order. The three charts are then redrawn from
            // the trimmed series.
            baseDataBeanList.remove(index);
            schoolBaseInfoList1.remove(index);
            scoreGapList.remove(index);
            scoreLineList.remove(index);
            rankingList.remove(index);

            initChart(scoreGapList, lineDifferenceBarChart);
            initChart(scoreLineList, scoreLineBarChart);
            initChart(rankingList, rankingTrendBarChart);

            // The slot is hidden rather than shifted, so the remaining schools keep their header
            // positions until initUniversityView runs again.
            textViews[slot].setVisibility(View.GONE);
            universityImages[slot].setVisibility(View.GONE);
            cancelImages[slot].setVisibility(View.GONE);

            baseDataAdapter.notifyDataSetChanged();
            baseInfoAdapter.notifyDataSetChanged();

        }
    }

    public void getData1() {
        // The dialog is closed in onError or at the end of onSuccess.
        createLoadingDialog();
        List<CompareInfoReqBean.SchoolListBean> schoolList = new ArrayList<>();
        // One request entry per selected school, carrying its admission type, id and school code
        // in shared-list order.
        for (int i = 0; i < AppData.sameSchoolCompareSchoolXinGaoKaoList2.size(); i++) {
            schoolList.add(new CompareInfoReqBean.SchoolListBean(AppData.sameSchoolCompareSchoolXinGaoKaoList2.get(i).getAdmType(),
                    AppData.sameSchoolCompareSchoolXinGaoKaoList2.get(i).getId(),
                    AppData.sameSchoolCompareSchoolXinGaoKaoList2.get(i).getSchoolCode()));
        }
        String json = com.veltebex.mdzy.util.GsonUtils.ModuleTojosn(new CompareInfoReqBean(AppData.Token,
                schoolList));
        EasyHttp.post(HttpApi.newSpeCompareTotListEntryScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "getData1.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "getData1.onSuccess: " + response);
                        CompareBean compareBean = GsonUtils.josnToModule(response, CompareBean.class);
                        CompareBean.DataBean data = compareBean.getData();
                        // Series are cleared before refilling, so a repeated call such as the fast
                        // compare button replaces the bars instead of adding to them.
                        rankingList.clear();
                        scoreGapList.clear();
                        scoreLineList.clear();
                        // Each series arrives as two parallel lists that are paired by index; a
                        // score list shorter than its name list throws IndexOutOfBoundsException.
                        for (int i = 0; i < data.getEcharRanging().getSchoolName().size(); i++) {
                            rankingList.add(new StringStringBean(data.getEcharRanging().getSchoolName().get(i),
                                    data.getEcharRanging().getScore().get(i)));
                        }
                        for (int i = 0; i < data.getEcharGap().getSchoolName().size(); i++) {
                            scoreGapList.add(new StringStringBean(data.getEcharGap().getSchoolName().get(i),
                                    data.getEcharGap().getScore().get(i)));
                        }
                        for (int i = 0; i < data.getEcharLine().getSchoolName().size(); i++) {
                            scoreLineList.add(new StringStringBean(data.getEcharLine().getSchoolName().get(i),
                                    data.getEcharLine().getScore().get(i)));
                        }
                        initChart(scoreGapList, lineDifferenceBarChart);
                        initChart(scoreLineList, scoreLineBarChart);
                        initChart(rankingList, rankingTrendBarChart);

                        entryScore = true;

                        // The empty view is registered so the adapter has something to show when
                        // the server sends no rows.
                        baseDataBeanList.clear();
                        baseDataBeanList.addAll(data.getSpeDatas());
                        baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                        baseDataAdapter.notifyDataSetChanged();
                        schoolBaseInfoList1.clear();
                        schoolBaseInfoList1.addAll(data.getSchoolInfos());
                        baseInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                        baseInfoAdapter.notifyDataSetChanged();

                        // Header slots are filled only after schoolBaseInfoList1 holds the new
                        // data, because initUniversityView reads it.
                        initUniversityView();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //获取数据
    public void getData(int type) {
        // Posts schoolCodes to the same endpoint and applies the response to the one chart chosen
        // by type. Unlike getData1, it opens no loading dialog and appends to the chosen series
        // without clearing it, so repeated calls extend that chart.
        String json = com.veltebex.mdzy.util.GsonUtils.ModuleTojosn(new CompareSelectBean(AppData.Token,
                schoolCodes));
        //去对比
        EasyHttp.post(HttpApi.newSpeCompareTotListEntryScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "getData.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "getData.onSuccess: " + response);
                        // A response that is exactly the text msg counts as no data: no chart
                        // changes, and only the base data list is emptied.
                        if (!response.equals("msg")) {
                            EcharBean echarBean = GsonUtils.josnToModule(response, EcharBean.class);
                            EcharBean.DataBean data = echarBean.getData();
                            // The value of type picks which chart receives this response: 0 for the
                            // line difference chart, 1 for the score line chart, 2 for the ranking
                            // trend chart.
                            switch (type) {
                                case 0:
                                    for (int i = 0; i < data.getSchoolName().size(); i++) {
                                        scoreGapList.add(new StringStringBean(data.getSchoolName().get(i),
                                                data.getScore().get(i)));
                                    }
                                    initChart(scoreGapList, lineDifferenceBarChart);
                                    break;
                                case 1:
                                    for (int i = 0; i < data.getSchoolName().size(); i++) {
                                        scoreLineList.add(new StringStringBean(data.getSchoolName().get(i),
                                                data.getScore().get(i)));
                                    }
                                    initChart(scoreLineList, scoreLineBarChart);
                                    break;
                                case 2:
                                    for (int i = 0; i < data.getSchoolName().size(); i++) {
                                        rankingList.add(new StringStringBean(data.getSchoolName().get(i),
                                                data.getScore().get(i)));
                                    }
                                    initChart(rankingList, rankingTrendBarChart);
                                    break;
                            }
                            entryScore = true;
                            // In both branches the base data list ends up empty with its empty
                            // view set; only the chosen chart series is updated.
                            baseDataBeanList.clear();
                            baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                            baseDataAdapter.notifyDataSetChanged();
                            closeDialog();
                        } else {
                            closeDialog();
                            baseDataBeanList.clear();
                            baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                            baseDataAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }


    @OnClick({R.id.back_img, R.id.editor_tv, R.id.fast_compare_btn, R.id.add_tv, R.id.compare_tv, R.id.delete_tv, R.id.full_screen_tv, R.id.year_tv,
            R.id.subject_tv, R.id.batch_tv, R.id.img_cancel_1, R.id.img_cancel_2, R.id.img_cancel_3, R.id.img_cancel_4, R.id.cancel_all_tv})
    public void onViewClicked(View view) {
        // Ids in the annotation that have no case here, such as compare_tv, delete_tv,
        // full_screen_tv and the filter labels, fall to default and do nothing.
        switch (view.getId()) {
            case R.id.back_img:
                setResult(6);
                finishSelf();
                break;
            case R.id.add_tv:
                // Finishes without calling setResult(6), unlike back, cancel-all and removing down
                // to one school.
                finishSelf();
                break;
            case R.id.img_cancel_1:
                cancelInit(0);
                break;
            case R.id.img_cancel_2:
                cancelInit(1);
                break;
            case R.id.img_cancel_3:
                cancelInit(2);
                break;
            case R.id.img_cancel_4:
                cancelInit(3);
                break;
            case R.id.editor_tv:
                // Toggles edit mode: while editing, the bottom bar is hidden and the delete button
                // is shown; finishing the edit restores the bar.
                if (editor) {
                    editor = false;
                    editorTv.setText(getString(R.string.university_compare_editor));
                    bottomConstraintLayout.setVisibility(View.VISIBLE);
                    deleteTv.setVisibility(View.GONE);
                } else {
                    editor = true;
                    editorTv.setText(getString(R.string.complete));
                    bottomConstraintLayout.setVisibility(View.GONE);
                    deleteTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fast_compare_btn:
                // Refetches every selected school. getData1 clears the series first, so pressing
                // again does not duplicate bars.
                getData1();
                fast = true;
                break;
            case R.id.cancel_all_tv:
                // Empties both shared lists together so they stay parallel, then leaves with
                // result 6.
                AppData.sameSchoolCompareSchoolXinGaoKaoList2.clear();
                AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                setResult(6);
                finishSelf();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed(), which finishes the activity and
        // delivers the result.
        setResult(6);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(6);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_university_compare;
    }
}
