/*
 * Shows a paged list of new-gaokao enrollment plans and lets the user narrow it by year and batch,
 * school name, specialty name, school province, school type and elective subjects. The filter
 * choices live in plain fields shared by all the handlers. Each handler that changes the query
 * sets those fields and then calls xinkaogaoNewPlan. That method posts them as one JSON request
 * and puts the returned rows into list for PlanAdapter. initData fills the tag and chip lists,
 * either from the AppData caches or from the network, and ends with getBatch, which picks the
 * first year and batch and sends the first query. The field current is the page number: page 1
 * replaces the rows and later pages append to them.
 */
package com.veltebex.mdzy.activity.plan;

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
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.PlanAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.query.PlanBean;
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
 * Province and type tags only change their StrSelected flags when tapped, and their codes are read
 * only when 确定 is pressed. Subject chips, the 物理/历史 toggles, the batch picker, refresh and
 * load-more each query right away.
 */
public class NewPlanQueryActivity extends BaseActivity {

    private static final String TAG = "PlanActivity";

    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    /**
     * The drawer that holds the province and type filters; constraintLayout is the panel passed to
     * every open, close and isDrawerOpen call.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;


    List<StringStringBean> batchBeanList;
    /**
     * Server years, each with its batches, in response order. Index i here matches options1Items,
     * options2Items and yearList, so picker positions can be used directly as indexes.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    /**
     * Row 0 is always the "全部" tag, so row i > 0 stands for AppData.typeList entry i - 1.
     */
    List<StrSelected> typeList;
    /**
     * Uses the same layout as typeList: row 0 is "全部" and row i > 0 maps to AppData.provinceList
     * entry i - 1.
     */
    List<StrSelected> provinceList;
    List<StrSelected> yearList;
    List<ProvinceBean.ListBean> proList;//省数据
    /**
     * Elective subject chips shown in subRv; the selected flag drives the chip colour and the pick
     * limit.
     */
    List<StrSelected> subList;

    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;

    List<String> batchList;
    List<PlanBean.ListBean> list;
    /**
     * Subjects sent as the subject filter in every plan request. It can also hold 物理/历史 from the
     * two toggles, which are not in subList.
     */
    List<String> subChoose;//副选科目
    List<String> chooseOne;
    /**
     * Subjects offered as chips in the current mode; the chip click handler compares subChoose
     * against this list.
     */
    List<String> chooseTwo;

    PlanAdapter adapter;

    MajorChooseSubAdapter majorChooseSubAdapter;

    /**
     * First picker column, one year string per server year.
     */
    List<String> options1Items;
    /**
     * Second picker column: for each year, its batch names in server order.
     */
    private ArrayList<ArrayList<String>> options2Items;

    String batch = "";
    /**
     * Code of the chosen batch, sent in the request; batch holds only its display name.
     */
    String batchCode = "";
    String speName = "";
    String typeCode = "";
    /**
     * Comma-joined province codes, set only on 确定; empty means no province filter (the "全部" case).
     */
    String schoolProCode = "";
    String schoolName = "";
    int year = 0;

