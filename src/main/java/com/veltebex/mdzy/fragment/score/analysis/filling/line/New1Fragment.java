/*
 * Shows a paged list of school score records, filtered by year and batch, school province, school
 * type, a subject-choice category, a set of subject tags and a school name typed into a search
 * box. initData fills the filter lists from AppData caches or from province and dictionary
 * requests. It then calls getBatch, which loads the years with their batches, selects the first
 * year and its first batch and runs the first query. Picker selections, the drawer's confirm
 * button, load-more and accepted subject taps all call xinkaogaoSchool, which posts every current
 * filter field and appends the returned page to list. Callers that start a new search clear list
 * and set current to 1 first, while load-more only increments current. AppData.isGKType makes the
 * subject-choice label and subject tags display-only, with values taken from AppData.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.veltebex.mdzy.adapter.score.analysis.FillingLineXinGaoKao1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKao1Bean;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoReq1;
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

@SuppressLint("NonConstantResourceId")
public class New1Fragment extends BaseFragment {
    private static final String TAG = "New1Fragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Renders list. Each successful query appends rows to list and calls notifyDataSetChanged on
     * this adapter.
     */
    FillingLineXinGaoKao1Adapter adapter;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    /**
     * Result rows. xinkaogaoSchool only appends to it, so a new search must clear it and reset
     * current to 1 before querying.
     */
    List<ArchivesXinGaoKao1Bean.ListBean> list;
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Draws provinceList. The tag colors come from each StrSelected flag, so a changed flag shows
     * only after notifyDataChanged.
     */
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    /**
     * Type tags for the drawer. Index 0 is the leading "全部" entry, and entry i (i ≥ 1) matches
     * AppData.typeList.get(i - 1), which is how tv_determine maps a selected tag to a code.
     */
    List<StrSelected> typeList;
    /**
     * Province tags for the drawer. They use the same layout as typeList: "全部" sits at index 0,
     * and entry i matches AppData.provinceList.get(i - 1).
     */
    List<StrSelected> provinceList;
    /**
     * One entry per loaded year, in the order of yearAndBatchBeanList. Only initOnDrawableLayout
     * reads it, to restore the first year.
     */
    List<StrSelected> yearList;
    List<ProvinceBean.ListBean> proList;
    List<StrSelected> subList;
    /**
     * Subject names sent with every query. initData fills it with every offered subject although
     * no tag is marked selected. After the first tap it follows the selected tags.
     */
    List<String> subChoose;
    List<String> batchList;
    List<StringStringBean> batchBeanList;
    /**
     * Dictionary entries loaded by getType for ids other than 4. Their codes become choose and
     * their names feed chooseOne.
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Years, each with its batches. options1Items, options2Items and yearList are filled in the
     * same order, so a picker index addresses this list directly.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    /**
     * Names of subChoose1 in the same order, used as the single-level picker data, so a picker
     * index also indexes subChoose1.
     */
    List<String> chooseOne;
    /**
     * Subject names offered as tags. They come from AppData.gkChoose1 in GK mode and from a fixed
     * set chosen by newType otherwise.
     */
    List<String> chooseTwo;

    /**
     * Value stored under "isData" in the "user" preferences. Outside GK mode it selects which
     * subject set initData offers.
     */
    String newType;
    /**
     * Year labels for the first picker column. Each one is paired with the list of batch names at
     * the same index in options2Items.
     */
    List<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;

    /**
     * 筛选抽屉、批次和选科的点击处理
     */
    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @OnClick({R.id.img_screen, R.id.choose_tv, R.id.batch_tv, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.choose_tv:
                // The subject-choice picker is used only outside GK mode. In GK mode getType hides
                // chooseTv and sets the choice from AppData.gkChoose.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
            case R.id.batch_tv:
                // options1Items stays empty until getBatch parses a reply, so the picker is not
                // opened without years to show.
                if (options1Items.size() > 0) {
                    showPickerView(0);
                }
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                // The selected type tags become comma-joined codes. The loop starts at 1 to skip
                // "全部", so with only "全部" selected typeCode stays empty. Example: for typeList
                // [全部, A, B] with B selected, position 2 reads AppData.typeList.get(1).getCode().
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode != null && typeCode.length() != 0) {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                // The province tags become comma-joined codes in the same way. A selected "全部"
                // adds nothing, so schoolProCode stays empty.
                schoolProCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = "" + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }

                // A new filter set drops the old rows and restarts at page 1 before the query
                // appends.
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;
            default:
        }
    }

    /**
     * The current batch name shown in batchTv. batchCode is the code sent with the query. Both
     * come from one batch of the selected year.
     */
    String batch = "";
    String batchCode = "";
    String speName = "";
    /**
     * typeCode and schoolProCode are built only when tv_determine runs, and are empty when just
     * "全部" is selected. Tapping tags alone does not change them.
     */
    String typeCode = "";
    String schoolProCode = "";
    /**
     * Kept in step with universityEt by its TextWatcher. Typing does not query, so the text takes
     * effect on the next query.
     */
    String schoolName = "";
    /**
     * The subject-choice value sent with each query. It is replaced by a dictionary code once
     * getType(20) succeeds, except in GK mode when no entry name contains AppData.gkChoose.
     */
    String choose = "物理类";
    /**
     * Stays 0 until getBatch sets the first loaded year.
     */
    int year = 0;
    /**
     * The 1-based page number. Load-more increments it, and every new search sets it back to 1.
     */
    int current = 1;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        initUniversityEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initData() {
        // Creates the working lists and fills the province and type tags from the AppData caches
        // or from requests. It loads the subject-choice dictionary and builds the subject tags,
        // then calls getBatch, whose success runs the first query.
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        subChoose = new ArrayList<>();
        batchList = new ArrayList<>();
        batchBeanList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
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


        // An empty cache triggers getProvince, whose callback adds the same entries. Otherwise the
        // tags are built here, with "全部" first and selected.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        if (AppData.typeList.size() == 0) {
            getType(4);
        } else {
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Always requested. This dictionary has no AppData cache and fills subChoose1, chooseOne
        // and the subject-choice label.
        getType(20);

        newType = SPUtils.getInstance("user").getString("isData");
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();
        // GK mode offers the subjects from AppData.gkChoose1. Otherwise newType "1" gives six
        // subjects, "3" gives those six plus "技术", and any other value gives four.
        if (AppData.isGKType) {
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        } else {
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
        }

        // Until the first subject tap, queries send every offered subject even though no tag is
        // selected.
        subChoose.addAll(chooseTwo);
        if (majorChooseSubAdapter != null)
            majorChooseSubAdapter.notifyDataSetChanged();

        getBatch();
    }

    @SuppressLint("NotifyDataSetChanged")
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
                // Runs on every edit, including the clear done by initOnDrawableLayout.
                schoolName = s.toString();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        // Horizontal list of subject tags backed by subList. The selected state of each entry
        // drives its display.
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);

        // The tap listener is added only outside GK mode, so in GK mode the tags only show
        // AppData.gkChoose1.
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // After taps start, subChoose holds at most two names, so more than three can
                    // only be the full starting set from initData. Clearing it makes the first tap
                    // start a fresh selection. Example: with newType "1" it holds six names; the
                    // first tap clears them and then adds the tapped subject.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }
                    // At most two subjects can be selected. With fewer than two selected, a tap
                    // toggles the tag. With two selected, only deselecting is allowed, and
                    // selecting a third shows the limit toast. Each accepted change clears list,
                    // resets current and re-queries.
                    int selNum = 0;
                    // Counted before the tap is applied, so selNum is the number of tags already
                    // selected.
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            selNum++;
                        }
                    }
                    if (selNum < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    // remove(Object) drops the first equal name, and the loop only
                                    // runs it once the name is found.
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        } else {
                            subList.get(position).setSelected(true);
                            boolean bool = false;
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    bool = true;
                                    break;
                                }
                            }
                            // Keeps subChoose free of duplicates when a tag is selected again.
                            if (!bool) {
                                subChoose.add(subList.get(position).getStr());
                            }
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
                    // Repaints the tags in every branch, including the rejected one.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public void initMajorRv() {
        // Bound to list, so appending rows to list and notifying is how new pages appear.
        adapter = new FillingLineXinGaoKao1Adapter(R.layout.item_score_analysis_detail_filling_line_new1, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // item_empty shows until a query succeeds. After that xinkaogaoSchool switches the empty
        // view to item_empty1.
        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
        // Content ignores touches while loading. Pull-to-refresh is turned off, so users add rows
        // only through load-more.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        //经典刷新头
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page. xinkaogaoSchool appends it to the rows already in list.
                current++;
                xinkaogaoSchool();
                // Ends the footer after 2000 ms, whether or not the request has returned.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rebuilds from page 1. list is cleared first because the query appends.
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @SuppressLint("NewApi")
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                // Picks the background and text color from the entry's selected flag, so tags are
                // repainted only through notifyDataChanged.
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
        // Marks position 0 ("全部") in the flow layout's own checked set, matching the flag given to
        // "全部" when the list is filled.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: clears every flag and sets the tapped one. The choice reaches
                // schoolProCode only when tv_determine runs.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initType() {
        // Uses the same drawing and single-choice pattern as initProvince, for typeList.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @SuppressLint("NewApi")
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
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice. It reaches typeCode only when tv_determine runs.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }


    @SuppressLint("SetTextI18n")
    public void initOnDrawableLayout() {
        // The reset runs only after getBatch has loaded at least one year, because it reads
        // yearList.get(0). provinceList and typeList get their "全部" entry at index 0 back once
        // loaded. It does not touch schoolProCode or the subject choice, and it does not re-query.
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
            // Restores the same default that getBatch sets: the first year and that year's first
            // batch.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText("" + year);
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
            // Clearing the box also clears schoolName through the TextWatcher. The next line sets
            // it directly as well.
            universityEt.setText("");
            schoolName = "";
        }
    }

    public void getProvince() {
        // Requests the provinces and caches them in AppData.provinceList, so later initData calls
        // build the tags without a request. It appends "全部" plus one tag per province.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Shows the error message. The tags stay as they were, so the drawer has
                        // no province entries.
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        com.veltebex.mdzy.module.ProvinceBean provinceBean =
                                GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class);
                        AppData.provinceList = provinceBean.getList();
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

    public void getType(int s) {
        // Loads dictionary s. For s == 4 it fills the type tags; for any other id (here 20) it
        // fills the subject-choice options. The callback captures s, which is how one success
        // handler tells the two apart.
        EasyHttp.get(HttpApi.dictionary + "/" + s)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only closes the loading dialog. No list is changed.
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (s == 4) {
                            // Checked again in the callback because the cache may have been filled
                            // since the request went out. Either way the tags are rebuilt from
                            // AppData.typeList.
                            if (AppData.typeList.size() == 0) {
                                DictionaryBean bean = GsonUtils.josnToModule(string, DictionaryBean.class);
                                AppData.typeList = bean.getList();
                            }
                            typeCode = "";
                            typeList.add(new StrSelected("全部", true));
                            for (int i = 0; i < AppData.typeList.size(); i++) {
                                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                            }
                            typeTagAdapter.notifyDataChanged();
                        } else {
                            DictionaryBean bean = GsonUtils.josnToModule(string, DictionaryBean.class);
                            subChoose1.addAll(bean.getList());
                            if (!AppData.isGKType) {
                                gkChooseTv.setVisibility(View.GONE);
                                chooseTv.setVisibility(View.VISIBLE);
                                // Outside GK mode the picker lists every entry name. The first
                                // entry supplies the default choose and its label.
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    chooseOne.add(subChoose1.get(i).getName());
                                }
                                choose = "" + subChoose1.get(0).getCode();
                                chooseTv.setText(subChoose1.get(0).getName());
                            } else {
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                // In GK mode the entry whose name contains AppData.gkChoose sets
                                // choose and the label. With several matches the last one wins;
                                // with none, choose keeps its earlier value.
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                        choose = "" + subChoose1.get(i).getCode();
                                        gkChooseTv.setText(subChoose1.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getBatch() {
        // Loads the years with their batches and fills the picker data. It then starts the first
        // query with the first year's first batch.
        createLoadingDialog();
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @SuppressLint({"DefaultLocale", "SetTextI18n"})
                    @Override
                    public void onSuccess(String s) {
                        // A body of 23 characters or fewer is not parsed and leaves every list
                        // empty, so the batch picker stays disabled and no query runs.
                        if (s.length() > 23) {
                            YearAndBatchBean bean = GsonUtils.josnToModule(s, YearAndBatchBean.class);
                            yearAndBatchBeanList.addAll(bean.getList());
                            // Fills yearList, options1Items and options2Items in the order of
                            // yearAndBatchBeanList, so a picker index maps back to the bean at the
                            // same position. Example: options1 = 1 with option2 = 0 reads the
                            // second year's first batch.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected("" + yearAndBatchBeanList.get(i).getYear(), false));
                                options1Items.add("" + yearAndBatchBeanList.get(i).getYear());
                                ArrayList<String> options2Item = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    options2Item.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(options2Item);
                            }
                            if (yearAndBatchBeanList.size() > 0) {
                                // Defaults to the first loaded year and its first batch. These are
                                // the values initOnDrawableLayout restores.
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText("" + year);
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoSchool();
                            } else {
                                // With no years, shows the empty view and closes the dialog
                                // without querying.
                                list.clear();
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }
                        // Closes the dialog on every success, including the short-body case, which
                        // closes it nowhere else.
                        closeDialog();
                    }
                });
    }


    public void xinkaogaoSchool() {
        createLoadingDialog();
        // Posts the current filters as JSON: batchCode, page current, schoolProCode, schoolName,
        // token, typeCode, year, choose and subChoose. The reply page is appended to list.
        String s = GsonUtils.ModuleTojosn(new ArchivesXinGaoKaoReq1(batchCode, "" + current, schoolProCode, schoolName, "10",
                AppData.Token, typeCode, "" + year,choose, subChoose));
        EasyHttp.post(HttpApi.sArchivesTot)
                .upJson(s)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + s);
                        // A body containing "msg" is not parsed and adds no rows. After a cleared
                        // new search the list then stays empty.
                        if (!s.contains("msg")) {
                            ArchivesXinGaoKao1Bean archivesXinGaoKaoBean = GsonUtils.josnToModule(s, ArchivesXinGaoKao1Bean.class);

                            list.addAll(archivesXinGaoKaoBean.getList());
                            // From the first successful page on, the empty view is item_empty1
                            // rather than item_empty.
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed here on completion, and also in onError.
                        closeDialog();
                    }
                });
    }


    /**
     * postion 0 opens the two-level year/batch picker; any other value opens the one-level
     * subject-choice picker. Each call builds a new picker.
     */
    private void showPickerView(int postion) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (postion == 0) {
                    // options1 and option2 index yearAndBatchBeanList directly because the picker
                    // columns were built in its order.
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText("" + year);
                    batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                    batchTv.setText(batch);
                    list.clear();
                    current = 1;
                    xinkaogaoSchool();
                } else {
                    // chooseOne was filled from subChoose1 in order, so options1 picks the same
                    // entry in both lists.
                    choose = "" + subChoose1.get(options1).getCode();
                    chooseTv.setText(subChoose1.get(options1).getName());
                    list.clear();
                    current = 1;
                    xinkaogaoSchool();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Year labels with a batch-name list per year for postion 0; subject-choice names
        // otherwise.
        if (postion == 0) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filling_score_line_xingaokao_1;
    }
}
