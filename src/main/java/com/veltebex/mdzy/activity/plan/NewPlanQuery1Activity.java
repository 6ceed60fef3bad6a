/*
 * Runs a paged enrollment-plan search screen with a side drawer of filters, a year/batch picker, a
 * subject-requirement picker, a horizontal row of subject tags and a school-name box. Each filter
 * lives in a field of this activity, and xinkaogaoNewPlan reads those fields to post one JSON
 * query for ten rows per page into list. initData fills the tag lists from the AppData cache or
 * the network, then calls getBatch, whose success sets the default year and batch and sends the
 * first query. Later queries come from picker choices, tag taps, the drawer's 确定 button,
 * pull-to-refresh and load-more.
 */
package com.veltebex.mdzy.activity.plan;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.veltebex.mdzy.adapter.xingaokao.query.NewPlan1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.plan.NewPlan1Bean;
import com.veltebex.mdzy.module.score.analysis.New1DataBean;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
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
 * 新高考选科计划查询1
 */
public class NewPlanQuery1Activity extends BaseActivity {


    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * The drawer panel; every openDrawer, closeDrawer and isDrawerOpen call in this class passes
     * this view.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Shows list; rows are replaced when page 1 arrives and appended for later pages.
     */
    NewPlan1Adapter adapter;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;    //省份
    /**
     * Draws provinceList; a tag's colours come from its StrSelected flag, not from the flow
     * layout's own selection state.
     */
    TagAdapter<StrSelected> provinceTagAdapter;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;    //科类
    TagAdapter<StrSelected> typeTagAdapter;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    List<String> batchList;//批次列表
    /**
     * Same order as yearList, options1Items and options2Items, so index i in each refers to the
     * same year.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;//年份及批次列表
    List<StringStringBean> batchBeanList;//批次列表

    List<ProvinceBean.ListBean> proList;//省份及编码
    /**
     * Entries from dictionary type 20; chooseOne holds their names in the same order, so a picker
     * index maps straight back here.
     */
    List<DictionaryBean.ListBean> subChoose1;//选科
    List<NewPlan1Bean.ListBean> list;
    /**
     * Index 0 is always the 全部 tag and index i mirrors AppData.typeList entry i-1; the 确定 handler
     * relies on that offset.
     */
    List<StrSelected> typeList;
    /**
     * Built like typeList: 全部 at index 0, then AppData.provinceList names in order.
     */
    List<StrSelected> provinceList;
    List<StrSelected> yearList;

    /**
     * One tag per name in chooseTwo; its selected flags drive both the tag colours and the click
     * limit.
     */
    List<StrSelected> subList;
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Subject names sent with every query; after the first tap it holds only the tapped tags.
     */
    List<String> subChoose;
    List<String> chooseTwo;

    List<String> chooseOne;
    /**
     * Year strings, parsed back to int when a year is picked.
     */
    List<String>options1Items;
    /**
     * Per year, the names of its batches, in the same order as that year's getBatches().
     */
    private ArrayList<ArrayList<String>> options2Items;

    String batch = "";//批次
    /**
     * The batch code sent with each query; batch holds only the matching display name.
     */
    String batchCode = "";//批次
    String speName = "";//查询
    /**
     * Comma-joined category codes; "" stands for the 全部 tag.
     */
    String typeCode = "";//科类
    /**
     * Comma-joined province codes, built the same way as typeCode.
     */
    String schoolProCode = "";//省份
    String schoolName="";
    /**
     * Code of the chosen subject requirement, set from subChoose1 by getType or the picker.
     */
    String choose = "";
    /**
     * Shown in yearTv; the query object below is built without it, and the year reaches the
     * request only through batchCode.
     */
    int year = 0;
    /**
     * 1-based page number; set back to 1 whenever a filter changes.
     */
    int current=1;

    private static final String TAG = "PlanActivity";

    /**
     * Wires the search box, tag layouts, result list and subject row; none of these listeners
     * sends a query until the user acts.
     */
    @Override
    protected void initView() {
        initUniversityEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();

    }

