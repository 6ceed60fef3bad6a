/*
 * Shows a side-by-side comparison of up to four schools held in the two shared AppData lists.
 * initData reads the year, subject code and specialty name from the launching intent, then calls
 * getData1. getData1 posts the selected schools and, on success, refills three chart lists, the
 * base-data list and the school-info list, redraws three bar charts, notifies both adapters and
 * fills the four header slots. Removing a slot deletes one index from the AppData lists and from
 * every local list, so all of them must stay index-aligned. Each exit handled here sets result
 * code 6 for the caller.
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

public class XinGaoKaoUniversityCompareActivity extends BaseActivity {
    /**
     * Log tag used by both request callbacks.
     */
    private static final String TAG="XinGaoKaoUniversityComp";

    /**
     * School info rows from the last getData1 response, read by baseInfoAdapter and by
     * initUniversityView. initUniversityView indexes the four-element slot arrays with this list,
     * so it must hold at most four entries.
     */
    List<CompareBean.DataBean.SchoolInfosBean> schoolBaseInfoList1;
    //适配器
    BaseInfoAdapter baseInfoAdapter;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    /**
     * Per-school data rows shown by baseDataAdapter. cancelInit removes from this list at the same
     * index as from the school lists.
     */
    List<CompareBean.DataBean.SpeDatasBean> baseDataBeanList;
    BaseDataAdapter baseDataAdapter;

    @BindView(R.id.base_data_rv)
    RecyclerView baseDataRv;
    /**
     * Sent as the body of getData's request.
     */
    List<String> schoolCodes;

    @BindView(R.id.line_difference_BarChart)
    BarChart lineDifferenceBarChart;
    @BindView(R.id.score_line_BarChart)
    BarChart scoreLineBarChart;
    @BindView(R.id.ranking_trend_BarChart)
    BarChart rankingTrendBarChart;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.normal_constraint)
    ConstraintLayout normalConstraint;
    @BindView(R.id.result_scroll)
    ScrollView resultScroll;
    @BindView(R.id.recommend_university_rv)
    RecyclerView recommendUniversityRv;
    @BindView(R.id.recommend_cl)
    ConstraintLayout recommendCl;
    @BindView(R.id.rv)
    RecyclerView rv;
    List<String> subList;
    List<String> batchList;
    List<String> recommendList;

    //数据列表
    List<StringStringBean> rankingList;
    /**
     * Chart data as (school name, score string) pairs, one entry per school. initChart parses each
     * score with Float.parseFloat, so every score must be a numeric string.
     */
    List<StringStringBean> scoreGapList;
    List<StringStringBean> scoreLineList;

    //数据绑定数组
    ImageView[] universityImages;
    /**
     * Built in initView so that index 0 to 3 selects the matching title, logo and cancel button of
     * one header slot.
     */
    TextView[] textViews;
    ImageView[] cancelImages;

    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.editor_tv)
    TextView editorTv;
    @BindView(R.id.bottom_constraintLayout)
    ConstraintLayout bottomConstraintLayout;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img_cancel_1)
    ImageView imgCancel1;
    @BindView(R.id.img_cancel_2)
    ImageView imgCancel2;
    @BindView(R.id.img_cancel_3)
    ImageView imgCancel3;
    @BindView(R.id.img_cancel_4)
    ImageView imgCancel4;
    @BindView(R.id.tv1)
    MarqueeText tv1;
    @BindView(R.id.tv2)
    MarqueeText tv2;
    @BindView(R.id.tv3)
    MarqueeText tv3;
    @BindView(R.id.tv4)
    MarqueeText tv4;

    List<CompareSelectListBean.ListBean> selectList;
    List<BatchBean.ListBean> batchLists;
    List<Integer> removeList;
    List<String> yearList;
    List<String> yearList1;

    /**
     * True while edit mode is on. The editor_tv handler flips it and swaps the delete and
     * bottom-bar views.
     */
    boolean editor = false;
    /**
     * The first three are set from intent extras in initData. Bundle.getString returns null for a
     * missing key, so they can become null despite these empty defaults.
     */
    String year="";
    String subCode="";
    String speName="";
    String batchCode = "";
    String batch="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_university_compare;
    }

    @Override
    protected void initView() {
        // Order matters: slot j maps to tv(j+1), img(j+1) and imgCancel(j+1), and cancelInit(slot)
        // and initUniversityView both rely on this mapping.
        textViews = new TextView[]{tv1, tv2, tv3, tv4};
        universityImages = new ImageView[]{img1, img2, img3, img4};
        cancelImages = new ImageView[]{imgCancel1, imgCancel2, imgCancel3, imgCancel4};

        // Hides the filter labels, the normal area, the recommendation block and the edit toggle,
        // so only the result scroll area is shown.
        yearTv.setVisibility(View.GONE);
        subjectTv.setVisibility(View.GONE);
        batchTv.setVisibility(View.GONE);
        normalConstraint.setVisibility(View.GONE);
        resultScroll.setVisibility(View.VISIBLE);
        recommendCl.setVisibility(View.GONE);
        editorTv.setVisibility(View.GONE);
        // Both adapters share one item layout. The base info and base data lists scroll
        // horizontally beside the recommendation list, while rv scrolls vertically.
        baseDataAdapter = new BaseDataAdapter(R.layout.item_volunteer_university_compare_result, baseDataBeanList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_compare_result, schoolBaseInfoList1);
        recommendUniversityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseDataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        baseDataRv.setAdapter(baseDataAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);
    }

    /**
     * Pads each school with an empty bar on either side plus one leading empty bar, giving 1 + 3n
     * labels and values. For example, entries (A,"10") and (B,"12.5") give labels ["", " ", "A", "
     * ", " ", "B", " "] and values [0,0,10,0,0,12.5,0]. An empty list draws a single zero bar.
     */
    void initChart(List<StringStringBean> list, BarChart barChart) {
        // Drops the previous data so a redraw after a removal shows only the current entries.
        barChart.clear();

        List<String> labels = new ArrayList<>();
        labels.add("");
        for (int i = 0; i < list.size(); i++) {
            labels.add(" ");
            labels.add(list.get(i).getStr1());
            labels.add(" ");
        }

        List<Float> values = new ArrayList<>();
        values.add(0f);
        for (int i = 0; i < list.size(); i++) {
            values.add(0f);
            // A null or non-numeric score throws here and stops the whole chart update.
            values.add(Float.parseFloat(list.get(i).getStr2()));
            values.add(0f);
        }
        new BarChartManager(barChart, context)
                .showBarChart(labels, values, "", Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        // Every list is created here before the first request. The callbacks clear and refill
        // these lists or append to them, and never create new ones.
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

        // The launching intent must carry extras. With none, getExtras returns null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        year=bundle.getString("year");
        subCode=bundle.getString("subCode");
        speName=bundle.getString("speName");
        // Loads all comparison data for the schools already held in AppData.
        getData1();//初始化数据
    }

    /**
     * Blanks all four slots first, then fills one slot per school in list order. The first loop
     * does not restore visibility, so a slot hidden by cancelInit stays hidden until this loop
     * fills it again.
     */
    public void initUniversityView() {
        for (int j = 0; j < 4; j++) {
            textViews[j].setText("");
            universityImages[j].setImageBitmap(null);
            cancelImages[j].setVisibility(View.GONE);
        }

        for (int j = 0; j < schoolBaseInfoList1.size(); j++) {
            textViews[j].setText(schoolBaseInfoList1.get(j).getSchoolName());
            textViews[j].setVisibility(View.VISIBLE);
            universityImages[j].setVisibility(View.VISIBLE);
            GlideUtil.setImageWithUrl(context, schoolBaseInfoList1.get(j).getIcon(), universityImages[j]);
            cancelImages[j].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the AppData index whose school direction equals the text shown in the slot, and uses
     * that index for every list. If nothing matches, j stays 0 and the first school is removed.
     */
    public void cancelInit(int slot) {
        int j = 0;
        for (int i = 0; i < AppData.sameSchoolCompareSchoolXinGaoKaoList1.size(); i++) {
            if (AppData.sameSchoolCompareSchoolXinGaoKaoList1.get(i).getSchoolDirection().equals(textViews[slot].getText())) {
                j = i;
                break;
            }
        }

        // Removes from both shared lists at the same index, so they must be kept in the same
        // order.
        AppData.sameSchoolCompareSchoolXinGaoKaoList1.remove(j);
        AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(j);

        // Closes with result 6 once only one school is left after the removal, instead of
        // redrawing.
        if (AppData.sameSchoolCompareSchoolXinGaoKaoList1.size() == 1) {
            setResult(6);
            finishSelf();
        } else {
            // All five local lists must follow AppData's order. For example, with three schools
            // and slot 0 cancelled, index 0 leaves every list, slot 0 is hidden, and slots 1 and 2
            // keep showing their schools.
            baseDataBeanList.remove(j);
            schoolBaseInfoList1.remove(j);
            scoreGapList.remove(j);
            scoreLineList.remove(j);
            rankingList.remove(j);

            // Redraws all three charts from the shortened lists.
            initChart(scoreGapList, lineDifferenceBarChart);
            initChart(scoreLineList, scoreLineBarChart);
            initChart(rankingList, rankingTrendBarChart);

            textViews[slot].setVisibility(View.GONE);
            universityImages[slot].setVisibility(View.GONE);
            cancelImages[slot].setVisibility(View.GONE);
            // The header is not rebuilt here. Only the cancelled slot is hidden, so the other
            // slots keep their positions.
            baseDataAdapter.notifyDataSetChanged();
            baseInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife binds all these ids. Ids without a case, such as compare_tv or delete_tv, reach
     * the default branch and do nothing.
     */
    @OnClick({R.id.back_img, R.id.editor_tv, R.id.fast_compare_btn, R.id.add_tv, R.id.compare_tv, R.id.delete_tv, R.id.full_screen_tv, R.id.year_tv,
            R.id.subject_tv, R.id.batch_tv, R.id.img_cancel_1, R.id.img_cancel_2, R.id.img_cancel_3, R.id.img_cancel_4, R.id.cancel_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.add_tv:
                // Closes without setting a result code here.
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

            case R.id.cancel_all_tv:
                // Empties both shared selections before returning result 6.
                AppData.sameSchoolCompareSchoolXinGaoKaoList1.clear();
                AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                setResult(6);
                finishSelf();
                break;

            case R.id.editor_tv:
                // Edit mode shows the delete button and hides the bottom bar. Leaving edit mode
                // reverses both and restores the toggle label.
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
                // Reloads everything for the current selection. The flag is set after the request
                // has been sent.
                getData1();
                fast = true;
                break;

            default:
                break;
        }
    }

    boolean fast = false;
    boolean entryScore = false;

    /**
     * Shows the loading dialog, then builds one request entry per selected school from its
     * admission type, id and school code, together with the saved token. Both callbacks close the
     * dialog.
     */
    public void getData1() {
        createLoadingDialog();
        List<CompareInfoReqBean.SchoolListBean> schoolList = new ArrayList<>();
        for (int i = 0; i < AppData.sameSchoolCompareSchoolXinGaoKaoList1.size(); i++) {
            schoolList.add(new CompareInfoReqBean.SchoolListBean(AppData.sameSchoolCompareSchoolXinGaoKaoList1.get(i).getAdmType(),
                    AppData.sameSchoolCompareSchoolXinGaoKaoList1.get(i).getId(),
                    AppData.sameSchoolCompareSchoolXinGaoKaoList1.get(i).getSchoolCode()
            ));
        }
        String json = GsonUtils.ModuleTojosn(new CompareInfoReqBean(AppData.Token,schoolList));
        EasyHttp.post(HttpApi.newSpeCompareListEntryScore)
                .upJson(json)
                .execute(
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                closeDialog();
                                Log.e(TAG, "getData1.onError: " + e);
                            }

                            @Override
                            public void onSuccess(String t) {
                                Log.e(TAG, "getData1.onSuccess: " + t);
                                // If the response has no data or no chart section, the code throws
                                // here, and then the dialog stays open.
                                CompareBean.DataBean dataBean = GsonUtils.josnToModule(t, CompareBean.class).getData();
                                // Each score is read at the same index as its school name, so the
                                // server's score list must be at least as long as its name list.
                                // These three chart lists are cleared and then refilled here.
                                rankingList.clear();
                                scoreGapList.clear();
                                scoreLineList.clear();
                                // The three charts are filled in the same way, from their own name
                                // and score arrays.
                                for (int i = 0; i < dataBean.getEcharRanging().getSchoolName().size(); i++) {
                                    rankingList.add(new StringStringBean(dataBean.getEcharRanging().getSchoolName().get(i), dataBean.getEcharRanging().getScore().get(i)));
                                }

                                for (int i = 0; i < dataBean.getEcharGap().getSchoolName().size(); i++) {
                                    scoreGapList.add(new StringStringBean(dataBean.getEcharGap().getSchoolName().get(i), dataBean.getEcharGap().getScore().get(i)));
                                }
                                for (int i = 0; i < dataBean.getEcharLine().getSchoolName().size(); i++) {
                                    scoreLineList.add(new StringStringBean(dataBean.getEcharLine().getSchoolName().get(i), dataBean.getEcharLine().getScore().get(i)));
                                }
                                initChart(scoreGapList, lineDifferenceBarChart);
                                initChart(scoreLineList, scoreLineBarChart);
                                initChart(rankingList, rankingTrendBarChart);

                                entryScore = true;
                                baseDataBeanList.clear();
                                // The base data and school info lists are replaced in place, so
                                // the adapters that hold these lists see the new rows.
                                baseDataBeanList.addAll(dataBean.getSpeDatas());
                                // The empty view is inflated again on every success and shows when
                                // a list comes back empty.
                                baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                                baseDataAdapter.notifyDataSetChanged();

                                schoolBaseInfoList1.clear();
                                schoolBaseInfoList1.addAll(dataBean.getSchoolInfos());
                                baseInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                                baseInfoAdapter.notifyDataSetChanged();

                                // The header slots are refreshed last, from the school info that
                                // was just loaded.
                                initUniversityView();
                                closeDialog();
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                        }
                );
    }

    List<StrSelected> list;
    List<String> schoolNames;

    /**
     * Posts the token and schoolCodes to the same endpoint as getData1, but reads the reply as one
     * chart. Unlike getData1, it appends to the chosen list without clearing it, so repeated calls
     * add the schools again.
     */
    public void getData(int type) {
        String json = GsonUtils.ModuleTojosn(new CompareSelectBean(AppData.Token,schoolCodes));
        EasyHttp.post(HttpApi.newSpeCompareListEntryScore)
                .upJson(json)
                .execute(
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                closeDialog();
                                Log.e(TAG, "getData.onError: " + e);
                            }

                            @Override
                            public void onSuccess(String t) {
                                Log.e(TAG, "getData.onSuccess: " + t);
                                // A body of exactly "msg" counts as having no chart data: nothing
                                // is drawn, and the base data is cleared.
                                if (!t.equals("msg")) {
                                    EcharBean.DataBean dataBean = GsonUtils.josnToModule(t, EcharBean.class).getData();
                                    // type picks the chart to fill: 0 is the score gap, 1 the score
                                    // line and 2 the ranking. Any other value draws nothing but
                                    // still clears the base data.
                                    switch (type) {
                                        case 0:
                                            for (int j = 0; j < dataBean.getSchoolName().size(); j++) {
                                                scoreGapList.add(new StringStringBean(dataBean.getSchoolName().get(j), dataBean.getScore().get(j)));
                                            }
                                            initChart(scoreGapList, lineDifferenceBarChart);
                                            break;
                                        case 1:
                                            for (int j = 0; j < dataBean.getSchoolName().size(); j++) {
                                                scoreLineList.add(new StringStringBean(dataBean.getSchoolName().get(j), dataBean.getScore().get(j)));
                                            }
                                            initChart(scoreLineList, scoreLineBarChart);
                                            break;
                                        case 2:
                                            for (int j = 0; j < dataBean.getSchoolName().size(); j++) {
                                                rankingList.add(new StringStringBean(dataBean.getSchoolName().get(j), dataBean.getScore().get(j)));
                                            }
                                            initChart(rankingList, rankingTrendBarChart);
                                            break;
                                    }
                                    entryScore = true;
                                    // Both branches clear the base data rows and show the empty
                                    // view.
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

                        }
                );
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass handles the back press, so the caller receives
        // code 6.
        setResult(6);
        super.onBackPressed();
    }

    /**
     * Also sets result code 6, here after the superclass teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(6);
    }
}
