/*
 * Lists university admission score lines for the older exam system, filtered by subject choice,
 * year, score, score band, school type, province and school name. initData builds the option lists
 * and starts dictionary, year and province requests; their callbacks fill the shared AppData
 * caches and the local StrSelected lists that the tag groups built in initView read. Every query
 * goes through schoolScoreLine, which posts the current filter fields and page number and appends
 * the returned rows to list. The first query waits until both subCode and year are non-empty.
 * Picker choices, the drawer's confirm button and pull-to-refresh reset current to 1 and clear
 * list before querying again.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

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
import com.veltebex.mdzy.adapter.score.analysis.UniversityBeanLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineBean;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineListBean;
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
 * 旧高考
 */
public class OldFragment extends BaseFragment {
    private static final String TAG = "OldFragment";

    /**
     * The drawer holds the filter panel, and constraintLayout is the drawer view passed to every
     * isDrawerOpen, openDrawer and closeDrawer call below.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.province_tv)
    TextView provinceTv;//定位
    /**
     * Both adapters draw their tags from the StrSelected flags, so every flag change must be
     * followed by notifyDataChanged or the highlight stays stale.
     */
    TagAdapter<StrSelected> provinceTagAdapter, yearTagAdapter;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    /**
     * Index 0 is always the "全部" tag, so tag i corresponds to AppData.provinceList entry i - 1
     * when proCode is built on confirm.
     */
    List<StrSelected> provinceList;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    //title
    @BindView(R.id.subject_tv)//选科类型
            TextView subjectTv;
    @BindView(R.id.gk_subject_tv)//高考选科文字
            TextView gkSubjectTv;
    @BindView(R.id.year_tv)//查询年份
            TextView yearTv;
    @BindView(R.id.segment_tv)//分数段
            TextView segmentTv;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    //筛选
    @BindView(R.id.tv_subjection)//选科类型
            TextView tvSubjection;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;//学校类型
    TagAdapter<StrSelected> typeTagAdapter;
    /**
     * Same layout as provinceList: "全部" sits at index 0 and tag i maps to AppData.typeList entry i
     * - 1.
     */
    List<StrSelected> typeList;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;//查询年份
    /**
     * Holds one tag per year from the years request, with no "全部" entry, so its indexes match
     * AppData.ScoreAnalysisYearList directly.
     */
    List<StrSelected> yearList;
    @BindView(R.id.search_et)//学校名称
            EditText searchEt;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.score_et)
    EditText scoreEt;

    @BindView(R.id.rv)
    RecyclerView rv;
    UniversityBeanLineAdapter universityBeanLineAdapter;

    /**
     * Filter values copied into the request by schoolScoreLine, and the empty string is their
     * reset value. subject is set only by the picker and is not sent; subCode and year must both
     * be non-empty before the first automatic query runs.
     */
    String subject = "", segment = "", year = "", typeCode = "", proCode = "",
            schoolName = "", score = "", speName = "", subCode = "";
    /**
     * Page number sent as the first request field. It is reset to 1 before any fresh query and
     * incremented only by load-more.
     */
    int current = 1;
    /**
     * subjectList holds names in the same order as AppData.subList, so one picker index selects
     * both a name and a code. segmentList holds the three labels for picker options 0 to 2.
     */
    List<String> subjectList, segmentList;
    /**
     * Rows accumulated across pages. schoolScoreLine only appends, so every caller that starts
     * over clears this list first.
     */
    List<UniversityScoreLineListBean.ListBean> list;

    @Override
    protected void initView() {
        // The adapter is given the list field itself; later code only clears and appends to that
        // same object and then notifies, and never reassigns it.
        universityBeanLineAdapter = new UniversityBeanLineAdapter(R.layout.item_score_analysis_detail_university_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(universityBeanLineAdapter);

        //学校类型
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Position 0 is also marked in the flow layout's own selection, but the highlight seen in
        // getView comes from the StrSelected flags.
        typeTagAdapter.setSelectedList(new int[]{0});
        tfType.setAdapter(typeTagAdapter);
        // Makes the type group single-choice by clearing every flag and then flagging the clicked
        // tag. For example, clicking position 2 of ["全部", A, B] leaves only B flagged, and on
        // confirm the loop from index 1 finds it and takes the code of AppData.typeList entry 1.
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        //省份
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        provinceTagAdapter.setSelectedList(new int[]{0});
        tfProvince.setAdapter(provinceTagAdapter);
        // Single-choice like the type group. The chosen province takes effect only when 确定 builds
        // proCode.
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
            public View getView(FlowLayout parent, int i, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                tv.setText(yearList.get(i).getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        yearTagAdapter.setSelectedList(new int[]{0});
        tfYear.setAdapter(yearTagAdapter);
        // Unlike the type and province groups, a year click updates year and yearTv at once. It
        // still sends no query until 确定, a picker choice or a refresh.
        tfYear.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                for (int j = 0; j < yearList.size(); j++) {
                    yearList.get(j).setSelected(false);
                }
                yearList.get(i).setSelected(true);
                year = yearList.get(i).getStr();
                yearTv.setText(year);
                yearTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // Blocks interaction with the list while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                schoolScoreLine();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                universityBeanLineAdapter.notifyDataSetChanged();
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
            public void afterTextChanged(Editable s) {
                // Only stores the school name. Typing never sends a query, so the new text is used
                // by the next query that some other action starts.
                schoolName = s.toString();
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
            public void afterTextChanged(Editable s) {
                // Stores the score text for the next query, in the same way as the school name.
                score = s.toString();
            }
        });


    }


    /**
     * Puts every drawer group back on index 0 and clears the filter codes. An empty subjectList,
     * provinceList, typeList or yearList is skipped.
     */
    public void initOnDrawableLayout() {//重置抽屉
        //省份还原
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // Restores "全部" as the only flagged tag; the size check keeps an empty list from failing
        // on get(0).
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

        //学校类型还原
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);

        //还原年份
        for (int i = 0; i < yearList.size(); i++) {
            yearList.get(i).setSelected(false);
        }
        // For years, index 0 is the first year the server returned, which is also the default
        // chosen in scoreLineAnalysisYears.
        if (yearList.size() > 0) {
            yearList.get(0).setSelected(true);
        }

        // Redraws all three tag groups so they show the reset flags.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();
        //数据还原
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;
        // The guard checks subjectList but reads AppData.subList. This works because subjectList
        // is only ever filled from AppData.subList, entry by entry.
        if (subjectList.size() > 0) {
            subCode = AppData.subList.get(0).getCode() + "";//选科
            subjectTv.setText(subjectList.get(0));//选科名称
        }
        // setText("") fires the score TextWatcher, which sets score back to ""; the call to
        // searchEt.setText at the end resets schoolName in the same way. The reset itself sends no
        // query.
        scoreEt.setText("");
        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }
        segment = "";
        segmentTv.setText("");
        searchEt.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_analysis_university_score_line_old;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the year cache held statically in AppData when this fragment is destroyed.
        AppData.ScoreAnalysisYearList.clear();
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: ");
        provinceTv.setText(AppData.Province);//定位
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        yearList = new ArrayList<>();
        subjectList = new ArrayList<>();

        // These labels line up with showPickerView cases 0, 1 and 2, which set segment to "5",
        // "10" and "15".
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        scoreEt.setText("");
        //选科数据
        if (AppData.subList.size() == 0) {
            // When the subject cache is empty, getBatch(1) runs the same setup as the else branch,
            // but inside its response callback.
            getBatch(1);
        } else {
            gkSubjectTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.VISIBLE);
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            subCode = AppData.subList.get(0).getCode() + "";
            // On a first call year is still "" at this point because the years request starts only
            // afterwards, so this branch usually leaves the first query to that request's
            // callback.
            if (subCode.length() > 0 && year.length() > 0) {
                schoolScoreLine();
            }
            subjectTv.setText(subjectList.get(0));//选科名称
        }
        //获取年份
        scoreLineAnalysisYears();
        //获取地区
        if (AppData.provinceList.size() == 0) {
            // When the province cache is empty, getProvince builds the province tags inside its
            // callback; otherwise they are built here from the cache.
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            // typeCode starts empty, matching the "全部" tag. 确定 rebuilds it from the tag flags,
            // and reset clears it.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        // A blank label means no score band is chosen, which matches segment being "".
        segmentTv.setText("");
    }


    /**
     * Appends i to the dictionary path. It opens the loading dialog; schoolScoreLine's onCompleted
     * or this request's onError closes it.
     */
    public void getBatch(final int i) {//获取字典数据：1 选科，4 学校类型
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + i)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        switch (i) {
                            case 1:
                                // The response is parsed only if the cache is still empty, so a
                                // cache filled while the request was in flight is kept and the
                                // response ignored.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int j = 0; j < AppData.subList.size(); j++) {
                                    subjectList.add(AppData.subList.get(j).getName());
                                }
                                // Defaults to the first subject. If the years request has already
                                // set year, this is the last of the two prerequisites and it
                                // starts the first query.
                                subCode = AppData.subList.get(0).getCode() + "";
                                if (subCode.length() > 0 && year.length() > 0) {
                                    schoolScoreLine();
                                }
                                subjectTv.setText(subjectList.get(0));//选科名称
                                // Swaps the placeholder text for the subject label once subject
                                // names exist.
                                gkSubjectTv.setVisibility(View.GONE);
                                subjectTv.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Rebuilds the type tags as "全部" followed by each dictionary name,
                                // then redraws them.
                                typeCode = "";
                                typeList.add(new StrSelected("全部", true));
                                for (int j = 0; j < AppData.typeList.size(); j++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(j).getName(), false));
                                }
                                typeTagAdapter.notifyDataChanged();
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                });
    }

    public void scoreLineAnalysisYears() {//获取学校分数线的年份
        // Adds the token and a "/1" suffix to the path of the years endpoint.
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                        // Success is detected by looking for the substring "成功" in the raw
                        // response. Successful responses of 70 characters or fewer are treated as
                        // having no years and show the empty view.
                        if (s.contains("成功")) {
                            if (s.length() > 70) {
                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(s, YearListBean.class).getData();
                                // The first year returned becomes the default for the label, the
                                // flag at index 0 and the year field.
                                yearTv.setText(AppData.ScoreAnalysisYearList.get(0));
                                for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++) {
                                    yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));
                                }
                                yearList.get(0).setSelected(true);
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTagAdapter.notifyDataChanged();

                                // This is the first point where year is known. As in initData and
                                // getBatch, the query waits for both year and subject, so whichever
                                // arrives last sends it once.
                                if (subCode.length() > 0 && year.length() > 0) {
                                    schoolScoreLine();
                                }
                            } else {
                                //空数据
                                View empty = View.inflate(mContext, R.layout.item_empty1, null);
                                // The adapter shows this view in place of rows, telling the user
                                // that no data is available.
                                universityBeanLineAdapter.setEmptyView(empty);
                                universityBeanLineAdapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        } else {
                            //空数据
                            View empty = View.inflate(mContext, R.layout.item_empty1, null);
                            universityBeanLineAdapter.setEmptyView(empty);
                            universityBeanLineAdapter.notifyDataSetChanged();
                            closeDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void getProvince() {//获取地区数据
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getProvince.onSuccess: " + s);
                        // Always replaces the province cache with the response, then builds the
                        // tags as "全部" followed by each province name.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        provinceList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                        }
                        provinceTagAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getProvince.onError: " + e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    /**
     * Every query goes through here. The bean takes the page number, a fixed "0", the province,
     * school, score and band filters, a fixed "20", speName, the token, typeCode, subCode and
     * year, in that order.
     */
    public void schoolScoreLine() {//获取学校分数线
        createLoadingDialog();
        UniversityScoreLineBean universityScoreLineBean = new UniversityScoreLineBean(current + "", "0", proCode,
                schoolName, score, segment, "20", speName, AppData.Token, typeCode, subCode, year);
        String jsonStr = GsonUtils.ModuleTojosn(universityScoreLineBean);
        EasyHttp.post(HttpApi.schoolScoreLine)
                .upJson(jsonStr)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + s);
                        // A response containing "msg" is not parsed, yet the adapter is still
                        // notified. For example, after a refresh clears list, such a response
                        // leaves the list showing no rows.
                        if (!s.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineListBean.class).getList());
                        }
                        universityBeanLineAdapter.notifyDataSetChanged();
                        universityBeanLineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog opened at the start of this method once the request
                        // finishes.
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Handles the subject picker, reset, confirm, score-band picker and filter-drawer buttons.
     */
    @OnClick({R.id.subject_tv, R.id.tv_reset, R.id.tv_determine, R.id.segment_tv, R.id.img_screen})//选科类型，重置，确定，分数段,筛选
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Toggles the drawer in the same way as the filter button, then applies the
                // drawer's filters.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                //学校类型
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                //位置
                proCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                            break;
                        }
                    }
                }

                // Starts over from page 1, so the new filters replace the earlier rows instead of
                // adding to them.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;
            case R.id.segment_tv:
                showPickerView(2);
                break;
            case R.id.img_screen:
                // The drawer opens only once the years request has set a year; until then a toast
                // is shown instead.
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                } else {
                    if (drawerLayout.isDrawerOpen(constraintLayout)) {
                        drawerLayout.closeDrawer(constraintLayout);
                    } else {
                        drawerLayout.openDrawer(constraintLayout);
                    }
                }
                break;

        }
    }

    /**
     * sp 1 shows the subject picker over subjectList and any other value shows the score-band
     * picker. Choosing an option updates the matching filter and re-queries from page 1.
     */
    private void showPickerView(final int sp) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (sp == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);//选科名称
                    // The same index works for AppData.subList because subjectList was built from
                    // it in order.
                    subCode = AppData.subList.get(options1).getCode() + "";
                } else {
                    // For example, option 1 sets segment to "10" and the label to "±10分". Because
                    // segment is only set through this switch, it is always "5", "10", "15" or "".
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
                list.clear();
                current = 1;
                schoolScoreLine();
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
        if (sp == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(segmentList);
        }
        pvOptions.show();
    }
}