    /**
     * Fills every list field, picks the subject-tag names for the current mode and starts the
     * year/batch request that leads to the first query.
     */
    @Override
    protected void initData() {
        textView.setText("招生计划");
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        subChoose1 = new ArrayList<>();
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

        // An empty cache means a network fetch that adds the tags when it returns; otherwise the
        // tags come straight from the cache, with 全部 preselected either way.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // getType(4) also resets typeCode and adds the 全部 tag, so both paths leave the list in the
        // same shape.
        if (AppData.typeList.size() == 0) {
            getType(4);
        } else {
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Always fetched; it fills subChoose1 and sets the default choose value before or after
        // the first query, depending on which response arrives first.
        getType(20);

        // The stored flag picks which subject names appear when not in GK mode; any other value
        // falls to the four-name default.
        String isData = SPUtils.getInstance("user").getString("isData");

        chooseTwo.clear();
        // In GK mode the names come from AppData.gkChoose1 and initSubRv attaches no click
        // listener, so the tags only display.
        if (!AppData.isGKType) {
            switch (isData) {
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    break;
                case "2":
                    chooseTwo.add("生物");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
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
                    break;
                default:
                    chooseTwo.add("生物");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    break;
            }
        } else {
            chooseTwo.addAll(AppData.gkChoose1);
        }
        // subList is built from chooseTwo in both modes, so subRv always shows the subject tags.
        for (int i = 0; i < chooseTwo.size(); i++) {
            subList.add(new StrSelected(chooseTwo.get(i), false));
        }
        // Until the first tap, every tag name is sent. Example: for "2", subChoose becomes 物理, 历史,
        // then the four chooseTwo names, six entries in all.
        subChoose.addAll(chooseTwo);

        // The first result query comes from this request's success, once batchCode is known.
        getBatch();
    }



//====================== 搜索学校


    public void initUniversityEt(){
        // Typing sends no request; the stored name is used by the next query from any other
        // trigger.
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current text is always stored, so clearing the box clears schoolName too.
                schoolName=s.toString();
            }
        });
    }

//====================  选科
    public void initSubRv() {
        // Lays the subject tags out in one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        //绑定数据源
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        // Tapping subject tags is possible only outside GK mode.
        if (!AppData.isGKType) {
            //给RecyclerView设置点击监听器
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The initial list from initData always has four or more names, so the first
                    // tap empties it and only tapped tags remain. Example: in case "1" subChoose
                    // starts with six names, the first tap on 物理 clears it, then adds 物理, leaving
                    // one entry.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }

                    // Counts the selected tags before the tap, which decides whether a new tag may
                    // be selected.
                    int selNum = 0;
                    for (int j = 0; j < subList.size(); j++) {
                        if (subList.get(j).isSelected()) {
                            selNum++;
                        }
                    }

                    // The first else pairs with the inner if and the second with "selNum < 2". With
                    // fewer than two tags selected a tap toggles the tag; with two or more it can
                    // only deselect, so at most two tags are ever selected.
                    if (selNum < 2) if (subList.get(position).isSelected()) {
                        subList.get(position).setSelected(false);
                        for (int i1 = 0; i1 < subChoose.size(); i1++) {
                            if (subChoose.get(i1).equals(subList.get(position).getStr())) {
                                // The loop only checks that the name is present; remove(Object)
                                // then drops its first occurrence.
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                        // The list is not cleared here; onSuccess replaces the rows because
                        // current is 1.
                        current = 1;
                        xinkaogaoNewPlan();
                    } else {
                        subList.get(position).setSelected(true);
                        boolean isChoose = false;
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                isChoose = true;
                                break;
                            }
                        }
                        // The guard keeps a name from being listed twice when a tag is reselected.
                        if (!isChoose) {
                            subChoose.add(subList.get(position).getStr());
                        }

                        current = 1;
                        xinkaogaoNewPlan();
                    }
                    else {
                        // Example: with 物理 and 历史 selected, tapping 历史 deselects it and queries
                        // again, while tapping 生物 only shows the limit toast.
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
                        }else showToast("已达到上限");
                    }
                    // Redraws the tags so the changed flags show.
                    majorChooseSubAdapter.notifyDataSetChanged();

                }
            });
        }
    }