    /**
     * One-based page number for xinkaogaoNewPlan. Refresh and every filter change reset it to 1,
     * and load-more increments it.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_query_major;
    }

    @Override
    protected void initView() {
        initUniversityEt();//大学/专业名称
        initMajorEt();
        initProvince();//所在地
        initType();//类型
        initMajorRv();
        initSubRv();
    }

    @Override
    protected void initData() {
        textView.setText("新高考-招生计划");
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

        // The province tags come from the AppData cache when it is filled; otherwise getProvince
        // fills the cache and builds the tags when its response arrives.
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
            // typeCode starts empty, which matches the "全部" tag shown as selected.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        chooseOne.add("物理");
        chooseOne.add("历史");

        // The saved newType picks the subject mode. Only "1", "2" and "3" fill chooseTwo; any
        // other value leaves no chips.
        String newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.newType: " + newType);

        chooseTwo.clear();

        // Example: with newType "2", the 物理/历史 toggles are shown, there are four chips, and
        // subChoose starts as [物理, 历史] before the four chip subjects are added below.
        if (!AppData.isGKType) {//不是高考专用

            switch (newType) {
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    type2Tv.setText("六选三");
                    break;
                case "2":
                    type1Tv.setVisibility(View.VISIBLE);
                    choose1Tv.setVisibility(View.VISIBLE);
                    choose2Tv.setVisibility(View.VISIBLE);
                    chooseTwo.add("生物");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    type2Tv.setText("四选二");


                    subChoose.add("物理");
                    subChoose.add("历史");

                    break;
                case "3":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    chooseTwo.add("技术");
                    type2Tv.setText("七选三");
                    break;
            }

            // Non-gaokao chips start unselected even though all of their subjects go into
            // subChoose below.
            for (int j = 0; j < chooseTwo.size(); j++) {
                subList.add(new StrSelected(chooseTwo.get(j), false));
            }

        } else {

            // In gaokao mode the chips come from AppData.gkChoose1, all shown as selected.
            // initSubRv sets no click listener in this mode, so they stay fixed.
            chooseTwo.addAll(AppData.gkChoose1);

            for (int j = 0; j < chooseTwo.size(); j++) {
                subList.add(new StrSelected(chooseTwo.get(j), true));
            }

        }

        // The first query therefore filters by every listed subject. In mode "2" it also includes
        // the two toggle subjects added above.
        subChoose.addAll(chooseTwo);

        // getBatch must finish before the first plan query, because batchCode stays empty until it
        // succeeds.
        getBatch();

    }

    /**
     * 学校名称
     */
    public void initUniversityEt() {
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field's text is stored, and clearing the field empties schoolName.
                schoolName = editable.toString();
            }

        });
    }

    /**
     * 专业名称
     */
    public void initMajorEt() {
        majorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As with the school name, emptying the field clears speName.
                speName = editable.toString();
            }

        });
    }

    /**
     * Keeps the two toggles' colours in step with their checked state and adds or removes their
     * subjects in subChoose. Code 1 then reloads from page 1. The chip handler passes 0 so it can
     * restore the toggle subjects without sending a request.
     */
    public void initCheckedTextView(int code) {

        // Example: if choose1Tv reads 物理 and is checked while subChoose is [生物], subChoose becomes
        // [生物, 物理]. When it is already present, no second copy is added.
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            boolean flag = false;
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                subChoose.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            // The loop only checks that the text is present; remove(Object) then drops its first
            // occurrence.
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }

        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            boolean flag = false;
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                subChoose.add(choose2Tv.getText().toString());
            }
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

        // Any other code only updates the colours and subChoose, leaving current and the list as
        // they are.
        if (code == 1) {

            current = 1;
            xinkaogaoNewPlan();

        }

    }

    /**
     * 副选科目
     */
    public void initSubRv() {

        // Horizontal layout, so all chips sit in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);

        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        //不是高考专用
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Right after initData, subChoose holds every listed subject: 6 for newType
                    // "1" and "3" gives 7, while "2" gives 物理 and 历史 plus four. Still holding
                    // every chip subject (whether or not the 物理/历史 toggles took theirs out) is
                    // that starting state, so the list is cleared before this tap is applied, and
                    // the checked 物理/历史 tags are then added back.
                    if (subChoose.containsAll(chooseTwo)) {
                        subChoose.clear();
                        initCheckedTextView(0);
                    }

                    // Counts the chips selected before this tap. The toggle subjects are not
                    // chips, so they do not count toward the limit.
                    int selNum = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            selNum = selNum + 1;
                        }
                    }

                    // At most three subject tags may be selected, or two in 四选二 mode. At the
                    // limit, tapping a selected one deselects it and tapping an unselected one only
                    // shows the limit toast.
                    int limit = "2".equals(SPUtils.getInstance("user").getString("newType")) ? 2 : 3;
                    // Example in mode "1": with two chips selected, selNum is 2 < 3, so tapping a
                    // third selects it. On the next tap, selNum is 3, so only a selected chip can
                    // change.
                    if (selNum < limit) {

                        // Deselecting removes the subject from subChoose and selecting adds it if
                        // absent. Either way the query restarts at page 1 with the new subject
                        // list.
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }

                            current = 1;
                            xinkaogaoNewPlan();

                        } else {

                            subList.get(position).setSelected(true);

                            boolean result = false;

                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    result = true;
                                    break;
                                }
                            }

                            if (!result) {
                                subChoose.add(subList.get(position).getStr());
                            }

                            current = 1;
                            xinkaogaoNewPlan();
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

                            current = 1;
                            xinkaogaoNewPlan();
                        } else {
                            showToast("已达到上限");
                        }


                    }

                    // Redraws every chip so the changed selection colour shows, including when
                    // only the limit toast was shown.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * 招生计划列表
     */
    public void initMajorRv() {
        // PlanAdapter shows the rows in list; xinkaogaoNewPlan changes list and then calls
        // notifyDataSetChanged.
        adapter = new PlanAdapter(R.layout.item_xingaokao_query_plan, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // The empty layout shows whenever list has no rows.
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));


        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page. If that request fails, its onError steps current back,
                // so the next pull asks for the same page again.
                current++;
                xinkaogaoNewPlan();
                // Ends the footer animation after 2000 ms whether or not the response has arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing here as well as when page 1 arrives makes the list go empty at once
                // while the reload runs.
                list.clear();
                xinkaogaoNewPlan();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * 省筛选
     */
    public void initProvince() {
        // Selected tags get the blue background and white text, and the others grey. Colours come
        // only from the StrSelected flags, which the click handler and initOnDrawableLayout
        // change.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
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

        // Marks "全部" as the flow layout's own selection at start; the drawn colour still comes
        // from provinceList row 0 being created selected.
        provinceTagAdapter.setSelectedList(0);//默认选中
        tfProvince.setAdapter(provinceTagAdapter);


        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Single choice: every flag is cleared, then the tapped tag is set, so at most one
                // province is selected. No request is sent until 确定.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);

                provinceTagAdapter.notifyDataChanged();

                return false;
            }
        });

    }

    /**
     * 类型筛选
     */
    public void initType() {
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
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

        typeTagAdapter.setSelectedList(0);//默认选中
        tfType.setAdapter(typeTagAdapter);

        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Uses the same single-choice rule as the province tags; typeCode is rebuilt from
                // these flags only on 确定.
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
     * 初始化右侧筛选弹窗
     */
    public void initOnDrawableLayout() {
        // Resets the province and type tags to "全部". The size checks keep this from failing while
        // a list is still empty because its fetch has not returned.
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
        // The first year is selected only when getBatch has filled yearList.
        if (yearList.size() > 0) {
            yearList.get(0).setSelected(true);
        }

        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();

        // Only typeCode, speName and year are reset here. No request is sent, so the shown rows
        // stay until the next query.
        typeCode = "";
        speName = "";
        if (yearList.size() > 0) {
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
        }
    }

    /**
     * 获取省
     */
    public void getProvince() {
        // Fetches all provinces. The parsed list is stored in AppData.provinceList for this and
        // later screens.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                AppData.provinceList = GsonUtils.josnToModule(response, com.veltebex.mdzy.module.ProvinceBean.class).getList();
                // "全部" goes in first at index 0, which keeps the i - 1 mapping used on 确定.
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
     * 批次/年份
     */
    public void getBatch() {
        // The loading dialog is closed on both the error and the success path.
        createLoadingDialog();

        // The request path is the batch endpoint, then the user token, then "/2".
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/2").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "onSuccess.response: " + response);

                // Responses of 25 characters or fewer are treated as carrying no years: nothing is
                // parsed and no plan query is sent.
                if (response.length() > 25) {
                    yearAndBatchBeanList.addAll(GsonUtils.josnToModule(response, YearAndBatchBean.class).getList());

                    // Example: years Y1 with batches b1 and b2, then Y2 with b3, give
                    // options1Items [Y1, Y2] and options2Items [[b1, b2], [b3]]. yearList gets one
                    // unselected tag per year.
                    for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                        yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));

                        options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {

                            arrayList.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                        }
                        options2Items.add(arrayList);
                    }

                    if (options1Items.size() > 0) {
                        year = Integer.parseInt(yearList.get(0).getStr());
                        yearTv.setText(year + "");

                        // Defaults to the first batch of the first year. This sets batchCode, so
                        // the query that follows is the first request with a batch.
                        batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                        batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                        batchTv.setText(batch);

                        xinkaogaoNewPlan();
                    } else {
                        // With no years there is nothing to query, so the list is emptied and
                        // shows the empty view.
                        list.clear();
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }

                }

                closeDialog();

            }
        });
    }

    /**
     * 获取类型
     */
    public void getType() {
        createLoadingDialog();

        // Fetches the type dictionary at the dictionary endpoint with "/4" appended.
        EasyHttp.get(HttpApi.dictionary + "/4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                // The cache is filled only if it is still empty, so a list loaded elsewhere in the
                // meantime is kept.
                if (AppData.typeList.size() == 0) {
                    AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                }
                // Same default as in initData: an empty code, which matches "全部", is used until the
                // drawer is confirmed.
                typeCode = "";

                // "全部" first again, keeping the i - 1 mapping used when typeCode is built.
                typeList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.typeList.size(); i++) {
                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                }
                typeTagAdapter.notifyDataChanged();

            }
        });
    }


    /**
     * 新高考-招生计划
     */
    public void xinkaogaoNewPlan() {
        createLoadingDialog();

        // Packs the shared filter fields into one request with a page size of 10. subChoose goes
        // in as it is at this moment, so later edits affect only later requests.
        String json = GsonUtils.ModuleTojosn(new SpecialtyDataReq(batchCode, current, schoolName, schoolProCode, 10, speName, AppData.Token, typeCode, subChoose));
        Log.e(TAG, "xinkaogaoNewPlan.json: " + json);

        EasyHttp.post(HttpApi.xinkaogaoNewPlan)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "xinkaogaoNewPlan.onError: " + e);
                        // Moves back the page that load-more advanced, so a failed page is asked
                        // for again. Page 1 stays at 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "xinkaogaoNewPlan.onSuccess: " + response);

                        // A successful response for page 1 replaces the whole list, and later pages
                        // are appended. When the response is 25 characters or fewer, the list keeps
                        // its current rows and only the empty view is reset.
                        if (response.length() > 25) {
                            if (current == 1) {
                                list.clear();
                            }
                            list.addAll(GsonUtils.josnToModule(response, PlanBean.class).getList());
                            // The null checks let a response that arrives while adapter is not yet
                            // set still update list without failing.
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (adapter != null){
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        }

                        closeDialog();
                    }
                });
    }


    @OnClick({R.id.batch_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset, R.id.back_img, R.id.choose1_tv, R.id.choose2_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose1_tv:

                // Flips the toggle, then initCheckedTextView(1) updates its colour and subChoose
                // and reloads from page 1.
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }

                initCheckedTextView(1);

                break;
            case R.id.choose2_tv:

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
            case R.id.batch_tv://批次/年份
                // The picker opens only after getBatch has loaded at least one year; before that,
                // taps do nothing.
                if (options1Items.size() > 0) {
                    //条件选择器
                    showPickerView();
                }
                break;
            case R.id.img_screen://筛选
                // Opens the drawer if closed and closes it if open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset://重置
                initOnDrawableLayout();
                break;
            case R.id.tv_determine://确定
                // 确定 sits inside the drawer, so this normally closes it.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                // Builds a comma-joined list of codes for the selected type tags, skipping "全部" at
                // index 0. Example: with tags [全部, A, B] and B selected, i = 2 reads
                // AppData.typeList entry 1. Single choice means at most one code, and "全部" gives
                // an empty code.
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }

                // Builds the province codes the same way, so choosing "全部" leaves schoolProCode
                // empty and removes the province filter.
                schoolProCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode == null || schoolProCode.length() == 0) {
                            schoolProCode = "" + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // Any new drawer filter restarts from an empty list at page 1.
                list.clear();
                current = 1;
                xinkaogaoNewPlan();

                break;
        }
    }

    /**
     * 条件选择器
     */
    private void showPickerView() {

        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both picker indexes are logged by looking them up in the same lists the picker
                // shows.
                Log.e(TAG, "onOptionsSelect1: " + options1Items.get(options1) + "--" + options2Items.get(options1).get(options2));

                // options1 picks the year and options2 picks a batch within it. Both index
                // yearAndBatchBeanList because getBatch built options1Items and options2Items from
                // it in the same order.
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year + "");

                batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();
                batchTv.setText(batch);

                // A new year or batch discards the loaded pages and starts again at page 1.
                list.clear();
                current = 1;
                xinkaogaoNewPlan();

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // Linked two-level picker: the second column shows the options2Items row for the year
        // selected in the first column. A new picker is built on each tap.
        pvCustomOptions.setPicker(options1Items, options2Items);
        pvCustomOptions.show();
    }

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer and resets its selections, and the event
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            // Closing by back also resets the drawer selections; closing with 确定 keeps them.
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        // Other keys, and back while the drawer is closed, go to the base activity handling.
        return super.onKeyDown(keyCode, event);
    }


}
