/*
 * Lists university admission score lines for the new-style gaokao ten rows per page, filtered by
 * year and batch, elective subjects, school name, and the province and school type picked in a
 * side drawer. initData fills the province and type tag lists from the AppData caches or by
 * request, then getBatch loads the years with their batches, picks the first of each and sends the
 * first query. Each filter change clears list, sets current to 1 and calls xinkaogaoSchool, which
 * posts every filter field as JSON and fills list. The adapter shows that same list. Pull-down
 * restarts from page 1 and pull-up asks for the next page. The filter fields are shared state: a
 * value set by one control is also sent by every later query, whichever control triggers it.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineXinGaoKaoBean;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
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

/**
 * 高考成绩分析-成绩详解-大学线新高考版
 */
public class UniversityScoreLineNewActivity extends BaseActivity {

    /**
     * Holds the filter drawer; constraintLayout is the drawer panel passed to every open, close
     * and isDrawerOpen call.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Built over the same list instance that queries clear and fill, so a notifyDataSetChanged
     * after changing list is enough to redraw.
     */
    UniversityScoreLineAdapter adapter;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    /**
     * batch is only shown in batchTv, while batchCode is what the query sends. Both are always set
     * together from the same batch entry.
     */
    String batch = "";//批次名称
    String batchCode = "";

    String speName = "";
    /**
     * Code of the selected school type, or "" for no type filter. The tag tap handler keeps only
     * one tag selected, so in practice this holds at most one code.
     */
    String typeCode = "";
    /**
     * Built the same way as typeCode from the province tags. It changes only on confirm, so reset
     * and back leave it at its last confirmed value.
     */
    String schoolProCode = "";
    /**
     * Mirrors the search box on every keystroke and is sent with whatever query runs next.
     */
    String schoolName = "";

    /**
     * Stays 0 until getBatch loads the years; then it always comes from a year entry of
     * yearAndBatchBeanList.
     */
    int year = 0;//年份
    /**
     * 1-based page number sent with page size 10. Load-more raises it and a failed query lowers it
     * again.
     */
    int current = 1;

    List<String> batchList;
    List<StringStringBean> batchBeanList;

    /**
     * Years from the server, each with its batches. Index i here matches index i of yearList,
     * options1Items and options2Items.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;

    List<String> chooseOne, chooseTwo;//首选科目,再选科目

    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;

    /**
     * Index 0 is the "全部" entry; index i above 0 stands for entry i-1 of AppData.typeList or
     * AppData.provinceList, which confirm relies on.
     */
    List<StrSelected> typeList;
    List<StrSelected> provinceList;
    List<StrSelected> yearList;
    List<UniversityScoreLineXinGaoKaoBean.ListBean> list;
    List<ProvinceBean.ListBean> proList;

    /**
     * One tag per entry of chooseTwo, in the same order. Its selected flags drive the tag colours
     * and the three-subject cap.
     */
    List<StrSelected> subList;//再选科目
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Subjects sent in the query: elective tags plus the text of choose1Tv/choose2Tv when checked.
     * Code adds an entry only after checking it is absent, so it holds no duplicates.
     */
    List<String> subChoose; //选中的科目

    //年份-批次筛选
    List<String> options1Items;
    /**
     * options2Items.get(i) lists the batch names of the year at options1Items.get(i), as the
     * two-level picker needs.
     */
    private ArrayList<ArrayList<String>> options2Items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_line_university_score_line_new;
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
        // Label shows the student's province from AppData.Province. It plays no part in the
        // query's schoolProCode.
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

