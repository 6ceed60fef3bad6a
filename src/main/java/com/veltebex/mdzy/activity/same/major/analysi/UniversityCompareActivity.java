/*
 * Shows a side-by-side comparison of the schools held in the shared
 * `AppData.sameSchoolCompareSchoolList1`, drawn as three bar charts, two horizontal lists and four
 * header slots. `initData` reads the intent extras and calls `getData1`, which posts the selected
 * schools and, on success, refills the chart lists and the two adapter lists, then
 * `initUniversityView` fills the header slots. The cancel icons call `cancelInit`, which removes
 * one school from the shared `AppData` lists and from every local list at the same index, then
 * redraws. When only one school is left, or cancel-all is pressed, the screen sets result 6 and
 * closes.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class UniversityCompareActivity extends BaseActivity {

    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img_cancel_1)
    ImageView imgCancel1;
    @BindView(R.id.tv1)
    MarqueeText tv1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img_cancel_2)
    ImageView imgCancel2;
    @BindView(R.id.tv2)
    MarqueeText tv2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img_cancel_3)
    ImageView imgCancel3;
    @BindView(R.id.tv3)
    MarqueeText tv3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img_cancel_4)
    ImageView imgCancel4;
    @BindView(R.id.tv4)
    MarqueeText tv4;
    @BindView(R.id.compare_tv)
    TextView compareTv;
    @BindView(R.id.editor_tv)
    TextView editorTv;
    @BindView(R.id.mv_tips)
    MarqueeView mvTips;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.fast_compare_btn)
    Button fastCompareBtn;
    @BindView(R.id.normal_constraint)
    ConstraintLayout normalConstraint;
    @BindView(R.id.recommend_university_rv)
    RecyclerView recommendUniversityRv;
    @BindView(R.id.recommend_cl)
    ConstraintLayout recommendCl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_difference_char1_tv)
    TextView lineDifferenceChar1Tv;
    @BindView(R.id.line_difference_char2_tv)
    TextView lineDifferenceChar2Tv;
    @BindView(R.id.line_difference_char3_tv)
    TextView lineDifferenceChar3Tv;
    @BindView(R.id.line_difference_BarChart)
    BarChart lineDifferenceBarChart;
    @BindView(R.id.score_line_char1_tv)
    TextView scoreLineChar1Tv;
    @BindView(R.id.score_line_char2_tv)
    TextView scoreLineChar2Tv;
    @BindView(R.id.score_line_char3_tv)
    TextView scoreLineChar3Tv;
    @BindView(R.id.score_line_BarChart)
    BarChart scoreLineBarChart;
    @BindView(R.id.ranking_trend_char1_tv)
    TextView rankingTrendChar1Tv;
    @BindView(R.id.ranking_trend_char2_tv)
    TextView rankingTrendChar2Tv;
    @BindView(R.id.ranking_trend_char3_tv)
    TextView rankingTrendChar3Tv;
    @BindView(R.id.ranking_trend_BarChart)
    BarChart rankingTrendBarChart;
    @BindView(R.id.result_scroll)
    ScrollView resultScroll;
    @BindView(R.id.base_data_rv)
    RecyclerView baseDataRv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.cancel_all_tv)
    TextView cancelAllTv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.bottom_constraintLayout)
    ConstraintLayout bottomConstraintLayout;
    @BindView(R.id.base_info_view)
    View baseInfoView;
    @BindView(R.id.full_screen_tv)
    TextView fullScreenTv;
    @BindView(R.id.img_tips)
    ImageView imgTips;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.clcl)
    ConstraintLayout clcl;

    /**
     * Toggled by `editor_tv`: true shows the `complete` label and `delete_tv` and hides the bottom
     * bar; false restores the editor label and the bottom bar.
     */
    boolean editor = false;


    List<String> recommendList;
    /**
     * `rankingList`, `scoreLineList` and `scoreGapList` each hold one (school name, score string)
     * pair per school in response order; `cancelInit` removes the same index from all three so the
     * bars stay matched to the remaining schools.
     */
    List<StringStringBean> rankingList;
    List<String> yearList;
    List<String> yearList1;
    List<StringStringBean> scoreLineList;
    List<StringStringBean> scoreGapList;
    List<CompareSelectListBean.ListBean> selectList;
    List<BatchBean.ListBean> batchLists;
    List<CompareBean.DataBean.SchoolInfosBean> schoolBaseInfoList1;//学校基本信息
    List<String> subList;
    List<String> batchList;
    String year = "";
    String subCode = "";
    String speName = "";
    String batchCode = "";
    String batch = "";
    List<Integer> removeList;
    List<CompareBean.DataBean.SpeDatasBean> baseDataBeanList;
    List<StrSelected> list;
    BaseDataAdapter baseDataAdapter;
    BaseInfoAdapter baseInfoAdapter;
    boolean fast=false;
    List<String> schoolNames;
    List<String> schoolCodes;

    /**
     * The four header slots; index i of each array belongs to `img_cancel_(i+1)`, which is why the
     * click handler passes 0 to 3 to `cancelInit`.
     */
    TextView[] textViews;
    ImageView[] universityImages;
    ImageView[] cancelImages;
    /**
     * Set to true each time a response has been applied to the charts and lists.
     */
    boolean entryScore=false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_university_compare;
    }

    @Override
    protected void initView() {
        // Built from the bound views so the header slots can be handled in loops by index.
        textViews = new TextView[]{tv1, tv2, tv3, tv4};
        universityImages = new ImageView[]{img1, img2, img3, img4};
        cancelImages = new ImageView[]{imgCancel1, imgCancel2, imgCancel3, imgCancel4};

        // The year, subject and batch filter labels, the normal panel, the recommendation panel
        // and the editor label are hidden, so only the result scroll is shown.
        yearTv.setVisibility(View.GONE);
        subjectTv.setVisibility(View.GONE);
        batchTv.setVisibility(View.GONE);

        normalConstraint.setVisibility(View.GONE);
        resultScroll.setVisibility(View.VISIBLE);
        recommendCl.setVisibility(View.GONE);
        editorTv.setVisibility(View.GONE);

        baseDataAdapter = new BaseDataAdapter(R.layout.item_volunteer_university_compare_result, baseDataBeanList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_compare_result, schoolBaseInfoList1);


        // The recommendation list and both result lists scroll sideways; `rv` scrolls vertically.
        recommendUniversityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseDataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        baseDataRv.setAdapter(baseDataAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);
    }

    /**
     * 刷新图表
     * linList是数据List
     * bar是要刷新的图表
     */
    void initChart(List<StringStringBean> linList, BarChart bar) {
        // Cleared first so no bars from the previous data set remain.
        bar.clear();
        // The x labels start with one empty label, and each school's name is padded by a blank
        // label on each side, giving 1 + 3n labels; with schools A and B: `""`, `" "`, `"A"`, `"
        // "`, `" "`, `"B"`, `" "`.
        List<String> xList = new ArrayList<>();
        xList.add("");
        for (int i = 0; i < linList.size(); i++) {
            xList.add(" ");
            xList.add(linList.get(i).getStr1());
            xList.add(" ");
        }
        // The values mirror the labels: the padding positions get 0 and only the middle one
        // carries the score, e.g. one school with `"12.5"` gives 0, 0, 12.5, 0. `Float.parseFloat`
        // throws if `str2` is null or not numeric.
        List<Float> lineList = new ArrayList<>();
        lineList.add(0f);
        for (int i = 0; i < linList.size(); i++) {
            lineList.add(0f);
            lineList.add(Float.parseFloat(linList.get(i).getStr2()));
            lineList.add(0f);
        }
        // A new manager is made per call and draws the bars in white (`#ffffff`) with an empty
        // legend label.
        BarChartManager barChartManager = new BarChartManager(bar, context);
        barChartManager.showBarChart(xList, lineList, "", Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        // All working lists are created here; the network callbacks clear and refill them, and
        // `cancelInit` removes entries by index.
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

        // Every way of closing this screen reports result 6 to the caller.
        setResult(6);

        //读取年份、科类和专业名称
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras; `getExtras()` returns null otherwise and
        // `getString` would then throw.
        year = bundle.getString("year");
        subCode = bundle.getString("subCode");
        speName = bundle.getString("speName");


        // The request is built from the shared `AppData` selection, not from the year, subject and
        // name read above.
        getData1();
    }

    /**
     * 初始化学校信息，头像等
     * 在网络获取成功后执行
     */
    void initUniversityView() {
        //初始化控件
        for (int i = 0; i < 4; i++) {
            // Every slot is reset and shown again first, so a slot left empty after a removal
            // appears blank with no cancel icon.
            textViews[i].setText("");
            textViews[i].setVisibility(View.VISIBLE);
            universityImages[i].setImageBitmap(null);
            universityImages[i].setVisibility(View.VISIBLE);
            cancelImages[i].setVisibility(View.GONE);
        }
        // Fills the first n slots in response order; `schoolBaseInfoList1` must hold at most four
        // entries or the arrays are indexed past their end.
        for (int i = 0; i < schoolBaseInfoList1.size(); i++) {
            textViews[i].setText(schoolBaseInfoList1.get(i).getSchoolName());
            GlideUtil.setImageWithUrl(context, schoolBaseInfoList1.get(i).getIcon(), (universityImages[i]));
            cancelImages[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表删除其中一项
     * slot为所要删除的学校所在位置
     */
    void cancelInit(int slot) {
        // Finds the index whose `getSchoolDirection()` equals the name shown in the slot; if
        // nothing matches, `delete` stays 0 and the first entry is removed.
        int delete = 0;
        for (int j = 0; j < AppData.sameSchoolCompareSchoolXinGaoKaoList1.size(); j++) {
            if (AppData.sameSchoolCompareSchoolXinGaoKaoList1.get(j).getSchoolDirection().equals(textViews[slot].getText())) {
                delete = j;
                break;
            }
        }

        // Both shared lists lose the same index, so they remain aligned with each other.
        AppData.sameSchoolCompareSchoolList1.remove(delete);
        AppData.sameSchoolCompareSchoolList.remove(delete);
        // A comparison needs at least two schools, so with one left the screen reports result 6
        // and closes instead of redrawing.
        if (AppData.sameSchoolCompareSchoolList1.size() == 1) {
            setResult(6);
            finishSelf();
        } else {

            // The same index is removed from every parallel list, which assumes the response kept
            // the order of the shared selection; then all three charts are redrawn from the
            // shortened lists.
            baseDataBeanList.remove(delete);
            schoolBaseInfoList1.remove(delete);
            scoreGapList.remove(delete);
            scoreLineList.remove(delete);
            rankingList.remove(delete);
            initChart(scoreGapList, lineDifferenceBarChart);
            initChart(scoreLineList, scoreLineBarChart);
            initChart(rankingList, rankingTrendBarChart);

            // The slot is hidden rather than shifted, so the other schools keep their slot
            // positions until `initUniversityView` runs again.
            textViews[slot].setVisibility(View.GONE);
            universityImages[slot].setVisibility(View.GONE);
            cancelImages[slot].setVisibility(View.GONE);

            baseDataAdapter.notifyDataSetChanged();
            baseInfoAdapter.notifyDataSetChanged();
        }
    }



    public void getData1() {
        // The loading dialog is closed in `onError` or at the end of `onSuccess`.
        createLoadingDialog();
        List<CompareInfoReqBean.SchoolListBean> schoolList = new ArrayList<>();
        // One request entry per selected school, carrying its admission type, id and school code,
        // sent together with the user token.
        for (int i = 0; i < AppData.sameSchoolCompareSchoolList1.size(); i++) {
            schoolList.add(new CompareInfoReqBean.SchoolListBean(
                    AppData.sameSchoolCompareSchoolList1.get(i).getAdmType(),
                    AppData.sameSchoolCompareSchoolList1.get(i).getId(),
                    AppData.sameSchoolCompareSchoolList1.get(i).getSchoolCode()));
        }
        String json = GsonUtils.ModuleTojosn(new CompareInfoReqBean(
                AppData.Token,
                schoolList));
        Log.e(TAG, "getData1.json: " + json);
        EasyHttp.post(HttpApi.specialtyListEntryScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "getData1.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getData1.onSuccess: " + s);
                        CompareBean compareBean = GsonUtils.josnToModule(s, CompareBean.class);

                        CompareBean.DataBean dataBean = compareBean.getData();
                        //更新曲线图
                        rankingList.clear();
                        scoreGapList.clear();
                        scoreLineList.clear();
                        // Names and scores come as parallel arrays paired by index; each score
                        // array must be at least as long as its name array.
                        for (int i = 0; i < dataBean.getEcharRanging().getSchoolName().size(); i++) {
                            rankingList.add(new StringStringBean(dataBean.getEcharRanging().getSchoolName().get(i),
                                    dataBean.getEcharRanging().getScore().get(i)));
                        }
                        for (int i = 0; i < dataBean.getEcharGap().getSchoolName().size(); i++) {
                            scoreGapList.add(new StringStringBean(dataBean.getEcharGap().getSchoolName().get(i),
                                    dataBean.getEcharGap().getScore().get(i)));
                        }
                        for (int i = 0; i < dataBean.getEcharLine().getSchoolName().size(); i++) {
                            scoreLineList.add(new StringStringBean(dataBean.getEcharLine().getSchoolName().get(i),
                                    dataBean.getEcharLine().getScore().get(i)));
                        }
                        initChart(scoreGapList, lineDifferenceBarChart);
                        initChart(scoreLineList, scoreLineBarChart);
                        initChart(rankingList, rankingTrendBarChart);


                        entryScore=true;

                        //更新实体信息列表
                        baseDataBeanList.clear();
                        baseDataBeanList.addAll(dataBean.getSpeDatas());
                        // The empty view shows a placeholder row when the server returns no
                        // entries for this list.
                        baseDataAdapter.setEmptyView(View.inflate(context,R.layout.item_empty_top_gray_line,null));
                        baseDataAdapter.notifyDataSetChanged();


                        //更新学校信息列表
                        schoolBaseInfoList1.clear();
                        schoolBaseInfoList1.addAll(dataBean.getSchoolInfos());
                        baseInfoAdapter.setEmptyView(View.inflate(context,R.layout.item_empty_top_gray_line,null));
                        baseInfoAdapter.notifyDataSetChanged();

                        //更新控件信息
                        initUniversityView();

                        closeDialog();
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }



    /**
     * `type` picks which chart receives the parsed pairs: 0 the score gap, 1 the score line, 2 the
     * ranking. Any other value updates no chart. The pairs are appended to the existing list
     * without clearing it first.
     */
    public void getData(int type) {
        String json = GsonUtils.ModuleTojosn(new CompareSelectBean(AppData.Token,schoolCodes));
        EasyHttp.post(HttpApi.specialtyListEntryScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "getData.onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getData.onSuccess: "+s );
                        // A body that is exactly `"msg"` is taken as no data: no chart changes,
                        // and only the base data list is emptied.
                        if(!s.equals("msg")){

                            EcharBean compareBean = GsonUtils.josnToModule(s, EcharBean.class);
                            EcharBean.DataBean dataBean = compareBean.getData();
                            switch (type){
                                case 0://线差
                                    for (int i = 0; i < dataBean.getSchoolName().size(); i++) {
                                        scoreGapList.add(new StringStringBean(
                                                dataBean.getSchoolName().get(i),
                                                dataBean.getScore().get(i)));
                                    }
                                    initChart(scoreGapList,lineDifferenceBarChart);
                                    break;
                                case 1://线位
                                    for (int i = 0; i < dataBean.getSchoolName().size(); i++) {
                                        scoreLineList.add(new StringStringBean(
                                                dataBean.getSchoolName().get(i),
                                                dataBean.getScore().get(i)));
                                    }
                                    initChart(scoreLineList,scoreLineBarChart);
                                    break;
                                case 2://线排
                                    for (int i = 0; i < dataBean.getSchoolName().size(); i++) {
                                        rankingList.add(new StringStringBean(
                                                dataBean.getSchoolName().get(i),
                                                dataBean.getScore().get(i)));
                                    }
                                    initChart(rankingList,rankingTrendBarChart);
                                    break;

                            }


                            entryScore=true;

                            //更新实体信息列表
                            baseDataBeanList.clear();
                            baseDataAdapter.setEmptyView(View.inflate(context,R.layout.item_empty_top_gray_line,null));
                            baseDataAdapter.notifyDataSetChanged();
                            closeDialog();
                        }else {
                            closeDialog();
                            baseDataBeanList.clear();
                            baseDataAdapter.setEmptyView(View.inflate(context,R.layout.item_empty_top_gray_line,null));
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
        switch (view.getId()) {
            case R.id.back_img:
                // Back and add both just close the screen; the result set in `initData` is what
                // the caller receives.
                finishSelf();
                break;
            case R.id.add_tv:
                finishSelf();
                break;
            case R.id.fast_compare_btn:
                // Re-sends the comparison request for the current shared selection.
                getData1();
                fast=true;
                break;
            case R.id.editor_tv:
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
            case R.id.cancel_all_tv:
                // Empties both shared selection lists before closing, so the caller sees no
                // schools selected.
                AppData.sameSchoolCompareSchoolList1.clear();
                AppData.sameSchoolCompareSchoolList.clear();
                setResult(6);
                finishSelf();
                break;
            case R.id.img_cancel_1:
                // Each cancel icon passes its slot index, 0 to 3, matching the order of
                // `textViews`.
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
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(6);
    }
}
