/*
 * Shows a filterable, paged list of major score data from a POST query. initData fills the
 * province and option-type tags from the AppData cache or from requests, fetches the
 * subject-category dictionary and builds the elective subject tags, then getBatch loads years and
 * batches, picks the first of each and sends the first query. Filters live in fields: school and
 * major text, province and type codes, year, batch, subject category and chosen subjects. Changes
 * that should refresh reset current to 1, clear list and call xinkaogaoSpecialty, which posts all
 * filters as JSON and fills list. Drawer tag choices only take effect when tv_determine turns them
 * into codes.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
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
import com.veltebex.mdzy.adapter.score.analysis.MajorScoreXinGaoKaoLine1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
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

public class New1Fragment extends BaseFragment {
    private static final String TAG = "New1Fragment";
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    /**
     * Year entries, each holding its batches; index i here matches index i of yearList,
     * options1Items and options2Items, which is how picker positions map back to batch names and
     * codes.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    List<StrSelected> yearList;
    /**
     * Elective subject tags shown in subRv; the adapter and the click handler share this list, and
     * each tag's selection lives on its StrSelected flag.
     */
    List<StrSelected> subList;
    List<ProvinceBean.ListBean> proList;
    List<String> batchList;
    /**
     * Backing list of the result adapter; a page-1 response replaces its contents and a load-more
     * response appends to them.
     */
    List<SpecialtyDataXinGaoKaoBean.ListBean> list;
    TagAdapter<StrSelected> typeTagAdapter, provinceTagAdapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    MajorScoreXinGaoKaoLine1Adapter adapter;

    //选项
    List<StrSelected> typeList;
    //省份
    List<StrSelected> provinceList;
    //选科
    List<String> subChoose;
    /**
     * Subject-category dictionary entries from getType(20); chooseOne holds their names in the
     * same order, so a picker position indexes both lists.
     */
    List<DictionaryBean.ListBean> subChoose1;
    List<String> chooseOne;
    /**
     * Candidate subject names for the tags, built in initData from the stored setting or from
     * AppData.gkChoose1.
     */
    List<String> chooseTwo;
    //批次
    List<StringStringBean> batchBeanList;
    /**
     * Name and code of the chosen batch, first set from the first batch of the first year.
     */
    String batch = "";
    String batchCode = "";
    String speName = "";
    /**
     * Comma-joined codes built by tv_determine; an empty string sends no type or province filter.
     */
    String typeCode = "";
    String schoolProCode = "";
    String schoolName = "";
    /**
     * Subject category sent with each query; it keeps this text until the getType(20) response
     * replaces it with a dictionary code.
     */
    String choose = "物理类";
    //年份
    int year = 0;
    /**
     * Page number starting at 1; each request asks for 10 rows of this page.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingaokao_query_major1;
    }

    @Override
    protected void initView() {
        // Only wires views, adapters and listeners; no request is sent here.
        initUniversityEt();
        initMajorEt();
        initProvince();//选省
        initType();//选项
        initMajorRv();//专业列表
        initSubRv();//选科适用
    }

    @Override
    protected void initData() {
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        subChoose = new ArrayList<>();
        batchList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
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

        //app首次进入时全局只调用一次
        if (AppData.provinceList.size() == 0) {
            // The first load fetches provinces and caches them in AppData.provinceList; later
            // loads build the tags from that cache, with a leading "全部" tag so tag i matches cache
            // entry i-1.
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        //选项
        if (AppData.typeList.size() == 0) {
            // getType(4) builds the same tag list from its response and stores the entries in
            // AppData.typeList.
            getType(4);
        } else {
            // Preset to "" to match the marked "全部" tag. tv_determine rebuilds typeCode from the
            // tags, and getType(4) sets the same value when the cache is empty.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Dictionary 20 is fetched on every load because its response also sets choose and the
        // chooseOne picker data.
        getType(20);

        //模拟考选择新高考类型
        String newType = SPUtils.getInstance("user").getString("isData");
        // The stored "isData" value decides which subjects are offered when AppData.isGKType is
        // false.
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();
        if (!AppData.isGKType) {
            // "1" gives six subjects, "3" gives those six plus 技术, and any other value gives four.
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
            // All subject tags start unselected.
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        } else {
            // In this mode the list comes from AppData.gkChoose1, and initSubRv adds no click
            // listener, so the tags stay unselected.
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }
        // subChoose starts with every candidate subject even though no tag is selected, so the
        // first query sends all of them.
        subChoose.addAll(chooseTwo);
        // getBatch sends the first query once a year and batch are known.
        getBatch();//获取批次及年份
    }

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
                // Only stored; the next request reads it, so typing alone does not reload the
                // list.
                schoolName = s.toString();
            }
        });
    }

    public void initMajorEt() {
        majorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored the same way as schoolName and read by the next request.
                speName = s.toString();
            }
        });
    }

    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Subject tags scroll in a single horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);
        // Subjects are only tappable outside the AppData.isGKType mode.
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each candidate list built in initData holds at least four subjects, so the
                    // first tap clears the starting set; afterwards subChoose holds only tapped
                    // subjects and never grows past two.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }

                    // Counts tags selected before this tap. With fewer than two, the tapped tag
                    // toggles; with two or more, only deselecting is allowed, so at most two stay
                    // selected. Example: with 物理 and 化学 selected, tapping 地理 shows the limit toast
                    // and sends no request.
                    final int[] num = {0};
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            num[0]++;
                        }
                    }

                    if (num[0] < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            // The loop only checks presence; remove then drops the first entry
                            // equal to that name.
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            // Each accepted toggle restarts from page 1 with the new subject set.
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        } else {
                            subList.get(position).setSelected(true);
                            boolean isContains = false;
                            // Adds the name only if absent, so subChoose holds no duplicates.
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    isContains = true;
                                    break;
                                }
                            }
                            if (!isContains) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        }
                    } else if (subList.get(position).isSelected()) {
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
                    // Redraws the tags so the changed flag shows; it also runs after the limit
                    // toast, when nothing changed.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void initMajorRv() {
        // The adapter holds list itself, so clearing or filling list and notifying updates the
        // rows.
        adapter = new MajorScoreXinGaoKaoLine1Adapter(R.layout.item_xingaokao_major_score_line1, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
        // Blocks touches on the content while a refresh or load-more runs, since list is cleared
        // and refilled during it.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current is raised before the request so that the response, seeing a page other
                // than 1, appends to list.
                current++;
                xinkaogaoSpecialty();
                // The load-more indicator is closed after a 2000 ms delay, independent of when the
                // response arrives.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing and notifying here removes the old rows at once, before the response
                // comes back.
                list.clear();
                adapter.notifyDataSetChanged();
                xinkaogaoSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {
        //初始化省份标签布局
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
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
        // Matches the "全部" tag that is added first with its flag set.
        provinceTagAdapter.setSelectedList(new int[]{0});//全部
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single selection: every flag is cleared, then only the tapped tag is marked. The
                // choice is applied by tv_determine, not here.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);//省份选择的位置
                provinceTagAdapter.notifyDataChanged();//刷新适配器
                return false;
            }
        });
    }

    public void initType() {
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.tf_volunteer_university_all, tfType, false);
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
        typeTagAdapter.setSelectedList(new int[]{0});//0全部
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single selection as the province tags; the choice is read by tv_determine.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);//选项选择的位置
                typeTagAdapter.notifyDataChanged();//刷新适配器
                return false;
            }
        });
    }


    public void initOnDrawableLayout() {
        // Runs only once years have loaded, because it reads yearList entry 0. It resets the
        // province, type (where loaded), year and batch selections and clears typeCode and
        // speName. The result is applied by the next request, not here.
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
            // Year and batch return to the same first year and its first batch that getBatch
            // picked.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /**
     * 获取省份
     */
    public void getProvince() {
        // Called only when the global province cache is empty.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {

                        // The fully qualified name selects the module.ProvinceBean type, not the
                        // xingaokao.ProvinceBean imported above.
                        com.veltebex.mdzy.module.ProvinceBean provinceBean =
                                GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class);
                        // Caching globally lets later loads of this screen skip the request.
                        AppData.provinceList = provinceBean.getList();
                        provinceList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                        }

                        // The tags were built over provinceList before the response, so the
                        // adapter must be told the list changed.
                        provinceTagAdapter.notifyDataChanged();//刷新适配器
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /***
     * 获取选项及选科类别词条
     * dictCode 词条code 4：选项，其他：选科类别
     */
    public void getType(int dictCode) {
        // The dictionary code is appended as a path segment; 4 fills the option-type tags and any
        // other code fills the subject categories.
        EasyHttp.get(HttpApi.dictionary + "/" + dictCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (dictCode == 4) {
                            // The global cache is only filled when empty; typeList is rebuilt
                            // either way with "全部" first and selected.
                            if (AppData.typeList.size() == 0) {
                                AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                            }
                            typeCode = "";

                            typeList.add(new StrSelected("全部", true));
                            for (int i = 0; i < AppData.typeList.size(); i++) {
                                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                            }
                            typeTagAdapter.notifyDataChanged();//刷新适配器
                        } else {
                            // Entries are appended, so subChoose1 and chooseOne grow in the same
                            // order.
                            subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());
                            // Outside AppData.isGKType the tappable chooseTv is shown and the
                            // first entry becomes the default category.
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
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    // Picks the entry whose name contains AppData.gkChoose; if
                                    // several match, the last one wins, and if none match, choose
                                    // keeps its earlier value.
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

    /***
     * 获取批次及年份
     */
    public void getBatch() {
        // The dialog is closed on error and at the end of every success path.
        createLoadingDialog();
        // The token and the fixed segment 1 are path parts of the request.
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/" + 1)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Bodies of 23 characters or fewer add no years or batches and send no
                        // query.
                        if (s.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                // Builds three lists in step: year tags, year strings for the
                                // first picker column and, per year, its batch names for the
                                // second column.
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));

                                options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                                ArrayList<String> options2Items_01 = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    options2Items_01.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(options2Items_01);
                            }
                            // Defaults to the first year and its first batch, then sends the first
                            // query.
                            if (yearAndBatchBeanList.size() > 0) {
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoSpecialty();
                            } else {
                                // With no years, the list is emptied and only the empty view
                                // shows.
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

    /***
     * 新高考专业分析
     */
    public void xinkaogaoSpecialty() {
        createLoadingDialog();
        // All filter fields go into one New1DataBean with a page size of 10; the field order here
        // sets which value fills which constructor slot.
        String json = GsonUtils.ModuleTojosn(new New1DataBean(batchCode,
                current, schoolName, schoolProCode, 10, speName, AppData.Token, typeCode, year, choose, subChoose));
        // 日志中隐藏token
        Log.e(TAG, "xinkaogaoSpecialty.json: "
                + (TextUtils.isEmpty(AppData.Token) ? json : json.replace(AppData.Token, "***")));
        // The JSON is sent as the request body of a POST.
        EasyHttp.post(HttpApi.xinkaogaoTotSpecialty)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "xinkaogaoSpecialty.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSpecialty.onSuccess: " + s);
                        // Bodies of 25 characters or fewer leave the list untouched. Longer ones
                        // replace it on page 1 and are appended on a load-more.
                        if (s.length() > 25) {
                            // A page-1 response clears list again, so it never mixes with rows
                            // from an earlier query.
                            if (current == 1) {
                                list.clear();
                            }
                            list.addAll(GsonUtils.josnToModule(s, SpecialtyDataXinGaoKaoBean.class).getList());
                            // The adapter null check guards the redraw only; list is filled either
                            // way.
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        } else if (adapter != null) {
                            // A short body leaves list unchanged and only refreshes the empty
                            // view.
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.img_screen, R.id.batch_tv, R.id.tv_reset, R.id.tv_determine, R.id.choose_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_tv:
                // The year and batch picker opens only once getBatch has filled its data.
                if (options1Items.size() > 0) {
                    showPickerView(0);
                }
                break;
            case R.id.choose_tv:
                // In AppData.isGKType mode the category is fixed by AppData.gkChoose, so the
                // picker is not offered.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_determine:
                // Toggles the drawer the same way as img_screen before applying the filters.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                typeCode = "";//清空选项
                // Starts at 1 to skip "全部"; tag i maps to AppData.typeList entry i-1. Example: tag
                // 3 selected gives the code of cache entry 2, and "全部" selected leaves typeCode
                // empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        // Codes are joined with commas; the tag handlers keep one tag selected, so
                        // at most one code results.
                        if (typeCode != null && typeCode.length() != 0) {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                schoolProCode = "";//清空省份
                // Same mapping as the type loop, with tag i matching AppData.provinceList entry
                // i-1.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }
                    }
                }

                // Applies the built codes with a fresh page-1 query.
                list.clear();
                current = 1;
                xinkaogaoSpecialty();//专业分吧
                break;
            case R.id.tv_reset:
                // Resets the drawer selections without sending a query.
                initOnDrawableLayout();
                break;
        }
    }

    //选项1
    List<String> options1Items;
    //选项2-年份和批次
    private ArrayList<ArrayList<String>> options2Items;

    /**
     * 弹出选择器
     */
    private void showPickerView(int pickerType) {// 弹出条件选择器
        // pickerType 0 opens a two-level year and batch picker; any other value opens a one-level
        // subject-category picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (pickerType == 0) {
                    // options1 picks the year and options2 a batch of that year; both index
                    // yearAndBatchBeanList because the picker lists were built in step with it.
                    // Example: options1 1 and options2 0 give the second year's first batch.
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText(year + "");
                    batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();
                    batchTv.setText(batch);
                    list.clear();
                    current = 1;
                    xinkaogaoSpecialty();//专业分吧
                } else {
                    // chooseOne was built from subChoose1 in the same order, so the picker
                    // position selects the matching code.
                    choose = subChoose1.get(options1).getCode() + "";
                    chooseTv.setText(subChoose1.get(options1).getName());
                    list.clear();
                    current = 1;
                    xinkaogaoSpecialty();//专业分吧
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Scrolling the wheels changes nothing; only a confirmed selection updates the
            // filters.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20).build();
        // Picker data is set after build and before show.
        if (pickerType == 0) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();
    }
}
