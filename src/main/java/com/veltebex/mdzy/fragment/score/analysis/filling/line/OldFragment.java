/*
 * Shows paged historical admission score lines for schools in a list, with a side drawer of tag
 * filters (type, province, year), pickers for subject and score range, and text fields for school
 * name and score. initView wires the widgets; initData builds the local filter lists, from the
 * shared AppData caches or through getBatch, getProvince and scoreLineAnalysisYears. Every filter
 * lives in a String field that schoolScoreLine reads each time it builds its request. The first
 * query starts from whichever of the subject or year responses finds both subCode and year already
 * set. Later queries come from pull-to-refresh, load-more, or the drawer's confirm button.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.score.analysis.FillingLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.FillingLineBean;
import com.veltebex.mdzy.module.score.analysis.FillingLineBeanList;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 老数据 - 院校投档线
 */
public class OldFragment extends BaseFragment {
    private static final String TAG = "OldFragment";
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.segment_tv)
    TextView segmentTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;

    /**
     * Index 0 holds a "全部" tag, so tag i matches AppData.typeList entry i - 1; provinceList
     * follows the same layout.
     */
    List<StrSelected> typeList;
    List<StrSelected> provinceList;
    /**
     * Holds no "全部" entry, so tag i matches AppData.ScoreAnalysisYearList entry i directly.
     */
    List<StrSelected> yearList;
    /**
     * Picker labels whose positions 0, 1 and 2 map to segment values "5", "10" and "15" in
     * showPickerView.
     */
    List<String> segmentList;
    List<String> subjectList;

    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> yearTagAdapter;
    FillingLineAdapter adapter;
    /**
     * The adapter keeps this same instance, so pages are appended and cleared in place and never
     * replaced.
     */
    List<FillingLineBeanList.ListBean> list;

    /**
     * Filter values that schoolScoreLine reads at call time; changing one has no effect until the
     * next request.
     */
    String subject = "";
    String segment = "";
    String year = "";
    String subCode = "";
    String typeCode = "";
    String proCode = "";
    String schoolName = "";
    String score = "";
    String speName = "";
    /**
     * Page number sent with each request; it starts at 1, load-more increments it before
     * requesting, and refresh, confirm and reset set it back to 1.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_analysis_filing_line_old;
    }

    @Override
    protected void initView() {

        // Binds the adapter to the shared list, whose rows schoolScoreLine appends.
        adapter = new FillingLineAdapter(R.layout.item_score_analysis_detail_filling_line, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        //类型
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            // The selected look comes from each item's own StrSelected flag, so tag clicks flip
            // those flags and call notifyDataChanged to redraw.
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        // Makes the choice single-select: every flag is cleared before the tapped one is set.
        // typeCode only changes later, when tv_determine reads the flags.
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                // Returning false lets the layout go on with its own click handling.
                return false;
            }
        });

        //省份
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });

        //年份
        yearTagAdapter = new TagAdapter<StrSelected>(yearList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                // Reads the label from yearList by position; this gives the same entry as the item
                // argument s.
                tv.setText(yearList.get(position).getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        yearTagAdapter.setSelectedList(0);
        tfYear.setAdapter(yearTagAdapter);
        // Unlike type and province, a year tap takes effect at once: it updates year and yearTv,
        // but still starts no request.
        tfYear.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < yearList.size(); i++) {
                    yearList.get(i).setSelected(false);
                }
                yearList.get(position).setSelected(true);
                year = yearList.get(position).getStr();
                yearTv.setText(year);
                yearTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // Content is disabled while a refresh or load is running, so the list cannot be used
        // during a request.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting, so its rows are appended after the
                // ones already shown.
                current++;
                schoolScoreLine();
                // Ends the footer animation after a fixed 2000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clears in place and notifies before requesting, so the adapter drops the old
                // rows and page 1 starts from an empty list.
                list.clear();
                adapter.notifyDataSetChanged();
                schoolScoreLine();
                refreshLayout.finishRefresh(2000);
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the text; the name is sent with the next refresh, load-more or
                // confirm.
                schoolName = editable.toString();
            }
        });
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the text; the score is sent with the next request, as is the school
                // name.
                score = editable.toString();
            }
        });
    }

    /**
     * Resets every drawer filter to its first entry. Empty subject, province or type lists are
     * skipped, and the year is only reset once yearList has been filled.
     */
    public void initOnDrawableLayout() {
        //默认第一个

        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // Marks the "全部" tag at index 0, which matches the empty proCode set below.
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);

        for (int i = 0; i < yearList.size(); i++) {
            yearList.get(i).setSelected(false);
        }
        if (yearList.size() > 0) {
            yearList.get(0).setSelected(true);
        }

        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();
        // Clears the codes built by tv_determine; reset starts no query, so these values apply
        // from the next request.
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;
        score = "";
        // Writing the field back to the field updates both EditTexts, and their watchers then
        // store the same empty strings again.
        scoreEt.setText(score);
        if (subjectList.size() > 0) {
            // Uses index 0 of AppData.subList for the code and of subjectList for the label. These
            // match because subjectList is filled from subList in the same order.
            subCode = AppData.subList.get(0).getCode() + "";
            subjectTv.setText(subjectList.get(0));
        }
        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }
        segment = "";
        segmentTv.setText("");
        searchEt.setText("");
    }

    @Override
    protected void initData() {
        // Builds every list as a new, empty list; the filter lists fill later, either from the
        // AppData caches below or from the response callbacks.
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearList = new ArrayList<>();

        // Labels only; the matching numeric segment values are set in showPickerView.
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");

        // An empty segment means no score range has been picked yet.
        segment = "";
        scoreEt.setText(score);
        segmentTv.setText(segment);
        // Shows the province held in AppData.Province, which this fragment never changes.
        provinceTv.setText(AppData.Province);

        //老数据年份
        scoreLineAnalysisYears();

        //省份
        if (AppData.provinceList.size() == 0) {
            // With no cached provinces, the tag list is built in getProvince's callback; otherwise
            // it is built here, with "全部" selected first.
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        // When subjects are cached, subCode is set at once. The first query then waits for the
        // year response unless year is already set.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            subCode = AppData.subList.get(0).getCode() + "";
            if (subCode.length() > 0 && year.length() > 0) {
                schoolScoreLine();
            }
            // Swaps the gkSubjectTv placeholder for the subject picker once subjects are known.
            subjectTv.setText(subjectList.get(0));
            gkSubjectTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.VISIBLE);
        }

        // Type tags come from the dictionary request for type 4 when AppData.typeList is empty.
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            // typeCode starts empty, matching the selected "全部" tag, until tv_determine
            // recalculates it.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
    }

    //获取字典：科类(1)、类型(4)
    public void getBatch(final int type) {
        // Opens a loading dialog; in this method only onError closes it.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The type argument picks both the URL path and which list the response
                        // fills: 1 fills subjects, 4 fills types.
                        switch (type) {
                            case 1:
                                // Parses the response only if no other screen has filled the
                                // shared cache, but always appends to this fragment's local list.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }
                                gkSubjectTv.setVisibility(View.GONE);
                                subjectTv.setVisibility(View.VISIBLE);
                                // The first dictionary entry becomes the default subject; an empty
                                // list from the server would make get(0) throw.
                                subCode = AppData.subList.get(0).getCode() + "";
                                // Starts the first query only if the year response has already set
                                // year; otherwise scoreLineAnalysisYears starts it.
                                if (subCode.length() > 0 && year.length() > 0) {
                                    schoolScoreLine();
                                }
                                subjectTv.setText(subjectList.get(0));
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Rebuilds the type tags like the cached branch in initData, with
                                // "全部" first and selected to match the empty typeCode.
                                typeCode = "";
                                typeList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                // The tag adapter was built from this same list, so notifying
                                // shows the new tags.
                                typeTagAdapter.notifyDataChanged();
                                break;
                        }
                    }
                });
    }

    //获取老数据年份
    public void scoreLineAnalysisYears() {
        // Appends the token and "/3" to the years URL as path segments.
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + "" + AppData.Token + "/3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                        // Parses the body only when its text contains "成功" and is longer than 70
                        // characters. Any other body leaves year empty, which shows the empty view
                        // and keeps the filter drawer locked.
                        if (s.contains("成功")) {
                            if (s.length() > 70) {
                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(s, YearListBean.class).getData();
                                // Defaults to the first year: the label, the selected tag and the
                                // year field all take entry 0.
                                yearTv.setText(AppData.ScoreAnalysisYearList.get(0));
                                for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++) {
                                    yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));
                                }
                                yearList.get(0).setSelected(true);
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTagAdapter.notifyDataChanged();
                                // Mirrors the check in getBatch, so the first query runs once both
                                // subCode and year are set, whichever response arrives last.
                                if (subCode.length() > 0 && year.length() > 0) {
                                    schoolScoreLine();
                                }
                            } else {
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        } else {
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                            closeDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //获取省份
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Replaces the shared province cache, then builds local tags with "全部"
                        // first, so tag i matches cache entry i - 1.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        provinceList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                        }
                        provinceTagAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //学校历年投档线
    public void schoolScoreLine() {
        createLoadingDialog();
        // Builds the request from the current page, all filter fields, the literal "20", the token
        // and the year. typeCode is set separately below.
        FillingLineBean bean = new FillingLineBean(current + "", proCode, schoolName, score, segment, "20", subCode, AppData.Token, year);
        bean.setTypeCode(typeCode);

        String json = GsonUtils.ModuleTojosn(bean);
        EasyHttp.post(HttpApi.scoreLineAnalysisArchives)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + s);
                        // A body containing "msg" adds no rows and leaves the list as it was; any
                        // other body is parsed as a page and appended.
                        if (!s.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(s, FillingLineBeanList.class).getList());
                            // Sets the empty view after every successful parse, so it shows
                            // whenever the list is still empty.
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the loading dialog here, so it ends after both success and error.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.subject_tv, R.id.segment_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subject_tv://科目
                showPickerView(1);
                break;
            case R.id.segment_tv://波动
                showPickerView(2);
                break;
            case R.id.img_screen://筛选列表
                // The drawer stays locked until a year exists, meaning until the years response
                // has parsed at least one entry.
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                    return;
                }

                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_determine:
                // Toggles the drawer like img_screen; since confirm sits inside the open drawer,
                // this normally closes it.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                //类型（列表首项为“全部”，故下标减一）
                typeCode = "";
                // Starts at 1 to skip "全部" and joins the selected codes with commas. For example,
                // with tag 3 selected, typeCode becomes the code of AppData.typeList entry 2. With
                // only "全部" selected, it stays empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected() == true) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                //省份（列表首项为“全部”，故下标减一）
                proCode = "";
                // Uses the same offset-by-one mapping as types, into AppData.provinceList.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected() == true) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                        } else {
                            proCode = proCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }

                // Clears rows and resets to page 1 before querying, so the new filter's results
                // replace the old ones instead of being appended.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;
            case R.id.tv_reset:
                // Only resets the filter state; the list already shown is not reloaded until the
                // next confirm or refresh.
                initOnDrawableLayout();
                break;
        }
    }

    private void showPickerView(int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext,//1科目 2波动
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (level == 1) {
                            // options1 indexes both subjectList and AppData.subList, so the label
                            // and the code come from the same dictionary entry.
                            subject = subjectList.get(options1);
                            subjectTv.setText(subject);
                            subCode = AppData.subList.get(options1).getCode() + "";
                        } else {
                            // Turns the picked label position into the bare number sent to the
                            // server. For example, position 1 ("±10分") sets segment to "10", and
                            // the label is rebuilt as "±10分".
                            switch (options1) {
                                case 0:
                                    segment = "5";
                                    break;
                                case 1:
                                    segment = "10";
                                    break;
                                case 2:
                                    segment = "15";
                                    break;
                            }
                            segmentTv.setText("±" + segment + "分");
                        }
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setTitleText("请选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//设置选项文字大小
                .build();
        // The level given to the listener above also chooses which list the picker shows: 1 shows
        // subjects, anything else shows score ranges.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(segmentList);
        }
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared year cache when the fragment is destroyed; the next instance asks for
        // the years again in initData.
        AppData.ScoreAnalysisYearList.clear();
    }
}
