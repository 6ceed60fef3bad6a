/*
 * Shows a paged list of major score lines, filtered by year and batch, subject category, elective
 * subjects, school province, school type, and typed school and major names. initData fills the
 * filter lists either from cached AppData or from dictionary and province requests. getBatch then
 * loads years and batches, picks the first year and batch, and fires the first query. Every filter
 * change resets the page counter to 1, clears the list and calls xinkaogaoSpecialty, which posts
 * all filter fields as one JSON body; load-more only advances the page. The drawer edits province
 * and type tags, and only its confirm button turns them into codes.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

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
import com.veltebex.mdzy.adapter.score.analysis.MajorScoreXinGaoKaoLine1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.New1DataBean;
import com.veltebex.mdzy.module.score.analysis.SpecialtyDataXinGaoKaoBean;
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

public class MajorScoreLineNew1Activity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.university_et)
    EditText universityEt;

    /**
     * batch holds the shown batch name and batchCode the code sent in queries; both are always
     * taken from the same YearAndBatchBean batch entry and set together.
     */
    String batchCode = "";
    String batch = "";
    /**
     * Entries of dictionary 20, the subject categories. chooseOne holds their names in the same
     * order, so a picker index into chooseOne is also an index into this list.
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Years with their batches, as loaded by getBatch. yearList, options1Items and options2Items
     * are built from it in the same order, so index i in each refers to the same year.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    /**
     * Rows shown by the result adapter. It is the list instance the adapter was built with, so it
     * is cleared and filled in place and never reassigned.
     */
    List<SpecialtyDataXinGaoKaoBean.ListBean> list;
    List<StringStringBean> batchBeanList;
    MajorScoreXinGaoKaoLine1Adapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    /**
     * Drawer tag lists. In typeList and provinceList, index 0 is the "全部" tag and index i maps to
     * entry i - 1 of AppData.typeList or AppData.provinceList.
     */
    List<StrSelected> typeList;
    List<StrSelected> yearList;
    List<StrSelected> subList;
    List<StrSelected> provinceList;
    /**
     * Filter codes sent with each query, rebuilt as comma-joined strings on drawer confirm; they
     * stay empty while the "全部" tag is the one selected.
     */
    String typeCode = "";
    String schoolProCode = "";
    List<ProvinceBean.ListBean> proList;
    String schoolName = "";//大学名
    String speName = "";//专业名称
    List<String> batchList;
    /**
     * Elective subjects sent with each query. It starts as every subject in chooseTwo; in the
     * non-GK mode the first chip tap empties it, so from then on it holds only the selected chips.
     */
    List<String> subChoose;
    /**
     * Set from the first loaded year by getBatch, and later by the picker; it stays 0 if no years
     * arrive.
     */
    int year = 0;
    /**
     * Sent as the category value. getType(20) overwrites it with a dictionary code, so this
     * literal remains only while no category code has been found.
     */
    String choose = "物理类";
    List<String> chooseOne; //选科1
    List<String> chooseTwo;//选科2
    /**
     * Second picker level: options2Items.get(i) holds the batch names of the year in
     * options1Items.get(i).
     */
    private ArrayList<ArrayList<String>> options2Items;
    List<String> options1Items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_query_major1;
    }

    @Override
    protected void initView() {//对控件的初始化
        initUniversityEt();
        initMajorEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();//选科
    }

    @Override
    protected void initData() {//给对象的赋值
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        subChoose = new ArrayList<>();//选科
        batchList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
        batchBeanList = new ArrayList<>();
        yearAndBatchBeanList = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        yearList = new ArrayList<>();
        proList = new ArrayList<>();
        subList = new ArrayList<>();//选科
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();

        // With no cached provinces, getProvince builds the list in its callback instead. Either
        // way "全部" comes first and is selected.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // Dictionary 4 holds the school types; the cached AppData copy is reused when present.
        if (AppData.typeList.size() == 0) {
            getType(4);
        } else {
            // The starting typeCode is empty, matching the "全部" tag shown as selected. Confirming
            // the drawer recomputes it.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }


        // Dictionary 20 is fetched on every open. Its callback sets choose, decides which category
        // view is visible, and fills the picker names in chooseOne.
        getType(20);

        // Outside GK mode, the stored "isData" value picks the elective set: "3" gives seven
        // subjects, "1" gives six, and any other value gives four.
        String newType = SPUtils.getInstance("user").getString("isData");
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();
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
            // In GK mode the subjects come from AppData.gkChoose1, and initSubRv attaches no click
            // listener, so all of them are sent and none is shown selected.
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }

        // Every subject starts in subChoose while no chip is shown selected; initSubRv's first tap
        // clears it.
        subChoose.addAll(chooseTwo);

        // getBatch starts the first query only after years arrive, so it runs last.
        getBatch();

    }

    /**
     * Only keeps schoolName in step with the field; nothing is queried until a refresh, confirm or
     * other filter change calls xinkaogaoSpecialty.
     */
    public void initUniversityEt() {
        //  大学名
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the school name, so clearing the field clears the filter.
                schoolName = s.toString();
            }
        });
    }

    /**
     * speName is read only when the next query body is built, so typing alone does not reload the
     * list.
     */
    public void initMajorEt() {
        //  专业名
        majorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the school name, an emptied field clears the major name.
                speName = s.toString();
            }
        });
    }

    /**
     * Horizontal chip list of elective subjects, backed by subList; selection state lives in each
     * StrSelected, not in the adapter.
     */
    public void initSubRv() {//选科
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // subChoose starts with every subject, which is at least four in this mode, so
                    // the first tap empties it. After that it holds at most two entries, and this
                    // branch never runs again.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }
                    // Counts chips already selected. Below two, a tap toggles the chip; at two,
                    // only deselecting works, and a tap on an unselected chip shows the limit
                    // toast.
                    int selNum = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            selNum += 1;
                        }
                    }
                    // Example: with 生物 and 地理 selected, selNum is 2. Tapping 化学 only shows the
                    // toast, while tapping 地理 deselects it and requeries with subChoose [生物].
                    if (selNum < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);

                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        } else {
                            subList.get(position).setSelected(true);
                            // The existence check keeps subChoose free of duplicates when a chip
                            // is selected again.
                            boolean isExist = false;
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        }
                    } else {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the chips after every tap, including a rejected one.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    public void initMajorRv() {
        adapter = new MajorScoreXinGaoKaoLine1Adapter(R.layout.item_xingaokao_major_score_line1, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
        // Disables touches on the list while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only advances the page, and xinkaogaoSpecialty appends because current
                // is above 1. The footer closes after a fixed 2000 ms delay, not when the response
                // arrives.
                current += 1;
                xinkaogaoSpecialty();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current filters and an emptied
                // list.
                current = 1;
                list.clear();
                xinkaogaoSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                text.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(text, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(text, R.color.colorWhite);
                } else {
                    setBackground(text, R.drawable.shape_corners6_gray_light);
                    setTextColor(text, R.color.colorGrayLightText);
                }
                return text;
            }
        };

        // Marks position 0 in the flow layout's own selection; the tag colours come from
        // StrSelected.isSelected in getView.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every tag is cleared and only the tapped one is set, so confirm
                // builds at most one province code. Nothing is queried until confirm.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    public void initType() {//初始化
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                text.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(text, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(text, R.color.colorWhite);
                } else {
                    setBackground(text, R.drawable.shape_corners6_gray_light);
                    setTextColor(text, R.color.colorGrayLightText);
                }
                return text;
            }
        };

        // Same single-choice pattern as the province tags, with "全部" at position 0 selected at
        // start.
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Clears all type tags before marking the tapped one; the type code is built
                // later, on confirm.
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
     * Resets drawer choices and the year and batch labels. It does nothing until getBatch has
     * filled yearList, because it reads the first year and batch. It issues no query, so the list
     * keeps its rows until the next one.
     */
    public void initOnDrawableLayout() {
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
            // Clears typeCode and speName; schoolProCode, schoolName and the text in both fields
            // keep their values.
            typeCode = "";
            speName = "";
            // The year and batch are reset to the first loaded year and its first batch, which are
            // also the starting values set in getBatch.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);

        }
    }

    /**
     * Fetches provinces, caches them in AppData.provinceList for later screens, and builds the tag
     * list with "全部" first, the same shape as initData's cached branch.
     */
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
                        // Parsed with the module-level ProvinceBean, not the xingaokao
                        // ProvinceBean imported above.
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
     * Fetches dictionary dictType. Value 4 fills the school type tags; any other value is handled
     * as the subject category list.
     */
    public void getType(int dictType) {
        EasyHttp.get(HttpApi.dictionary + "/" + dictType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (dictType == 4) {
                            // Only the first school type result is cached. typeList is appended
                            // to, not rebuilt.
                            if (AppData.typeList.size() == 0) {
                                AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                            }
                            typeCode = "";
                            typeList.add(new StrSelected("全部", true));
                            for (int i = 0; i < AppData.typeList.size(); i++) {
                                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                            }
                            typeTagAdapter.notifyDataChanged();

                        } else {
                            // Any other dictType appends to subChoose1, which chooseOne and the
                            // category picker index into.
                            subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());

                            // Outside GK mode, the category is picked by the user and defaults to
                            // the first entry. choose gets its code, while chooseTv shows its
                            // name.
                            if (!AppData.isGKType) {
                                gkChooseTv.setVisibility(View.GONE);
                                chooseTv.setVisibility(View.VISIBLE);

                                for (int i = 0; i < subChoose1.size(); i++) {
                                    chooseOne.add(subChoose1.get(i).getName());
                                }
                                choose = subChoose1.get(0).getCode() + "";
                                chooseTv.setText(subChoose1.get(0).getName());
                            } else {
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                // In GK mode, the category is fixed to the entry whose name
                                // contains AppData.gkChoose. If several match, the last one wins;
                                // if none match, choose keeps its earlier value.
                                for (int i = 0; i < subChoose1.size(); i++) {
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

    public void getBatch() {
        createLoadingDialog();
        /*请求历年批次以及初始化批次数据*/
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/" + "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Responses of 23 characters or fewer are not parsed; only the loading
                        // dialog is closed.
                        if (s.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                            // Builds yearList, options1Items and options2Items in one pass, so
                            // their indices stay aligned with yearAndBatchBeanList for the picker
                            // callback.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected("" + yearAndBatchBeanList.get(i).getYear(), false));
                                options1Items.add("" + yearAndBatchBeanList.get(i).getYear());
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    arrayList.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(arrayList);
                            }
                            if (yearAndBatchBeanList.size() > 0) {
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");

                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoSpecialty();
                            } else {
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

    /**
     * Page number sent with each query, starting at 1. Every filter change sets it back to 1, and
     * load-more adds 1.
     */
    int current = 1;

    /**
     * Posts one page of 10 rows built from the current value of every filter field, so callers set
     * the fields and current before calling.
     */
    public void xinkaogaoSpecialty() {
        createLoadingDialog();
        New1DataBean newDataBean = new New1DataBean(batchCode, current, schoolName, schoolProCode, 10, speName, AppData.Token, typeCode, year, choose, subChoose);
        String json = GsonUtils.ModuleTojosn(newDataBean);
        EasyHttp.post(HttpApi.xinkaogaoTotSpecialty).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "xinkaogaoSpecialty.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "xinkaogaoSpecialty.onSuccess: " + s);
                // Responses of 25 characters or fewer add no rows: the list is left as it is, and
                // only the empty view and adapter are refreshed.
                if (s.length() > 25) {
                    // On success the first page replaces the list, and later pages are appended.
                    if (current == 1) {
                        list.clear();
                    }
                    list.addAll(GsonUtils.josnToModule(s, SpecialtyDataXinGaoKaoBean.class).getList());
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

    @OnClick({R.id.back_img, R.id.batch_tv, R.id.choose_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.batch_tv://判断年份还是科类
                // Opens the year and batch picker only after years are loaded, since both picker
                // levels come from options1Items and options2Items.
                if (options1Items.size() > 0) {
                    showPickerView(0);
                }
                break;
            case R.id.choose_tv://判断年份还是科类
                // In GK mode the category is fixed, so the picker is not offered.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
            case R.id.img_screen://筛选
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_determine://确定
                // Confirm toggles the drawer the same way img_screen does, then rebuilds both
                // filter codes from the tags and requeries from page 1.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // The loop starts at 1 to skip "全部", and tag i maps to AppData.typeList.get(i -
                // 1). Example: with tags [全部, X, Y] and Y selected, i = 2 gives the code of
                // AppData.typeList.get(1); with 全部 selected, typeCode stays empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        // Codes are comma-joined, though the single-choice tags leave at most one
                        // selected.
                        if (typeCode != null && typeCode.length() != 0) {
                            typeCode += "," + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }

                schoolProCode = "";
                // Same index shift for provinces: tag i uses AppData.provinceList.get(i - 1).
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode += "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }

                    }
                }
                list.clear();
                current = 1;
                xinkaogaoSpecialty();

                break;
            case R.id.tv_reset://重置
                // Reset only restores drawer defaults; the list is not reloaded here.
                initOnDrawableLayout();
                break;
            default:
                break;
        }
    }

    //    0年份，1科类
    private void showPickerView(final int pickerType) {// 弹出选择器
        // In year mode, options1 picks a year and options2 a batch of it. Both index
        // yearAndBatchBeanList directly, because the picker lists were built from it in the same
        // order.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (pickerType == 0) {
                    // Example: picking the second year and its first batch gives options1 = 1 and
                    // options2 = 0, so year, batch and batchCode all come from
                    // yearAndBatchBeanList.get(1).getBatches().get(0).
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText(year + "");

                    batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();
                    batchTv.setText(batch);
                    list.clear();
                    current = 1;
                    xinkaogaoSpecialty();
                } else {//科类
                    // options1 indexes subChoose1, because chooseOne was built from it in the same
                    // order.
                    choose = subChoose1.get(options1).getCode() + "";
                    chooseTv.setText(subChoose1.get(options1).getName());
                    list.clear();
                    current = 1;
                    xinkaogaoSpecialty();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Picker data is attached after build and before show: two levels for year mode, one level
        // of category names otherwise.
        if (pickerType == 0) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and resets its choices through initOnDrawableLayout,
        // discarding unconfirmed tags and clearing typeCode; the event is consumed so the activity
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
