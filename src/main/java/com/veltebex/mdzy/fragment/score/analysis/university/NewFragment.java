/*
 * Shows a paged list of university score lines for the new-gaokao pilot, filtered by year and
 * batch, chosen subjects, school name, school province and subject type. initData builds the
 * filter lists, either from AppData caches or by fetching them, and then calls getBatch, which
 * picks the first year and batch and sends the first query. Subject toggles, picker choices,
 * load-more and the drawer's confirm button all lead to xinkaogaoSchool, which posts the shared
 * filter fields as one request. Before calling it, fresh queries set current to 1 and clear list,
 * while load-more raises current so the rows are appended. Province and type tag clicks only
 * change selection flags, and the confirm button turns them into schoolProCode and typeCode.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.score.analysis.UniversityScoreLineAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineXinGaoKaoBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyDataReq;
import com.veltebex.mdzy.module.xingaokao.query.YearAndBatchBean;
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

//大学分析，新高考试点篇
public class NewFragment extends BaseFragment {
    private static final String TAG = "NewFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;

    /**
     * batch is only shown in batchTv, while batchCode is what the query sends; both are always set
     * together from the same entry of yearAndBatchBeanList.
     */
    String batch = "";//批次
    String batchCode = "";//批次码
    String speName = "";//专业名称
    /**
     * Holds comma-joined codes from AppData.typeList, or stays empty for the 全部 entry; only
     * initData, getType, the reset and the confirm button write it.
     */
    String typeCode = "";//科类
    /**
     * Built the same way from AppData.provinceList codes, but only the confirm button writes it.
     */
    String schoolProCode = "";//院校省份
    /**
     * Mirrors the search box on every edit and is read only when the next request is built.
     */
    String schoolName = "";//学校名称
    /**
     * Stays 0 until getBatch, the reset or the picker sets it from the year list.
     */
    int year = 0;//年份
    /**
     * One-based page number, sent with a page size of 10. Fresh queries reset it to 1, load-more
     * raises it, and a failed request steps it back.
     */
    int current = 1;

    /**
     * Rows shown by adapter. A page-1 response replaces them and later pages are appended.
     */
    List<UniversityScoreLineXinGaoKaoBean.ListBean> list;//院校集合
    List<ProvinceBean.ListBean> proList;//省份集合
    List<String> batchList;//设置批次
    List<StringStringBean> batchBeanList;//设置批次code
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;//年份及批次集合
    /**
     * Index 0 is the 全部 entry, so entry i maps to AppData.provinceList entry i - 1. typeList has
     * the same offset against AppData.typeList.
     */
    List<StrSelected> provinceList;//自定义省份集合
    /**
     * Built in the same order as yearAndBatchBeanList, options1Items and options2Items, so one
     * index addresses the same year in all four.
     */
    List<StrSelected> yearList;//自定义年份集合
    List<String> chooseOne, chooseTwo;//考生选择科类
    /**
     * subList has one chip per chooseTwo subject, and its selected flag drives both the chip style
     * and the three-chip limit.
     */
    List<StrSelected> subList, typeList;//专业类型集合
    /**
     * Subjects sent with every query. It holds chip subjects plus the texts of choose1Tv and
     * choose2Tv while they are checked.
     */
    List<String> subChoose;//考生需求科类
    List<String> options1Items;//年份选项集合
    private ArrayList<ArrayList<String>> options2Items;//批次选项集合

    MajorChooseSubAdapter majorChooseSubAdapter;
    TagAdapter<StrSelected> provinceTagAdapter, typeTagAdapter;
    UniversityScoreLineAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_line_university_score_line_new;
    }

    @Override
    protected void initView() {
        initUniversityEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();
    }

    @Override
    protected void initData() {
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        subChoose = new ArrayList<>();
        batchList = new ArrayList<>();
        batchBeanList = new ArrayList<>();
        yearAndBatchBeanList = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        yearList = new ArrayList<>();
        proList = new ArrayList<>();
        subList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        // Province and type tags come from the AppData caches when these are filled. Otherwise
        // they are fetched, and the tag lists are filled in the callbacks.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            // Until the filter drawer is confirmed, typeCode is empty, matching the "全部" tag.
            // Index 0 of typeList is "全部", which shifts the dictionary entries by one.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        //考生选择科目
        chooseOne.add("物理");
        chooseOne.add("历史");

        //试点高中选择
        String newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.newType : " + newType);
        chooseTwo.clear();
        if (!AppData.isGKType) {
            switch (newType) {
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    break;
                case "3":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    chooseTwo.add("技术");
                    break;
                default:
                    chooseTwo.add("生物");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    break;
            }
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        } else {
            // With isGKType the chips come from AppData.gkChoose1 and start selected, and type2Tv
            // is hidden. initSubRv attaches no click listener in this case, so these subjects stay
            // fixed.
            type2Tv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        }
        // subChoose starts as a copy of every chip subject. The click handlers treat this full set
        // as the untouched default and clear it on the first choice.
        subChoose.addAll(chooseTwo);
        // The null check covers the case where initSubRv has not built the adapter yet.
        if (majorChooseSubAdapter != null) {
            majorChooseSubAdapter.notifyDataSetChanged();
        }
        // getBatch runs last because it sends the first query once a year and batch are known.
        getBatch();
    }

    /**
     * Typing only updates schoolName and sends no query. The new name takes effect with the next
     * request that something else triggers.
     */
    public void initUniversityEt() {
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                schoolName = s.toString();
            }
        });
    }

    /**
     * Syncs both CheckedTextViews with their checked state. A checked one is drawn blue with white
     * text and its text is added to subChoose once; an unchecked one is drawn gray and its text is
     * removed. With reload 1, list is cleared, current is reset to 1 and a query is sent; any
     * other value only restyles the views and syncs subChoose.
     */
    public void initCheckedTextView(int reload) {
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            boolean isExist = false;
            // The existence scan keeps duplicates out of subChoose, so the single remove in the
            // else branch drops the subject completely.
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose1Tv.getText().toString())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                subChoose.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose1Tv.getText().toString())) {
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }

        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            boolean isExist = false;
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose2Tv.getText().toString())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                subChoose.add(choose2Tv.getText().toString());
            }
        } else {
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose2Tv.getText().toString())) {
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }
        if (reload == 1) {
            list.clear();
            current = 1;
            xinkaogaoSchool();
        }
    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);
        if (!AppData.isGKType) {
            // Chip taps allow at most three selected chips. selNum is counted before the toggle:
            // below 3 the tapped chip simply flips, and at 3 only a selected chip may be turned
            // off. For example, with three chips selected, tapping a fourth shows 已达到上限 and sends
            // nothing. The count covers chips only, not the choose1Tv or choose2Tv texts in
            // subChoose.
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean isExist = false;
                    // A subChoose still holding every chip subject is emptied before the toggle.
                    // For example, with newType "3" initData puts 7 subjects in it, so the first
                    // tap clears them and leaves only the tapped subject.
                    if (subChoose.containsAll(chooseTwo)) {
                        subChoose.clear();
                    }
                    int selNum = 0;
                    for (int j = 0; j < subList.size(); j++) {
                        if (subList.get(j).isSelected()) {
                            selNum++;
                        }
                    }
                    if (selNum < 3) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int k = 0; k < subChoose.size(); k++) {
                                if (subChoose.get(k).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            // Every accepted toggle clears the rows and restarts paging at 1
                            // before querying, so the list never mixes results from different
                            // subject sets.
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        } else {
                            subList.get(position).setSelected(true);
                            for (int k = 0; k < subChoose.size(); k++) {
                                if (subChoose.get(k).equals(subList.get(position).getStr())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }
                    } else {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int k = 0; k < subChoose.size(); k++) {
                                if (subChoose.get(k).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the chips so their styles match the updated selected flags.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void initMajorRv() {
        // An empty view is set so that an empty result shows the placeholder rather than a blank
        // list.
        adapter = new UniversityScoreLineAdapter(R.layout.item_xingaokao_query_major_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));

        //控制上拉刷新与加载更多
        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        //是否可以刷新
        smartRefresh.setEnableRefresh(false);
        //设置 Header 为 经典 样式
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current is raised before the request. xinkaogaoSchool steps it back on failure
                // and appends on success. finishLoadMore(2000) closes the footer after two
                // seconds, whatever the response.
                current++;
                xinkaogaoSchool();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with an empty list, the same reset used by the
                // filter changes.
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {
        // Each tag is styled from its StrSelected flag rather than from the library's own
        // selection state, which is why the click handler updates the flags and calls
        // notifyDataChanged.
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
        // Also marks the first tag, 全部, in the library's own selection.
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
    }

    public void initType() {
        // Uses the same single-choice tag setup as initProvince, here over typeList, and the
        // choice becomes typeCode when the user confirms.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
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
    }

    /**
     * Puts province, type, year and batch back on index 0 and clears typeCode and speName.
     * schoolProCode is unchanged, and no query is sent. The year and batch are reset only once
     * getBatch has filled yearList. Empty province or type lists are skipped.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);
        for (int i = 0; i < yearList.size(); i++) {
            yearList.get(i).setSelected(false);
        }
        if (yearList.size() > 0) yearList.get(0).setSelected(true);
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        typeCode = "";
        speName = "";
        if (yearList.size() > 0) {
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            // Like getBatch, this uses the first batch of the first year, so that year needs at
            // least one batch.
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /**
     * Caches the parsed list in AppData.provinceList so later runs of initData skip the request,
     * then builds provinceList with 全部 first. On an error a toast shows and provinceList stays
     * empty.
     */
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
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

    /**
     * Fetches the dictionary at path /4 and stores it in AppData.typeList only if that cache is
     * still empty. It then builds typeList with 全部 first and selected, and on an error only the
     * dialog is closed.
     */
    public void getType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                if (AppData.typeList.size() == 0) {
                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                }
                typeCode = "";
                typeList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.typeList.size(); i++) {
                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                }
                typeTagAdapter.notifyDataChanged();
            }
        });
    }

    /**
     * Loads the years with their batches, fills the picker data, selects the first year with its
     * first batch and sends the first query. Responses of 23 characters or fewer add nothing; the
     * only other step is closing the dialog.
     */
    public void getBatch() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/3").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: " + s);
                if (s.length() > 23) {
                    yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                    // Builds the parallel lists in one pass. For example, two years Y1 with
                    // batches A and B and Y2 with batch C give options1Items [Y1, Y2] and
                    // options2Items [[A, B], [C]].
                    for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                        yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                        options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                        ArrayList<String> strings = new ArrayList<>();
                        for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                            strings.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                        }
                        options2Items.add(strings);
                    }
                    if (yearAndBatchBeanList.size() > 0) {
                        year = Integer.parseInt(yearList.get(0).getStr());
                        yearTv.setText(year + "");
                        batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                        batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                        batchTv.setText(batch);
                        xinkaogaoSchool();
                    } else {
                        list.clear();
                        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }
                }
                closeDialog();
            }
        });
    }

    /**
     * Builds the request from the shared fields: batchCode, page current, schoolName,
     * schoolProCode, page size 10, speName, the token, typeCode, year and subChoose. It then posts
     * this as JSON, so callers choose the page by setting current and clearing list beforehand.
     */
    public void xinkaogaoSchool() {
        createLoadingDialog();
        SpecialtyDataReq specialtyDataReq = new SpecialtyDataReq(batchCode, current, schoolName, schoolProCode,
                10, speName, AppData.Token, typeCode, year, subChoose);
        String json = GsonUtils.ModuleTojosn(specialtyDataReq);
        EasyHttp.post(HttpApi.xinkaogaoSchool).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "xinkaogaoSchool.onError: " + e);
                // Undoes the load-more increment so that the next attempt asks for the same page
                // again; page 1 is never lowered.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "xinkaogaoSchool.onSuccess: " + s);
                // Responses of 25 characters or fewer leave the rows already shown in place; longer
                // responses replace list on page 1 and are appended on a load-more.
                if (s.length() > 25) {
                    if (current == 1) {
                        list.clear();
                    }
                    // The parsed rows are added to the same list the adapter displays, and
                    // notifyDataSetChanged then redraws them.
                    list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineXinGaoKaoBean.class).getList());
                    if (adapter != null) {
                        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adapter != null) {
                        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                }
                closeDialog();
            }
        });

    }

    /**
     * Routes the batch picker, the two subject toggles, the drawer button and the drawer's reset
     * and confirm buttons.
     */
    @OnClick({R.id.batch_tv, R.id.choose1_tv, R.id.choose2_tv, R.id.img_screen, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_tv:
                if (options1Items.size() > 0){
                    showPickerView();
                }
                break;
            case R.id.choose1_tv:
                // A subChoose still holding every chip subject is the starting default and is
                // emptied first. The isGKType subjects are fixed and shown selected, so they stay.
                if (!AppData.isGKType && subChoose.containsAll(chooseTwo)) {
                    subChoose.clear();
                }
                // The checked state is flipped here, and initCheckedTextView(1) then restyles both
                // views, syncs subChoose and reloads from page 1.
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            case R.id.choose2_tv:
                if (!AppData.isGKType && subChoose.containsAll(chooseTwo)) {
                    subChoose.clear();
                }
                if (choose2Tv.isChecked()) {
                    choose2Tv.setChecked(false);
                } else {
                    choose2Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            case R.id.img_screen:
                // The screen icon opens the filter drawer, or closes it if it is already open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                // Reset only restores the drawer selections; the next confirm sends the query.
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Confirm toggles the drawer the same way, so when it is pressed from inside the
                // open drawer it closes the drawer.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                // Rebuilds typeCode from the selected tags, skipping 全部 at index 0, so tag i maps
                // to AppData.typeList entry i - 1. For example, typeList [全部, A, B] with B
                // selected gives the code of AppData.typeList.get(1), and with 全部 selected
                // typeCode stays empty. Tag clicks leave one flag set, so one code usually
                // results; the comma join would cover more.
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
                // Same mapping for provinces: the selected tag at index i contributes
                // AppData.provinceList entry i - 1, and 全部 leaves schoolProCode empty.
                schoolProCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode == null || schoolProCode.length() == 0) {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        } else {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // A confirmed filter always starts a fresh query from page 1 with an empty list.
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;
        }
    }

    /**
     * Two-level picker with years from options1Items in the first column and that year's batch
     * names from options2Items in the second. The chosen indexes address yearAndBatchBeanList
     * directly, relying on the parallel order that getBatch builds. It is only opened when
     * options1Items is non-empty.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("NewFragment", "onOptionsSelect1: " + options1Items.get(options1) + "--" + options2Items.get(options1).get(option2));
                // The chosen year and batch replace the current ones, and the list is reloaded
                // from page 1.
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year + "");
                batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                batchTv.setText(batch);
                list.clear();
                current = 1;
                xinkaogaoSchool();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(10)
                .build();

        // Passing both lists gives a linked picker in which the second column follows the year
        // selected in the first.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