        // Either branch leaves provinceList as "全部" selected followed by every cached name. The
        // request path only fills it when the response arrives.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int j = 0; j < AppData.provinceList.size(); j++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(j).getProname(), false));
            }
        }
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            // Until the drawer is confirmed, no type filter is sent, matching the "全部" tag shown
            // selected. Confirming rebuilds typeCode from the tags.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int j = 0; j < AppData.typeList.size(); j++) {
                typeList.add(new StrSelected(AppData.typeList.get(j).getName(), false));
            }
        }

        chooseOne.add("物理");
        chooseOne.add("历史");

        // Reads newType from the "user" preferences. "3" yields seven elective subjects including
        // 技术, "1" six, and any other value four.
        String newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.newType : " + newType);
        chooseTwo.clear();
        // In the GK-type mode the subjects come from AppData.gkChoose1, all shown selected, the
        // second-type label is hidden, and initSubRv adds no tap listener, so they stay fixed.
        if (!AppData.isGKType) {
            switch (newType) {
                case "3":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    chooseTwo.add("技术");
                    break;
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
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
            type2Tv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        }

        // Seeds the query with every elective subject; the tap handlers later detect this full set
        // and clear it.
        subChoose.addAll(chooseTwo);

        // Must run last: its success handler sends the first query, which needs the year and batch
        // it sets.
        getBatch();
    }

    /**
     * Only records the text; nothing is queried here. The name takes effect on the next confirm,
     * refresh, picker choice or subject tap.
     */
    public void initUniversityEt() {
        //输入学校名称
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                schoolName = editable.toString();
            }
        });
    }

    /**
     * Syncs choose1Tv and choose2Tv with subChoose: a checked view turns blue and its text is
     * added if absent, an unchecked one turns grey and its text is removed. For example, with
     * choose1Tv reading 物理 and subChoose [生物], checking it gives [生物, 物理]. When type is 1 the
     * result list restarts at page 1 and a query is sent.
     */
    public void initCheckedTextView(int type) {
        boolean flag = false;
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            // Linear scan keeps subChoose free of duplicates when the view was already checked.
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    flag = true;
                    break;
                }
            }
            if (!flag)
                subChoose.add(choose1Tv.getText().toString());
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        flag = false;
        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    flag = true;
                    break;
                }
            }
            if (!flag)
                subChoose.add(choose2Tv.getText().toString());
        } else {
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);

            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }
        // Both callers in onViewClicked pass 1; any other value only updates colours and
        // subChoose.
        if (type == 1) {
            list.clear();
            current = 1;
            xinkaogaoSchool();
        }
    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        // The adapter reads subList's selected flags, so changing a flag then calling
        // notifyDataSetChanged redraws the tags.
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // subChoose starts out holding every subject of chooseTwo (4, 6 or 7 entries)
                    // while no subject tag is shown selected. Still holding all of them is taken
                    // as that starting state and cleared, so the first tap begins from an empty
                    // choice.
                    if (subChoose.containsAll(chooseTwo)) {
                        subChoose.clear();
                    }

                    boolean flag = false;

                    // Counts only elective tags, not choose1Tv/choose2Tv. With three already
                    // selected, tapping a selected tag deselects it and queries, while tapping an
                    // unselected one only shows the limit toast.
                    int count = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected())
                            count++;
                    }
                    if (count < 3) {
                        // Toggling a tag also updates subChoose and restarts from page 1, so every
                        // accepted tap sends a new query.
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        } else {
                            subList.get(position).setSelected(true);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag)
                                subChoose.add(subList.get(position).getStr());
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }
                    } else {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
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
                    // Redraws after every tap, including the refused one, where nothing changed.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void initMajorRv() {
        //数据初始化
        adapter = new UniversityScoreLineAdapter(R.layout.item_xingaokao_university_score_line, list);
        //进行关联
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));

        //智能下拉
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request. If it fails, xinkaogaoSchool's onError lowers
                // it so the same page is asked for next time.
                current++;
                xinkaogaoSchool();
                // The indicator closes after a fixed 2000 ms, whatever the response time.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the page and clears rows before querying, so pull-down always shows page
                // 1 with the current filters.
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {

        // Colours come from each StrSelected flag rather than from the layout's own selection
        // state. That is why the click handler edits the flags and calls notifyDataChanged.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfProvince, false);
                tv.setText(o.getStr());
                if (o.isSelected()) {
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
                // Makes the province tags single-choice. Nothing is queried until the drawer is
                // confirmed.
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
        // Same single-choice tag set-up as initProvince, over typeList.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfType, false);
                tv.setText(o.getStr());
                if (o.isSelected()) {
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
                // Clears every flag, then sets the tapped one, so exactly one type tag, possibly
                // "全部", is selected afterwards.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });

    }

    //重置
    public void initOnDrawableLayout() {
        // Reset runs only after years have loaded, because it reads yearList.get(0). The province
        // and type lists go back to their "全部" entry at index 0 once loaded. It sends no query;
        // the next confirm does.
        if (yearList.size() > 0) {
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
            yearList.get(0).setSelected(true);
            provinceTagAdapter.notifyDataChanged();
            typeTagAdapter.notifyDataChanged();
            typeCode = "";
            speName = "";
            // The year and batch go back to the first (default) year and its first batch.
            // schoolProCode and schoolName are left as they were.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            // Takes the first batch of the first year, so that year must have at least one batch.
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /* 筛选*/
    public void getProvince() {
        // Fills the shared AppData.provinceList cache, so later openings of this screen build the
        // tags without a request. On failure the tag list stays empty.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Parsed with the ProvinceBean class from the module package, whose
                        // getProname and getCode feed the tags and confirm.
                        AppData.provinceList = GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class).getList();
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

    public void getType() {
        // A failure closes the dialog and leaves typeList empty, so only the error path closes it
        // here.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Keeps a cache that another screen filled meanwhile, so tag positions
                        // still match AppData.typeList.
                        if (AppData.typeList.size() == 0)
                            AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        typeCode = "";
                        typeList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                        }
                        typeTagAdapter.notifyDataChanged();
                    }
                });

    }

    public void getBatch() {
        createLoadingDialog();
        // Asks for years and batches with the user token and the fixed segment 3 in the path.
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/" + 3)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A body of 23 characters or fewer is skipped without parsing; years,
                        // batch and results then stay empty.
                        if (s.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                            // Builds yearList, options1Items and options2Items in one pass, so
                            // they stay index-aligned with yearAndBatchBeanList.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                                options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                                ArrayList<String> batchs = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    batchs.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(batchs);
                            }
                            if (yearAndBatchBeanList.size() > 0) {
                                // Default year is the first entry. It is sent with the first batch
                                // of that year in the initial query.
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoSchool();
                            } else {
                                // A parsed but empty year list shows the empty view instead of
                                // querying.
                                list.clear();
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }
                        closeDialog();
                    }
                });
    }

    public void xinkaogaoSchool() {
        createLoadingDialog();
        // Sends every filter at once: batch code, page, school name, province code, page size 10,
        // speName, token, type code, year and subjects.
        SpecialtyDataReq specialtyDataReq = new SpecialtyDataReq(batchCode, current, schoolName, schoolProCode, 10,
                speName, AppData.Token, typeCode, year, subChoose);
        String json = GsonUtils.ModuleTojosn(specialtyDataReq);
        EasyHttp.post(HttpApi.xinkaogaoSchool)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "xinkaogaoSchool.onError: " + e);
                        // Undoes the load-more increment. For example, if page 3 fails, current
                        // drops back to 2 and the next pull-up asks for 3 again.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSchool.onSuccess: " + s);
                        // Bodies of 25 characters or fewer leave list unchanged and only refresh
                        // the empty view.
                        if (s.length() > 25) {
                            // Page 1 replaces the list; a load-more appends page `current` to the
                            // pages before it.
                            if (current == 1) {
                                list.clear();
                            }
                            list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineXinGaoKaoBean.class).getList());
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.img_screen, R.id.tv_determine, R.id.tv_reset,
            R.id.choose1_tv, R.id.choose2_tv, R.id.batch_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose1_tv:
                // Same rule as the elective tags: if subChoose still holds the whole starting set,
                // it is emptied first, so the first tap starts from nothing.
                if (!AppData.isGKType && subChoose.containsAll(chooseTwo)) {
                    subChoose.clear();
                }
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
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.batch_tv:
                // Picker opens only after getBatch has loaded years; before that a tap does
                // nothing.
                if (options1Items.size() > 0)
                    showPickerView();
                break;
            case R.id.tv_determine:
                // Confirm toggles the drawer just as the screen button does; it closes it when
                // open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                typeCode = "";
                // Starts at 1 to skip "全部" and maps tag i to AppData.typeList.get(i - 1). For
                // example, a selected tag 3 sends the code of the third cached type, while "全部"
                // leaves typeCode empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode != null && typeCode.length() != 0) {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }

                schoolProCode = "";
                // Same index shift for provinces. With only "全部" selected, schoolProCode stays ""
                // and no province filter is sent.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }
                    }
                }
                // Every confirm restarts at page 1 with all drawer filters, the search text and
                // the current subjects.
                list.clear();
                current = 1;
                xinkaogaoSchool();//筛选后搜素
                break;
            case R.id.tv_reset:
                // Resets the drawer and the year and batch but sends nothing; the reset values are
                // used by the next query.
                initOnDrawableLayout();
                break;
        }
    }

    //选择器：年份，批次。
    private void showPickerView() {// 弹出选择器
        // Both picker indexes also read yearAndBatchBeanList. For example, options1 1 and option2
        // 0 select the second year and its first batch, whose code is sent.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e(TAG, "onOptionsSelect1: " + options1Items.get(options1) + "--" + options2Items.get(options1).get(option2));
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year + "");
                batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                batchTv.setText(batch);
                list.clear();
                // A new year or batch restarts from page 1 so rows from the old batch are not
                // mixed in.
                current = 1;
                xinkaogaoSchool();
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
        // Both lists come from getBatch, which is why onViewClicked opens this only when
        // options1Items is not empty.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and runs the reset. Year, batch and typeCode go back
        // to defaults for the next query, while schoolProCode keeps its last confirmed value.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        // With the drawer closed, back is handled as usual by the base class.
        return super.onKeyDown(keyCode, event);
    }
}
