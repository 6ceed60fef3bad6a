/*
 * Shows a paged list of records fetched from HttpApi.sArchives, filtered by year and batch, chosen
 * subjects, school province, subject category and school name. initData builds the filter tags and
 * subject chips, then getBatch loads the years and batches, takes the first of each and sends the
 * first query through xinkaogaoSchool. Subject toggles, picker choices, the drawer's confirm
 * button and pull-to-refresh set current to 1 and clear list before querying, while load-more only
 * increments current, so each response is appended to list. Every query reads the shared fields
 * batchCode, year, subChoose, typeCode, schoolProCode and schoolName.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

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
import com.veltebex.mdzy.adapter.score.analysis.FillingLineXinGaoKaoAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoBean;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoReq;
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
 * 描述：历年填报线-新高考
 */
public class NewFragment extends BaseFragment {
    /**
     * Tag for every Log.e call in this fragment.
     */
    private static final String TAG = "NewFragment";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;

    /**
     * Display name of the chosen batch; only batchCode below goes into the query.
     */
    String batch = "";
    /**
     * Batch code sent with each query, set from the first batch in getBatch, from the picker, or
     * by the drawer reset.
     */
    String batchCode = "";
    String speName = "";
    /**
     * Comma-joined codes of the selected type tags; empty means no type filter, which is what the
     * "全部" tag stands for.
     */
    String typeCode = "";

    /**
     * Rows shown in the result list; the adapter is built over this same list, so it is changed in
     * place with clear and addAll and then notified.
     */
    List<ArchivesXinGaoKaoBean.ListBean> list;
    List<StringStringBean> batchBeanList;
    List<String> batchList;
    List<String> chooseOne;
    /**
     * Subjects sent with each query; it starts holding every chip subject, which the click
     * handlers treat as the untouched default.
     */
    List<String> subChoose;
    /**
     * Subjects offered as chips, chosen in initData from AppData.isGKType or the stored newType.
     */
    List<String> chooseTwo;
    /**
     * Parsed year-and-batch response; its index lines up with yearList, options1Items and
     * options2Items, so a picker position reads its batch from here.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    /**
     * Chip models for majorChooseSubAdapter, in the same order as chooseTwo.
     */
    List<StrSelected> subList;
    /**
     * Type tags; index 0 is "全部", so tag i maps to AppData.typeList entry i - 1.
     */
    List<StrSelected> typeList;
    /**
     * Province tags; index 0 is "全部", so tag i maps to AppData.provinceList entry i - 1.
     */
    List<StrSelected> provinceList;
    /**
     * One tag per year from the batch response, held as strings and parsed back with
     * Integer.parseInt.
     */
    List<StrSelected> yearList;
    /**
     * First picker column: the years as strings.
     */
    List<String> options1Items;
    /**
     * Second picker column: for each year at the same index, the names of its batches.
     */
    private ArrayList<ArrayList<String>> options2Items;

    List<ProvinceBean.ListBean> proList;
    //行高考省份填报
    String schoolProCode = "";
    //行高考院校名称
    String schoolName = "";
    /**
     * Stays 0 until the first batch response sets it.
     */
    int year = 0;//填报年份
    /**
     * Page number sent with each query, starting at 1; only onLoadMore raises it.
     */
    int current = 1;

    FillingLineXinGaoKaoAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    TagAdapter<StrSelected> provinceTagAdapter, typeTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filling_score_line_xingaokao_;
    }

    /**
     * Wires the school-name field, the province and type tags, the result list and the subject
     * chips; no network call starts here.
     */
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
        // Shows the app-wide current province from AppData.Province.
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

        // Province tags come from the AppData cache when it is filled; otherwise getProvince
        // fetches the list and adds the tags when the response arrives.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            // "全部" goes first and starts selected, which shifts every province one place after its
            // AppData entry.
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        // Type tags are built from the cache, or by getType once its response arrives.
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            // Defaults the type filter to all types, matching the "全部" tag, until the user
            // confirms the drawer.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        chooseOne.add("物理");
        chooseOne.add("历史");

        // Reads newType from the "user" preferences; it picks the chip subjects below when the
        // isGKType branch is not taken.
        String newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.newType : " + newType);
        chooseTwo.clear();
        // In this branch the subjects come from AppData.gkChoose1 and every chip starts selected;
        // initSubRv attaches no tap listener here, so these chips stay fixed.
        if (AppData.isGKType) {//是否非行高考
            type2Tv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);

            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        } else {
            // "1" gives six subjects, "3" adds 技术 for seven, and any other value falls to the
            // four-subject default.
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

            // These chips start unselected even though subChoose holds all of them, so queries ask
            // for every subject until the first chip tap.
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }
        //默认选中全部
        subChoose.addAll(chooseTwo);

        // Redraws the chips only when the adapter already exists.
        if (majorChooseSubAdapter != null) {
            majorChooseSubAdapter.notifyDataSetChanged();
        }

        // The first result query is sent only from getBatch's success path, after a year and batch
        // are set.
        getBatch();
    }

    /**
     * Keeps schoolName in step with the text field; typing sends no query, the new name is used by
     * the next one.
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
                schoolName = editable.toString();
            }
        });
    }

    //    判断我所选中的选项和设置为灰色的选项
    public void initCheckedTextView(int isXia) {
        //为选中，则card背景色还是灰色，要是选中这个就要设置为蓝色的样式
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            // Scans for the text first so a subject is never added twice.
            boolean xiang = false;
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose1Tv.getText().toString())) {
                    xiang = true;
                    break;
                }
            }
            if (!xiang) {
                subChoose.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            // remove(Object) drops the first equal entry, so the scan and break only guard against
            // removing when the subject is absent.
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
            boolean xiang = false;
            for (int j = 0; j < subChoose.size(); j++) {
                if (subChoose.get(j).equals(choose2Tv.getText().toString())) {
                    xiang = true;
                    break;
                }
            }
            if (!xiang) {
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
        // Only isXia == 1 sends a new query, from page 1 with an empty list; any other value just
        // restyles the two options and updates subChoose.
        if (isXia == 1) {
            list.clear();
            current = 1;
            xinkaogaoSchool();
        }
    }

    /**
     * Lays the subject chips out in one horizontal row backed by subList.
     */
    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);
        // The tap listener is attached only outside the isGKType branch, so there a tap changes
        // nothing.
        if (!AppData.isGKType) {
            //专业选项是点击item的时候出现的按钮颜色的变化
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Holding every chip subject means subChoose still holds the all-subjects
                    // default, so it is emptied before the tap is applied; the first tap leaves only
                    // the tapped subject.
                    if (subChoose.containsAll(chooseTwo)) {
                        subChoose.clear();
                    }
                    // Counts selected chips, not subChoose entries; the isGKType toggles add to
                    // subChoose without touching this count.
                    int seleCount = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            seleCount++;
                        }
                    }
                    // At most three subjects may be selected; at three, a tap can only deselect,
                    // and selecting a fourth shows "已达到上限". A change starts again from page 1.
                    if (seleCount < 3) {
                        list.clear();
                        current = 1;
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            xinkaogaoSchool();
                        } else {
                            subList.get(position).setSelected(true);
                            boolean xiang = false;
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    xiang = true;
                                    break;
                                }
                            }
                            if (!xiang) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            xinkaogaoSchool();
                        }
                    } else {
                        if (subList.get(position).isSelected()) {
                            list.clear();
                            current = 1;
                            subList.get(position).setSelected(false);
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            xinkaogaoSchool();
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the chips after any change, including a refused fourth pick.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Sets up the result list with an empty view and attaches refresh and load-more to
     * smartRefresh.
     */
    public void initMajorRv() {
        adapter = new FillingLineXinGaoKaoAdapter(R.layout.item_score_analysis_detail_filling_line_new, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        View empty = View.inflate(mContext, R.layout.item_empty, null);
        adapter.setEmptyView(empty);
        // Blocks touches on the list while a refresh or load-more runs, so rows cannot be tapped
        // while list is being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; xinkaogaoSchool appends its rows to list without
                // clearing it.
                current++;
                xinkaogaoSchool();
                // Ends the load-more animation 2000 ms later, whether or not the response has come
                // back.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from page 1 with an empty list, redrawn at once before the new
                // query goes out.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * Province tags work as a single choice: a tap clears every flag and selects only the tapped
     * one; nothing is queried until the drawer's confirm button.
     */
    public void initProvince() {
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                // Each tag is restyled from its StrSelected flag, so selection shows through
                // notifyDataChanged, not the layout's own checked state.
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
        // Marks position 0, the "全部" tag, as selected in the layout itself, in line with the flag
        // set when the list is built.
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

                // Returning false leaves any further handling of the tap to the layout.
                return false;
            }
        });
    }

    /**
     * Type tags follow the same single-choice rules as the province tags, and their flags are read
     * by the confirm button.
     */
    public void initType() {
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
     * The year and batch are reset only once a successful getBatch has filled yearList. Empty
     * province or type lists are skipped.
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

        // Redraws both tag groups; no query is sent here, so the result list keeps its rows until
        // the next query.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();

        typeCode = "";
        speName = "";
        // Resets the year and batch to the first year from the batch response and its first
        // batch.
        if (yearList.size() > 0) {
            // Needs the first year's entry to hold at least one batch, since batch and batchCode
            // are taken from index 0 without a check.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    //    获取省份信息
    public void getProvince() {
        // Fetches the province list once and stores it in AppData.provinceList, so later builds of
        // this screen take the cached path in initData.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                //因为等于0，所以就是要获取
                AppData.provinceList = GsonUtils.josnToModule(response, ProvinceBean.class).getList();
                // Builds the tags the same way as initData: "全部" first and selected, then each
                // province unselected.
                provinceList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                }
                // The tag adapter was built over provinceList, so a notify is enough to show the
                // new tags.
                provinceTagAdapter.notifyDataChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 获取学科类别
     */
    public void getType() {
        // Loads the subject categories from dictionary "/4", showing the loading dialog until the
        // call ends.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                // Writes the cache only while it is still empty, so a cache filled meanwhile is
                // kept.
                if (AppData.typeList.size() == 0) {
                    AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                }
                // Starts with no type filter, in line with the preselected "全部" tag.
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
     * Loads the years and their batches for the current token; a successful, non-empty result
     * picks the first year and batch and sends the first result query.
     */
    public void getBatch() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                // Only responses longer than 23 characters are parsed; a shorter one leaves every
                // list as it is and just closes the dialog.
                if (response.length() > 23) {
                    yearAndBatchBeanList.addAll(GsonUtils.josnToModule(response, YearAndBatchBean.class).getList());
//                    制证第一个选项的数据，设置到yearList
                    for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                        // For each year, adds a tag, a first-column picker entry and a
                        // second-column list of its batch names, keeping all three at the same
                        // index.
                        yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                        options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                        ArrayList<String> options2Item = new ArrayList<>();
                        for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                            options2Item.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                        }
                        options2Items.add(options2Item);
                    }
                    //先选第一个
                    if (yearAndBatchBeanList.size() > 0) {
                        // With years 2023 and 2022 returned, year becomes 2023 and batch and
                        // batchCode come from that year's first batch.
                        year = Integer.parseInt(yearList.get(0).getStr());
                        yearTv.setText(year + "");
                        batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                        batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                        batchTv.setText(batch);
                        xinkaogaoSchool();
                    } else {
                        // No years: clears the results and shows the plain empty view.
                        list.clear();
                        View empty = View.inflate(mContext, R.layout.item_empty, null);
                        adapter.setEmptyView(empty);
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }
                }
                closeDialog();
            }
        });
    }

    /**
     * 行高考院校专业组最低分列表
     */
    public void xinkaogaoSchool() {
        createLoadingDialog();
        ArchivesXinGaoKaoReq archivesXinGaoKaoReq = new ArchivesXinGaoKaoReq(batchCode, current + "", schoolProCode, schoolName,
                "10", AppData.Token, typeCode, year + "", subChoose);
        String json = GsonUtils.ModuleTojosn(archivesXinGaoKaoReq);
        EasyHttp.post(HttpApi.sArchives).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "schoolScoreLine.onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "schoolScoreLine.onSuccess: " + response);
                // A response containing "msg" adds no rows, so the list and its empty view stay as
                // they were.
                if (!response.contains("msg")) {
                    list.addAll(GsonUtils.josnToModule(response, ArchivesXinGaoKaoBean.class).getList());
                    // After a successful response the empty view switches to item_empty1, so an
                    // empty result now shows a different layout than the one set before any data.
                    View empty = View.inflate(mContext, R.layout.item_empty1, null);
                    adapter.setEmptyView(empty);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Closes the loading dialog after success and after an error.
                closeDialog();
            }
        });
    }

    @OnClick({R.id.img_screen, R.id.choose1_tv, R.id.choose2_tv, R.id.batch_tv, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_tv:
                // The picker opens only after getBatch has filled the year options.
                if (options1Items.size() > 0) showPickerView();
                break;
            case R.id.choose1_tv:
                // A list still holding every chip subject is the starting default and is emptied
                // before the toggle. The isGKType subjects are fixed and shown selected, so they
                // stay.
                if (!AppData.isGKType && subChoose.containsAll(chooseTwo)) {
                    subChoose.clear();
                }
                // Flips the toggle; initCheckedTextView(1) then updates subChoose, restyles both
                // toggles and sends a page-1 query.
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
                // Opens the filter drawer or closes it if it is already open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_determine:
                // Closes the drawer after confirming, because this button sits inside the open
                // drawer.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // Scans from index 1 so "全部" adds no code; with typeList [全部, A, B] and B tapped,
                // position 2 reads AppData.typeList entry 1 and typeCode becomes its code alone.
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
                schoolProCode = "";
                // Same scan for provinces; only "全部" selected leaves schoolProCode empty, meaning
                // no province filter.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode == null || schoolProCode.length() == 0) {
                            schoolProCode = "" + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }

                // The new filters apply from page 1 on an empty list.
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;
            case R.id.tv_reset:
                // Resets the drawer's tags and the year and batch without sending a query.
                initOnDrawableLayout();
                break;
        }
    }

    /**
     * @MehtodName : showPickerView
     * @Description : 年份和批次的选择器
     */
    private void showPickerView() {// 弹出选择器
        // Shows a linked two-column picker of years and their batches; confirming a pair sets the
        // year and batch and sends a page-1 query.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e(TAG, "onOptionsSelect1: " + options1Items.get(options1) + "--" + options2Items.get(options1).get(option2));
                // Both picker positions index yearAndBatchBeanList directly, which works because
                // getBatch built the columns from it in the same order; picking the second year's
                // third batch reads entry 1 and its batch 2.
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year + "");
                batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                batchTv.setText(batch);
                list.clear();
                current = 1;
                xinkaogaoSchool();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(10)
                .build();
        // Passing options2Items as the second list links the columns, so the batch column shows
        // the batches of the chosen year.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app-wide AppData.ScoreAnalysisYearList when this fragment is destroyed.
        AppData.ScoreAnalysisYearList.clear();
    }

}