//====================  查询


    public void initMajorRv() {
        // The adapter is bound to the same list instance that the query callback clears and fills.
        adapter = new NewPlan1Adapter(R.layout.item_xingaokao_query_plan, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // Shown whenever list is empty, such as before the first response arrives.
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));

        // Blocks taps on the rows while a refresh or load-more is in progress.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onSuccess clears list only for page 1, so a loaded page is added to the rows
                // shown.
                current++;
                xinkaogaoNewPlan();
                // The footer closes after two seconds whatever the request's outcome; a failed
                // page is handled by onError stepping current back.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current=1;
                // Clearing first shows the empty view until the new page-1 rows arrive.
                list.clear();
                xinkaogaoNewPlan();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    //====================  省份
    public void initProvince() {
        // Each tag is re-inflated on notifyDataChanged, so changing a flag and notifying is enough
        // to recolour it.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected province) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(province.getStr());
                if (province.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks position 0 in the flow layout's internal selection; the visible highlight still
        // depends on the 全部 flag set when the list is built.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        // Single choice: every flag is cleared and the tapped one set. No query is sent until 确定
        // reads the flags.
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                // Returning false leaves the tap unconsumed, so the flow layout still runs its own
                // handling.
                return false;
            }
        });
    }

    //====================  科类
    public void initType() {
        // Same single-choice tag setup as initProvince, over typeList.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected type) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(type.getStr());
                if (type.isSelected()) {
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
        // Only updates flags and colours; typeCode is rebuilt from them when 确定 is pressed.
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
     * 侧滑栏重置
     * 初始化
     */

    public void initOnDrawableLayout() {
        // Index 0 of provinceList, typeList and yearList is read only when present, as a failed
        // request leaves its list empty; yearList.get(0) must parse as an int.
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // After the reset the 全部 tag is the only selected one, matching the cleared codes below.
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

        // yearList has no tag adapter in this class, so only the two visible layouts are redrawn.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();


        // typeCode, speName, schoolProCode, year and batch are reset; choose keeps its value.
        typeCode = "";
        speName = "";
        schoolProCode = "";
        if (yearList.size() > 0) {
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            // Assumes the first year has at least one batch, as getBatch does.
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /**
     * On failure only a toast is shown, so the province tags stay empty and 确定 sends no province
     * code.
     */
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Replaces the shared cache, so later screens that read
                        // AppData.provinceList skip this request.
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



    /**
     * The loading dialog opened here closes in both callbacks.
     */
    public void getBatch() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/" + 2)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // No query is sent after a failure, so the result list stays on its empty
                        // view.
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess.response: " + s);
                        // A response of 25 characters or fewer adds no years and sends no query,
                        // though the dialog still closes below.
                        if (s.length()>25) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                            // Builds the parallel lists in one pass. Example: two entries give two
                            // year strings in options1Items and two batch-name lists in
                            // options2Items, in the same order.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear()+"",false));
                                options1Items.add(yearAndBatchBeanList.get(i).getYear()+"");
                                ArrayList<String> batchNames=new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    batchNames.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(batchNames);
                            }
                            // Defaults to the first year and its first batch, then asks for page 1
                            // because current is still 1.
                            if (options1Items.size()>0) {
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoNewPlan();
                            }else {
                                // With no years, the batch picker stays disabled, because the
                                // batch_tv click checks options1Items.
                                list.clear();
                                adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Type 4 fills the category tags; any other type fills the subject-requirement options and
     * sets choose.
     */
    public void getType(final int type) {
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the list it would fill stays empty.
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        if (type == 4) {
                            // The cache is filled only once, but the tags are appended on every
                            // call, from the cache.
                            if (AppData.typeList.size() == 0) {
                                AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                            }
                            // typeCode defaults to "", matching the 全部 tag, until 确定 changes it.
                            typeCode = "";
                            typeList.add(new StrSelected("全部", true));
                            for (int i = 0; i < AppData.typeList.size(); i++) {
                                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                            }
                            typeTagAdapter.notifyDataChanged();
                        } else {
                            // Appends, so the picker index lines up with chooseOne only while this
                            // runs once per screen.
                            subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());
                            if (!AppData.isGKType) {
                                gkChooseTv.setVisibility(View.GONE);
                                chooseTv.setVisibility(View.VISIBLE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    chooseOne.add(subChoose1.get(i).getName());
                                }
                                // Defaults to the first entry, so the list must not be empty here.
                                choose = subChoose1.get(0).getCode() + "";
                                chooseTv.setText(subChoose1.get(0).getName());
                            } else {
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    // In GK mode the last entry whose name contains
                                    // AppData.gkChoose wins; if none matches, choose stays "".
                                    if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                        choose = subChoose1.get(i).getCode() + "";
                                        gkChooseTv.setText(subChoose1.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the current filter fields with page current; callers set current and, where needed,
     * clear list first.
     */
    public void xinkaogaoNewPlan() {
        createLoadingDialog();
        // Requests ten rows per page, together with the token and the current filter codes.
        New1DataBean newDataBean = new New1DataBean(batchCode,current , schoolName,schoolProCode,10,speName,AppData.Token,typeCode,choose,subChoose);
        String json = GsonUtils.ModuleTojosn(newDataBean);
        EasyHttp.post(HttpApi.xinkaogaoTotNewPlan)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "xinkaogaoNewPlan.onError: " + e);
                        // Steps the page back so the next load-more asks for the same page again.
                        // Example: page 3 fails, current drops to 2, the next load-more requests 3
                        // again.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoNewPlan.onSuccess: " + s);
                        // A response of 25 characters or fewer keeps the existing rows; only the
                        // empty view is reset.
                        if (s.length()>25) {
                            // Page 1 replaces rows and later pages append to them, so a refresh
                            // that failed to clear still shows fresh data.
                            if (current == 1) {
                                list.clear();
                            }
                            list.addAll(GsonUtils.josnToModule(s, NewPlan1Bean.class).getList());
                            if (adapter!=null) {
                                adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            if (adapter!=null) {
                                adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        closeDialog();
                    }
                });
    }



    @OnClick({R.id.back_img, R.id.batch_tv, R.id.choose_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.batch_tv:
                // The picker needs years from getBatch; before they arrive a tap does nothing.
                if (options1Items.size()>0) {
                    showPickerView(0);
                }
                break;
            case R.id.choose_tv:
                // In GK mode choose is fixed by getType, and this row is hidden there.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
            case R.id.tv_determine:
                //确定
                //请求网络
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }


                typeCode = "";
                //科类Code
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode != null && typeCode.length() != 0) {
                            typeCode += "," + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }



                schoolProCode = "";
                // Same mapping as for typeCode, over provinceList and AppData.provinceList.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode += "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }
                    }
                }
                // The filters changed, so the results restart from page 1 with an empty list.
                list.clear();
                current=1;
                xinkaogaoNewPlan();
                break;
            case R.id.tv_reset:
                //重置
                initOnDrawableLayout();
                break;
            case R.id.img_screen:
                //筛选
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
        }
    }

    /**
     * type  0:选择年份及批次
     * type  1:选择选科要求
     *
     * @param type
     */

    private void showPickerView(final int type) {

        // type 0 shows the linked year/batch picker and type 1 the subject-requirement picker; a
        // confirmed choice restarts the results at page 1.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                if (type == 0){
                    // options1 indexes options1Items and yearAndBatchBeanList alike, since
                    // getBatch fills both in one loop.
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText(year + "");
                    // option2 indexes that year's batches, which match options2Items.get(options1)
                    // entry for entry.
                    batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                    batchTv.setText(batch);
                    list.clear();
                    current=1;
                    xinkaogaoNewPlan();
                }else {
                    // options1 indexes subChoose1 because chooseOne holds its names in the same
                    // order.
                    choose = subChoose1.get(options1).getCode() + "";
                    chooseTv.setText(subChoose1.get(options1).getName());
                    list.clear();
                    current=1;
                    xinkaogaoNewPlan();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20).build();


        if (type==0){
            // The second column changes with the year chosen in the first, so only that year's
            // batches can be picked.
            pvCustomOptions.setPicker(options1Items, options2Items);

        }else {
            pvCustomOptions.setPicker(chooseOne);
        }
        pvCustomOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and discards unapplied choices by resetting the
        // filters; no query is sent.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;//拦截事件传递,从而屏蔽back键。
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view bound above and every id named in the OnClick list.
        return R.layout.activity_xingaokao_query_major1;
    }

}
