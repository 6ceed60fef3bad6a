/*
 * Runs the university comparison screen: a list of the chosen schools with four header slots, an
 * edit mode for deleting schools, and a results view with three bar charts and a per-school data
 * table. Schools come from the server through getSchoolInfo or, for one-key compare, through
 * oneKey, and fill three lists kept aligned by index with the global AppData.compareSchoolList of
 * names. Pressing compare fetches the year, subject and batch choices for the current school
 * codes, takes the first of each and calls getData, which draws the charts; the pickers change the
 * choice and call getData again. Deletions go through delSchool, whose callback trims the aligned
 * lists and decides which view to show. Result code 6 is set on the way out.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.compare.BaseDataAdapter;
import com.veltebex.mdzy.adapter.volunteer.compare.BaseInfoAdapter;
import com.veltebex.mdzy.adapter.volunteer.compare.RecommendAdapter;
import com.veltebex.mdzy.adapter.volunteer.compare.UniversitiesAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.BarChartManager;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.volunteer.CompareDataBean;
import com.veltebex.mdzy.module.volunteer.CompareDataListBean;
import com.veltebex.mdzy.module.volunteer.CompareSchoolBaseInfoBean;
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
import java.util.Arrays;
import java.util.List;

/*
 * 院校对比
 * */
public class UniversityCompareActivity extends BaseActivity {
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.fast_compare_btn)
    Button fastCompareBtn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.editor_tv)
    TextView editorTv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.img_tips)
    ImageView imgTips;
    @BindView(R.id.mv_tips)
    MarqueeView mvTips;
    @BindView(R.id.bottom_constraintLayout)
    ConstraintLayout bottomConstraintLayout;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.full_screen_tv)
    TextView fullScreenTv;
    @BindView(R.id.compare_tv)
    TextView compareTv;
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
    @BindView(R.id.normal_constraint)
    ConstraintLayout normalConstraint;
    @BindView(R.id.result_scroll)
    ScrollView resultScroll;
    @BindView(R.id.recommend_university_rv)
    RecyclerView recommendUniversityRv;
    @BindView(R.id.recommend_cl)
    ConstraintLayout recommendCl;
    //年份、科目、批次的选择
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;

    @BindView(R.id.line_difference_char1_tv)
    TextView lineDifferenceChar1Tv;
    @BindView(R.id.line_difference_char2_tv)
    TextView lineDifferenceChar2Tv;
    @BindView(R.id.line_difference_char3_tv)
    TextView lineDifferenceChar3Tv;
    @BindView(R.id.score_line_char1_tv)
    TextView scoreLineChar1Tv;
    @BindView(R.id.score_line_char2_tv)
    TextView scoreLineChar2Tv;
    @BindView(R.id.score_line_char3_tv)
    TextView scoreLineChar3Tv;
    @BindView(R.id.ranking_trend_char1_tv)
    TextView rankingTrendChar1Tv;
    @BindView(R.id.ranking_trend_char2_tv)
    TextView rankingTrendChar2Tv;
    @BindView(R.id.ranking_trend_char3_tv)
    TextView rankingTrendChar3Tv;
    @BindView(R.id.ranking_trend_BarChart)
    BarChart rankingTrendBarChart;
    @BindView(R.id.line_difference_BarChart)
    BarChart lineDifferenceBarChart;
    @BindView(R.id.score_line_BarChart)
    BarChart scoreLineBarChart;
    @BindView(R.id.base_data_rv)
    RecyclerView baseDataRv;
    @BindView(R.id.cancel_all_tv)
    TextView cancelAllTv;
    @BindView(R.id.clcl)
    ConstraintLayout clcl;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.base_info_view)
    View baseInfoView;
    @BindView(R.id.no_tv)
    TextView noTv;

    /**
     * True while edit mode is on. Item clicks then toggle a row's selection instead of opening the
     * detail page, and the adapter learns the mode through setEditor.
     */
    boolean editor = false;
    RecommendAdapter recommendAdapter;
    UniversitiesAdapter universitiesAdapter;
    BaseDataAdapter baseDataAdapter;
    BaseInfoAdapter baseInfoAdapter;
    /**
     * rankingList, scoreLineList and scoreGapList each hold one pair per school from getData: str1
     * is the school name and str2 the value as text, which initChart parses as a float.
     */
    List<StringStringBean> rankingList;
    List<Integer> yearList;//年份列表
    List<StringStringBean> scoreLineList;
    List<StringStringBean> scoreGapList;
    List<CompareSelectListBean.ListBean> selectList;//获取所有数据的列表
    /**
     * batchLists and batchList run in parallel: the batch beans of the chosen subject and their
     * names. A picker index in batchList therefore picks the bean at the same index.
     */
    List<CompareSelectListBean.ListBean.SubjectsBean.BatchesBean> batchLists;
    /**
     * subLists and subList run in parallel in the same way for the subjects of the chosen year.
     */
    List<CompareSelectListBean.ListBean.SubjectsBean> subLists;
    List<String> subList;
    List<String> batchList;
    /**
     * The years of selectList as text, at the same index as selectList, so an index from the year
     * picker also indexes selectList.
     */
    List<String> yearList1;
    List<Integer> removeList;
    /**
     * Rows of the results table, replaced on each successful getData.
     */
    List<CompareDataListBean.DataBean.SchoolDataBean> baseDataBeanList;
    /**
     * schoolNames and schoolCodes are parallel. compare_tv rebuilds them from schoolBaseInfoList,
     * and getData pairs them by index, so they must have the same length.
     */
    List<String> schoolNames;
    List<String> schoolCodes;
    List<String> recommendList;
    /**
     * schoolBaseInfoList, schoolBaseInfoList1 and list are kept aligned by index:
     * schoolBaseInfoList feeds the school list and the header slots, schoolBaseInfoList1 the
     * base-info table. delSchool removes index j from all three after finding j in
     * AppData.compareSchoolList, so that list must follow the same order.
     */
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList;
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList1;
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoCompareList;
    /**
     * One StrSelected per listed school, holding its name and its selection flag in edit mode.
     */
    List<StrSelected> list;
    /**
     * Pairs for the rows selected in edit mode. str1 is the school name and str2 its code, the two
     * values delSchool takes.
     */
    List<StringStringBean> list1;

    /**
     * Count of selected rows in edit mode. Zero greys the delete button and makes delete_tv show a
     * toast instead of deleting.
     */
    int selectedNum = 0;
    /**
     * year, subCode and batchCode are the filters getData sends. An empty subCode blocks the batch
     * picker, and an empty batchCode blocks a data fetch.
     */
    String year = "";
    String subCode = "";
    String batchCode = "";
    /**
     * Name of the school last opened in the detail page, checked in onActivityResult.
     */
    String name = "";
    /**
     * Set by one-key compare. From then on the back button also asks the server to clear the whole
     * list.
     */
    boolean fast = false;
    boolean entryScore = false;//是否是分数进入，如果是，在对比界面删减院校至1个及以下的，对比内容不显示，并直接结束该页面。否则直接隐藏对比内容

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_university_compare;
    }

    @Override
    protected void initView() {
        // The four adapters are built over the list fields that the network callbacks later clear
        // and refill before calling notify.
        recommendAdapter = new RecommendAdapter(R.layout.item_volunteer_university_compare_recommend_university, recommendList);
        universitiesAdapter = new UniversitiesAdapter(R.layout.item_volunteer_university_compare, schoolBaseInfoList, list, editor);
        baseDataAdapter = new BaseDataAdapter(R.layout.item_volunteer_university_compare_result, baseDataBeanList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_compare_result, schoolBaseInfoList1);
        // The recommendation row and both result tables scroll horizontally; the school list
        // scrolls vertically.
        recommendUniversityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseDataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recommendUniversityRv.setAdapter(recommendAdapter);
        rv.setAdapter(universitiesAdapter);
        baseDataRv.setAdapter(baseDataAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);

        // A click either toggles the row's selection in edit mode or opens the detail page of the
        // clicked school.
        universitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mode is read from the label of editorTv, which editor_tv switches between
                // the edit text and the complete text.
                if (editorTv.getText().equals("完成")) {
                    if (editor) {
                        // Deselecting removes the row's name pair from list1. Selecting adds the
                        // name together with the code of the school at the same index, so list1
                        // always names what delete_tv will send.
                        if (list.get(position).isSelected()) {
                            list.get(position).setSelected(false);
                            for (int i = 0; i < list1.size(); i++) {
                                if (list1.get(i).getStr1().equals(list.get(position).getStr())) {
                                    list1.remove(i);
                                }
                            }
                            selectedNum--;
                        } else {
                            list1.add(new StringStringBean(list.get(position).getStr(), schoolBaseInfoList.get(position).getCode()));
                            list.get(position).setSelected(true);
                            selectedNum++;
                        }
                    } else {
                        // With edit mode off, a click while the label still reads complete only
                        // clears the row's flag.
                        list.get(position).setSelected(false);
                    }
                    universitiesAdapter.setEditor(editor);
                    universitiesAdapter.notifyItemChanged(position);
                    // The delete button is grey with nothing selected and light blue otherwise.
                    if (selectedNum == 0) {
                        setBackground(deleteTv, R.drawable.shape_corners6_gray_bg);
                    } else {
                        setBackground(deleteTv, R.drawable.shape_corners6_blue_light);
                    }
                } else {
                    // name is kept so onActivityResult can tell whether the detail page removed
                    // this school. The detail page gets request code 1 and the school code.
                    name = schoolBaseInfoList.get(position).getName();
                    goForResult(UniversityInfoActivity.class, 1, schoolBaseInfoList.get(position).getCode());
                }
            }
        });
    }

    /**
     * Draws one bar per school with a zero-height spacer on each side, plus one leading zero
     * entry, so labels and values both have 1 + 3n entries. For two schools A = 550 and B = 560
     * the labels are "", " ", A, " ", " ", B, " " and the values 0, 0, 550, 0, 0, 560, 0. Every
     * str2 must parse as a float, or parseFloat throws NumberFormatException.
     */
    void initChart(List<StringStringBean> stringStringBeanList, BarChart barChart) {
        // Clearing first drops the chart's previous data before the new set is drawn.
        barChart.clear();
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        for (int i = 0; i < stringStringBeanList.size(); i++) {
            stringList.add(" ");
            stringList.add(stringStringBeanList.get(i).getStr1());
            stringList.add(" ");
        }
        List<Float> floatList = new ArrayList<>();
        floatList.add(Float.valueOf(0));
        for (int i = 0; i < stringStringBeanList.size(); i++) {
            floatList.add(Float.valueOf(0));
            String str = stringStringBeanList.get(i).getStr2();
            floatList.add(Float.valueOf(Float.parseFloat(str)));
            floatList.add(Float.valueOf(0));
        }
        // A new BarChartManager is made for each draw, with an empty string and white passed along
        // with the labels and values.
        BarChartManager barChartManager = new BarChartManager(barChart, context);
        barChartManager.showBarChart(stringList, floatList, "", Color.parseColor("#ffffff"));

    }

    @Override
    protected void initData() {
        // All lists are created here, before the first request, because every callback clears and
        // refills them.
        rankingList = new ArrayList<>();
        yearList = new ArrayList<>();
        scoreLineList = new ArrayList<>();
        scoreGapList = new ArrayList<>();
        selectList = new ArrayList<>();
        batchLists = new ArrayList<>();
        subLists = new ArrayList<>();
        subList = new ArrayList<>();
        batchList = new ArrayList<>();
        yearList1 = new ArrayList<>();
        removeList = new ArrayList<>();
        baseDataBeanList = new ArrayList<>();
        schoolNames = new ArrayList<>();
        schoolCodes = new ArrayList<>();
        recommendList = new ArrayList<>();
        schoolBaseInfoList = new ArrayList<>();
        schoolBaseInfoList1 = new ArrayList<>();
        schoolBaseInfoCompareList = new ArrayList<>();
        list = new ArrayList<>();
        list1 = new ArrayList<>();

        // The dialog opened here is closed by the onCompleted or onError of the requests started
        // below.
        createLoadingDialog();
        Log.e(TAG, "AppData.subList.size: " + AppData.subList.size());
        // School info is fetched only when the global list already holds names; otherwise the page
        // starts without schools. The recommendation titles are always fetched.
        if (AppData.compareSchoolList.size() > 0) {
            for (int i = 0; i < AppData.compareSchoolList.size(); i++) {
                Log.e(TAG, "initData.compareSchoolList.size: " + AppData.compareSchoolList.get(i));
            }
            getSchoolInfo();
        }

        oneKeyTitle();
    }

    /**
     * Redraws the four header slots: each slot is emptied and its cancel button hidden, then slot
     * i gets the name, icon and a visible cancel button of school i. schoolBaseInfoList must hold
     * at most four schools, since the arrays have four slots. A slot without a school keeps its
     * cancel button hidden, so img_cancel_n can only be tapped while school n exists.
     */
    void initUniversityView() {
        TextView[] textViews = {tv1, tv2, tv3, tv4};
        ImageView[] imageViews = {img1, img2, img3, img4};
        ImageView[] cancelImages = {imgCancel1, imgCancel2, imgCancel3, imgCancel4};
        for (int i = 0; i < 4; i++) {
            textViews[i].setText("");
            imageViews[i].setImageBitmap(null);
            cancelImages[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < schoolBaseInfoList.size(); i++) {
            textViews[i].setText(schoolBaseInfoList.get(i).getName());
            GlideUtil.setImageWithUrl(context, schoolBaseInfoList.get(i).getIcon(), imageViews[i]);
            cancelImages[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches every button of the page by view id.
     */
    @OnClick({R.id.back_img, R.id.delete_tv, R.id.fast_compare_btn, R.id.add_tv
            , R.id.full_screen_tv, R.id.compare_tv, R.id.editor_tv, R.id.subject_tv
            , R.id.batch_tv, R.id.year_tv, R.id.img_cancel_1, R.id.img_cancel_2, R.id.img_cancel_3, R.id.img_cancel_4
            , R.id.cancel_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Code "1" with flag 1 asks the server to drop the whole list. delSchool's callback
            // removes rows only when the flag is 0, so the local list is cleared here.
            case R.id.cancel_all_tv:
                delSchool("1", 1, "");
                AppData.compareSchoolList.clear();
                setResult(6);
                finishSelf();
                break;
            case R.id.back_img:
                // After one-key compare the server list is cleared again on back; otherwise result
                // 6 is set for the caller.
                if (fast) {
                    delSchool("1", 1, "");
                } else {
                    setResult(6);
                }
                finishSelf();
                break;
            case R.id.delete_tv:
                // Each selected school is deleted by its own request, and each callback trims the
                // aligned lists on its own. Edit state is reset at once without waiting for the
                // replies: flags cleared, count zero, delete button greyed and hidden, bottom bar
                // shown again.
                if (selectedNum > 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        Log.e(TAG, "delSchool.str1" + list1.get(i).getStr1());
                    }
                    for (int i = 0; i < list1.size(); i++) {
                        delSchool(list1.get(i).getStr2(), 0, list1.get(i).getStr1());
                    }
                    list1.clear();
                    selectedNum = 0;
                    editor = false;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    setBackground(deleteTv, R.drawable.shape_corners6_gray_bg);
                    universitiesAdapter.setEditor(false);
                    universitiesAdapter.notifyDataSetChanged();
                    editorTv.setText("编辑");
                    bottomConstraintLayout.setVisibility(View.VISIBLE);
                    deleteTv.setVisibility(View.GONE);
                } else {
                    showToast("请选择院校后删除");
                }
                break;
            case R.id.editor_tv:
                // Toggling edit mode swaps the bottom bar for the delete button and redraws every
                // row in the new mode.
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
                universitiesAdapter.setEditor(editor);
                universitiesAdapter.notifyDataSetChanged();
                break;
            case R.id.fast_compare_btn:
                // Clears the local and server lists, then loads the recommended set once the
                // server has answered the clear-all (see delSchool), so the clear-all cannot land
                // after the set and wipe it. fast makes the back button delete the set again.
                AppData.compareSchoolList.clear();
                delSchool("1", 1, "");
                getData();
                fast = true;
                break;
            case R.id.add_tv:
                go(UniversityQueryActivity.class);
                break;
            case R.id.full_screen_tv:
                go(UniversityCompareLandActivity.class);
                break;
            case R.id.compare_tv:
                // Comparison needs at least two schools. Codes and names are taken from
                // schoolBaseInfoList in list order, and the page switches to the results view
                // before the filter choices arrive.
                if (list.size() > 1) {
                    schoolCodes.clear();
                    schoolNames.clear();
                    for (int i = 0; i < schoolBaseInfoList.size(); i++) {
                        schoolCodes.add(schoolBaseInfoList.get(i).getCode());
                        schoolNames.add(schoolBaseInfoList.get(i).getName());
                    }
                    getSchoolCompareSelect();
                    normalConstraint.setVisibility(View.GONE);
                    resultScroll.setVisibility(View.VISIBLE);
                    recommendCl.setVisibility(View.GONE);
                    editorTv.setVisibility(View.GONE);
                } else {
                    showToast("至少2所院校才可以对比哦~");
                }
                break;
            case R.id.year_tv:
                showPickerView(1);
                break;
            case R.id.subject_tv:
                // Subjects exist only after a reply from getSchoolCompareSelect has filled
                // subList, and batches can be picked only once a subject code is set.
                if (subList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("请选择年份");
                }
                break;
            case R.id.batch_tv:
                if (!StringUtils.isEmpty(subCode)) {
                    showPickerView(3);
                } else {
                    showToast("请选择科目");
                }
                break;
            case R.id.img_cancel_1:
                // Each cancel slot deletes the school at its index, sending the code from
                // schoolBaseInfoList and the name from list at that same index.
                delSchool(schoolBaseInfoList.get(0).getCode(), 0, list.get(0).getStr());
                break;
            case R.id.img_cancel_2:
                delSchool(schoolBaseInfoList.get(1).getCode(), 0, list.get(1).getStr());
                break;
            case R.id.img_cancel_3:
                delSchool(schoolBaseInfoList.get(2).getCode(), 0, list.get(2).getStr());
                break;
            case R.id.img_cancel_4:
                delSchool(schoolBaseInfoList.get(3).getCode(), 0, list.get(3).getStr());
                break;
        }
    }

    /**
     * Fetches the year, subject and batch choices for schoolCodes, selects the first year, its
     * first subject and that subject's first batch, and calls getData, which closes the loading
     * dialog. A reply of 25 characters or fewer counts as having no choices and shows an empty
     * results table instead.
     */
    public void getSchoolCompareSelect() {
        createLoadingDialog();
        CompareSelectBean compareSelectBean = new CompareSelectBean(AppData.Token, schoolCodes);
        String json = GsonUtils.ModuleTojosn(compareSelectBean);
        EasyHttp.post(HttpApi.schoolCompareSelect).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "getYears.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getYears.onSuccess: " + s);
                if (s.length() > 25) {
                    // All picker lists are cleared before parsing, so their contents never mix two
                    // replies.
                    yearList.clear();
                    yearList1.clear();
                    batchList.clear();
                    batchLists.clear();
                    subList.clear();
                    subLists.clear();
                    if (!s.equals("msg")) {
                        CompareSelectListBean compareSelectListBean = GsonUtils.josnToModule(s, CompareSelectListBean.class);
                        selectList.clear();
                        selectList.addAll(compareSelectListBean.getList());

                        for (int i = 0; i < selectList.size(); i++) {
                            yearList.add(selectList.get(i).getYear());
                        }
                        for (int i = 0; i < yearList.size(); i++) {
                            yearList1.add("" + String.valueOf(yearList.get(i)));
                        }
                        // The defaults need a non-empty list at every level: at least one year,
                        // one subject in the first year and one batch in that subject.
                        year = yearList1.get(0);
                        yearTv.setText(year);
                        subLists.addAll(selectList.get(0).getSubjects());
                        for (int i = 0; i < subLists.size(); i++) {
                            subList.add(subLists.get(i).getName());
                        }

                        subCode = subLists.get(0).getCode() + "";
                        subjectTv.setText(subLists.get(0).getName());
                        batchLists.addAll(subLists.get(0).getBatches());
                        for (int i = 0; i < batchLists.size(); i++) {
                            batchList.add(batchLists.get(i).getName());
                        }
                        batchCode = batchLists.get(0).getCode() + "";
                        batchTv.setText(batchLists.get(0).getName());

                        getData();
                    }
                } else {
                    //没有可选数据时，清空对比数据并显示空布局
                    if (baseDataAdapter != null) {
                        baseDataBeanList.clear();

                        baseDataAdapter = new BaseDataAdapter(R.layout.item_volunteer_university_compare_result, baseDataBeanList);
                        baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        baseDataRv.setAdapter(baseDataAdapter);
                    } else {
                        baseDataBeanList.clear();
                        baseDataAdapter = new BaseDataAdapter(R.layout.item_empty, baseDataBeanList);
                        baseDataAdapter.notifyDataSetChanged();
                    }
                    closeDialog();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Posts the current year, subject, batch and the code and name pairs, then turns the reply
     * into the three chart lists and the results table. Only a reply equal to msg is skipped; the
     * dialog closes after any success or error.
     */
    public void getData() {
        List<CompareDataBean.SchoolCodesBean> schoolCodesBeanList = new ArrayList<>();
        // schoolNames must be at least as long as schoolCodes, since both are read at the same
        // index.
        for (int i = 0; i < schoolCodes.size(); i++) {
            CompareDataBean.SchoolCodesBean schoolCodesBean = new CompareDataBean.SchoolCodesBean(schoolCodes.get(i), schoolNames.get(i));
            schoolCodesBeanList.add(schoolCodesBean);
        }
        CompareDataBean compareDataBean = new CompareDataBean(batchCode, subCode, AppData.Token, year, schoolCodesBeanList);
        String json = GsonUtils.ModuleTojosn(compareDataBean);
        EasyHttp.post(HttpApi.schoolCompareData).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "getData.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getData.onSuccess: " + s);
                if (!s.equals("msg")) {
                    rankingList.clear();
                    scoreGapList.clear();
                    scoreLineList.clear();
                    CompareDataListBean compareDataListBean = GsonUtils.josnToModule(s, CompareDataListBean.class);
                    CompareDataListBean.DataBean dataBean = compareDataListBean.getData();
                    // Each series becomes name and value pairs. The value is appended to an empty
                    // string, so numbers reach initChart as text.
                    for (int j = 0; j < dataBean.getRangking().size(); j++) {
                        StringStringBean stringStringBean = new StringStringBean(dataBean.getRangking().get(j).getSchoolName(), dataBean.getRangking().get(j).getData() + "");
                        rankingList.add(stringStringBean);
                    }
                    for (int j = 0; j < dataBean.getScoreGap().size(); j++) {
                        StringStringBean stringStringBean = new StringStringBean(dataBean.getScoreGap().get(j).getSchoolName(), dataBean.getScoreGap().get(j).getData() + "");
                        scoreGapList.add(stringStringBean);
                    }
                    for (int j = 0; j < dataBean.getScoreLine().size(); j++) {
                        StringStringBean stringStringBean = new StringStringBean(dataBean.getScoreLine().get(j).getSchoolName(), dataBean.getScoreLine().get(j).getData() + "");
                        scoreLineList.add(stringStringBean);
                    }
                    for (int j = 0; j < dataBean.getSchoolData().size(); j++) {
                    }
                    // Score gap, score line and ranking each go to their own chart, cleared and
                    // redrawn.
                    initChart(scoreGapList, lineDifferenceBarChart);
                    initChart(scoreLineList, scoreLineBarChart);
                    initChart(rankingList, rankingTrendBarChart);

                    // Once the results view shows a comparison, dropping below two schools ends
                    // the page instead of returning to the list view (see delSchool). One-key
                    // compare also calls getData from the list view, which shows no comparison.
                    if (resultScroll.getVisibility() == View.VISIBLE) {
                        entryScore = true;
                    }

                    // Table rows are replaced as a whole, and the empty view is swapped for the
                    // one with a grey top line.
                    baseDataBeanList.clear();
                    baseDataBeanList.addAll(dataBean.getSchoolData());
                    baseDataAdapter.setEmptyView(View.inflate(context, R.layout.item_empty_top_gray_line, null));
                    baseDataAdapter.notifyDataSetChanged();
                }
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    //一键对比
    public void oneKey() {
        // Replaces the whole comparison with the server's recommended set: the three aligned lists
        // and AppData.compareSchoolList are rebuilt in reply order, so the global names stay
        // index-aligned with the rows for delSchool. A reply containing msg leaves everything as
        // it was. The dialog closes in onError or onCompleted.
        createLoadingDialog();
        EasyHttp.get(HttpApi.oneKey + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "oneKey.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "oneKey.onSuccess: " + s);
                        if (!s.contains("msg")) {
                            list.clear();
                            schoolBaseInfoList.clear();
                            schoolBaseInfoList1.clear();
                            CompareSchoolBaseInfoBean compareSchoolBaseInfoBean = GsonUtils.josnToModule(s, CompareSchoolBaseInfoBean.class);
                            schoolBaseInfoList.addAll(compareSchoolBaseInfoBean.getList());
                            Log.e(TAG, "oneKey.schoolBaseInfoList1.size: " + schoolBaseInfoList1.size());
                            schoolBaseInfoList1.addAll(schoolBaseInfoList);
                            Log.e(TAG, "oneKey.schoolBaseInfoList1.size: " + schoolBaseInfoList1.size());
                            AppData.compareSchoolList.clear();
                            for (int i = 0; i < schoolBaseInfoList.size(); i++) {
                                list.add(new StrSelected(schoolBaseInfoList.get(i).getName(), false));
                                AppData.compareSchoolList.add(schoolBaseInfoList.get(i).getName());
                            }
                            for (int i = 0; i < AppData.compareSchoolList.size(); i++) {
                                Log.e(TAG, "oneKey.AppData.compareSchoolList.size: " + AppData.compareSchoolList.size());
                            }
                            // An empty set shows the no-data text in place of the list.
                            if (list.size() == 0) {
                                noTv.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                noTv.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                            }
                            initUniversityView();
                            universitiesAdapter.notifyDataSetChanged();
                            baseInfoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();

                    }
                });
    }

    //获取推荐列表
    public void oneKeyTitle() {
        // Fetches the recommendation titles. Only a reply containing 成功 is parsed, and its data
        // string is split on commas, so "a,b,c" gives three entries in recommendList.
        createLoadingDialog();
        EasyHttp.get(HttpApi.oneKeyTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "oneKeyTitle.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "oneKeyTitle.onSuccess: " + s);
                        if (s.contains("成功")) {
                            BaseBean baseBean = GsonUtils.josnToModule(s, BaseBean.class);
                            String[] strings = baseBean.getData().split(",");
                            recommendList.clear();
                            recommendList.addAll(Arrays.asList(strings));
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    //获取已加入对比的院校信息
    public void getSchoolInfo() {
        // Reloads the rows of the schools already added and rebuilds list and schoolBaseInfoList1
        // from them in reply order. Unlike oneKey it leaves AppData.compareSchoolList unchanged,
        // so the server order has to match that list for delSchool's index matching.
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolListschoolInfo + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.e(TAG, "getSchoolInfo.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSchoolInfo.onSuccess: " + s);
                        if (!s.contains("msg")) {
                            list.clear();
                            schoolBaseInfoList.clear();
                            schoolBaseInfoList1.clear();
                            CompareSchoolBaseInfoBean compareSchoolBaseInfoBean = GsonUtils.josnToModule(s, CompareSchoolBaseInfoBean.class);
                            schoolBaseInfoList.addAll(compareSchoolBaseInfoBean.getList());
                            for (int i = 0; i < schoolBaseInfoList.size(); i++) {
                                list.add(new StrSelected(schoolBaseInfoList.get(i).getName(), false));
                                schoolBaseInfoList1.add(schoolBaseInfoList.get(i));
                            }
                            Log.e(TAG, "getSchoolInfo.schoolBaseInfoList1.size: " + schoolBaseInfoList1.size());
                            universitiesAdapter.notifyDataSetChanged();
                            baseInfoAdapter.notifyDataSetChanged();
                            if (list.size() == 0) {
                                noTv.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                noTv.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                            }
                            initUniversityView();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    //删除对比院校list
    public void delSchool(String code, int one, String schoolName) {
        // one picks the callback path: 0 trims the local lists for a single school, any other
        // value chains into oneKey. schoolName serves only to find the local row; a reply without
        // 成功 just shows a retry toast.
        Log.e(TAG, "delSchool.schoolName: " + schoolName);
        EasyHttp.get(HttpApi.delSchool + AppData.Token + "/" + code + "/" + one)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError.e: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess.delSchool: " + s);
                        if (s.contains("成功")) {
                            if (one == 0) {
                                Log.e(TAG, "onSuccess1: " + schoolBaseInfoList.size() );
                                // The row index is found by name in the global list, and the
                                // global list and the three aligned lists each lose the entry at
                                // that same index.
                                for (int j = 0; j < AppData.compareSchoolList.size(); j++) {
                                    Log.e(TAG, "delSchool.AppData.compareSchoolList.j: " + AppData.compareSchoolList.get(j));
                                    if (AppData.compareSchoolList.get(j).equals(schoolName)) {
                                        AppData.compareSchoolList.remove(j);
                                        //需要remove掉
                                        schoolBaseInfoList.remove(j);
                                        schoolBaseInfoList1.remove(j);
                                        list.remove(j);
                                    }
                                }
                                Log.e(TAG, "onSuccess1111: " + schoolBaseInfoList.size() );
                                initUniversityView();
                                baseInfoAdapter.notifyDataSetChanged();

                                Log.e(TAG, "AppData.compareSchoolList: " + AppData.compareSchoolList.size());
                                //回到院校管理页面有刷新
                                setResult(6);
                                // With two or more schools left after a comparison was shown, the
                                // data is fetched again when batchCode is longer than one
                                // character, the rows are reloaded and the list view returns.
                                if (AppData.compareSchoolList.size() > 1) {
                                    if (entryScore) {
                                        if (!StringUtils.isEmpty(batchCode)) {
                                            if (batchCode.length() > 1) {
                                                createLoadingDialog();
                                                getData();
                                            }
                                        } else {
                                            showToast("批次和科目不能为空");
                                        }
                                        getSchoolInfo();
                                        //回到院校对比顶部
                                        normalConstraint.setVisibility(View.VISIBLE);
                                        resultScroll.setVisibility(View.GONE);
                                        recommendCl.setVisibility(View.VISIBLE);
                                        editorTv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // With one school or none left, a page that had shown a
                                    // comparison closes; otherwise it only returns to the list
                                    // view.
                                    if (entryScore) {
                                        finishSelf();
                                    } else {
                                        normalConstraint.setVisibility(View.VISIBLE);
                                        resultScroll.setVisibility(View.GONE);
                                        recommendCl.setVisibility(View.VISIBLE);
                                        editorTv.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The school list is redrawn on every single removal, whichever
                                // view is shown.
                                universitiesAdapter.notifyDataSetChanged();
                            } else if (!isFinishing()) {
                                // The clear-all of one-key compare (the other clear-alls close the
                                // page): the recommended set is loaded only now.
                                oneKey();
                            }
                        } else {
                            showToast("请稍后再试");
                        }
                    }
                });
    }

    /**
     * level selects the picker: 1 is year, 2 is subject, 3 is batch. options1 indexes the name list
     * shown, which is parallel to the bean list of that level.
     */
    private void showPickerView(int level) {
        // The picker is built afresh on each call, so its select listener sees the level of this
        // call.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A new year reloads that year's subjects from selectList and clears subject and
                // batch, so the check below shows a toast instead of fetching until a batch is
                // picked again.
                if (level == 1) {
                    year = yearList1.get(options1);
                    yearTv.setText(year);
                    subList.clear();
                    subLists.clear();
                    subLists.addAll(selectList.get(options1).getSubjects());
                    for (int j = 0; j < subLists.size(); j++) {
                        subList.add(subLists.get(j).getName());
                    }
                    subCode = "";
                    subjectTv.setText("科目");
                    batchCode = "";
                    batchTv.setText("批次");
                } else if (level == 2) {
                    // A new subject reloads its batches and clears the batch, so here too the
                    // fetch waits for the batch picker.
                    subjectTv.setText(subList.get(options1));
                    subCode = subLists.get(options1).getCode() + "";
                    batchList.clear();
                    batchLists.clear();
                    batchLists.addAll(subLists.get(options1).getBatches());
                    for (int j = 0; j < batchLists.size(); j++) {
                        batchList.add(batchLists.get(j).getName());
                    }
                    batchCode = "";
                    batchTv.setText("批次");
                } else if (level == 3) {
                    // Only the batch picker sets batchCode, so it is the step that starts getData.
                    batchTv.setText(batchList.get(options1));
                    batchCode = batchLists.get(options1).getCode() + "";
                }

                // A fetch needs a batch code longer than one character; a one-character code does
                // nothing, and an empty one shows a toast. For example, picking a year sets
                // batchCode to an empty string, so the toast appears.
                if (!StringUtils.isEmpty(batchCode)) {
                    if (batchCode.length() > 1) {
                        createLoadingDialog();
                        getData();
                    }
                } else {
                    showToast("批次和科目不能为空");
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The picker shows the name list that matches level, so options1 in the select callback
        // indexes the same list.
        if (level == 1) {
            pickerView.setPicker(yearList1);
        } else if (level == 2) {
            pickerView.setPicker(subList);
        } else if (level == 3) {
            pickerView.setPicker(batchList);
        }
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After returning from a started page, checks the school last opened from the list against
        // the global names.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        Log.e(TAG, "onActivityResult.name: " + name);
        for (int i = 0; i < AppData.compareSchoolList.size(); i++) {
            Log.e(TAG, "onActivityResult.compareSchoolList: " + AppData.compareSchoolList.get(i));
        }
        // A name counts as present only if it equals one of the listed names.
        // If the detail page removed the opened school, its row is removed from the three aligned
        // lists at the same index.
        if (!AppData.compareSchoolList.contains(name)) {
            for (int i = 0; i < schoolBaseInfoList.size(); i++) {
                if (name.equals(schoolBaseInfoList.get(i).getName())) {
                    schoolBaseInfoList.remove(i);
                    schoolBaseInfoList1.remove(i);
                    list.remove(i);
                    break;
                }
            }
            universitiesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only back, sets result 6 before the default handling runs.
        setResult(6);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Result 6 is set again while the page is torn down.
        setResult(6);
    }
}
