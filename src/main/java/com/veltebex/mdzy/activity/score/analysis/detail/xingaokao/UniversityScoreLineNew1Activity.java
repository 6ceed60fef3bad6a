/*
 * Shows a paged list of university score lines and lets the user narrow it by year and batch,
 * subject-choice category, up to two extra subjects, school province, school type and school name.
 * initData builds the tag lists from cached AppData or from dictionary and province requests, then
 * getBatch loads the years and batches, picks the first of each and sends the first query. Every
 * query is built by xinkaogaoSchool from shared fields (year, batchCode, choose, subChoose,
 * typeCode, schoolProCode, schoolName, current) as they stand at call time. Any filter change sets
 * current back to 1 and clears list before querying, while load-more only raises current and
 * appends. Drawer tags change only their selected flags; 确定 turns the selected positions into
 * codes, offset by one for the leading 全部 tag.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

import android.annotation.SuppressLint;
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
import com.veltebex.mdzy.adapter.score.analysis.UniversityScoreLineXinGaoKao1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.New1DataBean;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineXinGaoKao1Bean;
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
 * Holds both the filter state and the data lists as plain fields, so callbacks, pickers and click
 * handlers all read and write the same values rather than passing them along.
 */
public class UniversityScoreLineNew1Activity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;

    /**
     * Rows shown by the result adapter; the same instance is given to the adapter, so clearing or
     * appending here and then notifying is what updates the screen.
     */
    List<UniversityScoreLineXinGaoKao1Bean.ListBean> list;
    UniversityScoreLineXinGaoKao1Adapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    /**
     * Filled from the subject-choice dictionary response with entry names only, in the same order
     * as subChoose1, so a picker index on this list is also an index into subChoose1.
     */
    List<String> chooseOne;                                                 //第一个选科
    List<String> chooseTwo;                                                 //第二个选科
    List<StrSelected> typeList;
    List<StrSelected> provinceList;

    List<StrSelected> yearList;
    List<ProvinceBean.ListBean> proList;
    /**
     * Backs the horizontal subject row; each entry's selected flag is the on-screen selection that
     * the click handler counts against the limit of two.
     */
    List<StrSelected> subList;
    /**
     * Year labels for the first picker column, at the same index as yearAndBatchBeanList, so a
     * picked position maps straight back to its year entry.
     */
    List<String> options1Items;
    /**
     * Batch names per year, the inner list at index i holding the batches of yearAndBatchBeanList
     * at index i, which is what links the picker's two columns.
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Subject names sent with every query; it starts as the full subject list and after the first
     * tap follows the selected tags.
     */
    List<String> subChoose;
    /**
     * Dictionary entries for the subject-choice picker; the code of the chosen entry becomes
     * choose.
     */
    List<DictionaryBean.ListBean> subChoose1;
    List<String> batchList;
    List<StringStringBean> batchBeanList;
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    /**
     * The filter fields below are sent as they are; an empty string goes out when nothing has been
     * picked, and batch holds only the display name while batchCode is what the query uses.
     */
    String batch = "";
    String batchCode = "";
    String speName = "";
    String typeCode = "";
    String schoolProCode = "";
    String schoolName = "";
    /**
     * Stays at this text value until the subject-choice dictionary response replaces it with an
     * entry code.
     */
    String choose = "物理类";
    /**
     * Zero until getBatch succeeds and sets the first listed year.
     */
    int year = 0;
    /**
     * One-based page number; each request asks for 10 rows of this page.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_line_university_score_line_new1;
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
        provinceTv.setText(AppData.Province);                                               //当前省份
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
        // The province tags come from the shared AppData cache when it is filled, otherwise from
        // getProvince; either way 全部 sits at index 0 and starts selected, which is why 确定 maps tag
        // i to cache entry i - 1.
        if (AppData.provinceList.size() == 0) {
            getProvince();                                                                  //获取省份
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // Same cache-or-fetch choice for the school-type tags; only dictionary 4 is skipped when
        // cached.
        if (AppData.typeList.size() == 0) {
            getType(4);                                                                     //获取科类
        } else {
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Requested on every entry, because it sets choose and the text of the subject-choice
        // view.
        getType(20);                                                                              //获取选科
        // The stored value picks the subject set for the row: "1" gives six subjects, "3" the same
        // six plus 技术, and any other value, including a missing one, gives four.
        String newType = SPUtils.getInstance("user").getString("isData");
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();
        // When AppData.isGKType is set, the subjects come from AppData.gkChoose1 and initSubRv
        // attaches no click listener, so the row is display only.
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
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }
        // Seeding subChoose with every subject means the first query filters on all of them even
        // though no tag is shown as selected.
        subChoose.addAll(chooseTwo);
        // Called last so that year, batch and choose defaults exist before getBatch sends the
        // first query.
        getBatch();                                                                     //获取批次
    }

    public void initUniversityEt() {
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing sends no query; the text is only read the next time xinkaogaoSchool builds
            // its request.
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field clears schoolName.
                schoolName = s.toString();
            }
        });
    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // At the first tap subChoose still holds the full seeded list of four, six or
                    // seven names, all more than three, so it is emptied and from then on mirrors
                    // the selected tags.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }
                    // Counts tags already selected, before this tap is applied, to enforce a limit
                    // of two.
                    int selNum = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            selNum += 1;
                        }
                    }
                    // Below the limit a tap toggles freely; for example with only 化学 selected,
                    // selNum is 1 and tapping 地理 selects it, adds it to subChoose and queries page
                    // 1.
                    if (selNum < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    // Removal is by value, so the first matching name in subChoose
                                    // is dropped.
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        } else {
                            subList.get(position).setSelected(true);
                            // Set to 1 when the name is already in subChoose, so a repeated
                            // selection never adds a duplicate.
                            int index = 0;
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    index = 1;
                                    break;
                                }
                            }
                            if (index == 0) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }
                    } else {
                        // At the limit a selected tag may still be deselected; for example with 物理
                        // and 化学 selected, tapping 化学 removes it, while tapping 地理 only shows the
                        // toast and sends no query.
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
                    // Redraws after every tap, including one rejected at the limit, so the row
                    // always shows the flags as they now stand.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 初始化院校列表
     */
    public void initMajorRv() {
        // The adapter gets list itself, so the load and refresh paths below change the shown rows
        // by changing this list.
        adapter = new UniversityScoreLineXinGaoKao1Adapter(R.layout.item_score_analysis_detail_university_score_line_xin_gao_kao1, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        @SuppressLint("InflateParams") View emptyView = View.inflate(context, R.layout.item_empty, null);
        adapter.setEmptyView(emptyView);
        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended to the shown rows.
                current = current + 1;
                xinkaogaoSchool();
                // The indicator is finished after a fixed 2000 ms whether or not the request has
                // returned; the loading dialog opened by xinkaogaoSchool tracks the request
                // itself.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the rows before the request, so a short or
                // failed response leaves the empty view rather than old rows.
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * 显示省份筛选
     */
    public void initProvince() {
        // Each tag is styled from its StrSelected flag, so redrawing with notifyDataChanged is
        // what shows a changed selection.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfProvince, false);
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
        // Marks index 0, the 全部 tag, in the layout's own selection state, matching the flag set
        // when the list is built.
        provinceTagAdapter.setSelectedList(new int[]{0});                             //初始化第一个选中
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every flag and sets only the tapped one, so at most one province is
                // selected; nothing is queried until 确定.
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
     * 初始化类型筛选
     */
    public void initType() {
        // Built the same way as the province tags, from the selected flags in typeList.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfType, false);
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
        typeTagAdapter.setSelectedList(new int[]{0});
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice, as with provinces; the selection only takes effect when 确定 maps
                // it to a code.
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
     * 筛选重置
     */
    public void initOnDrawableLayout() {                                //初始化筛选
        // Runs only after years have loaded, because index 0 of the year list is read. No query
        // is sent here; the filters apply on 确定.
        if (yearList.size() > 0) {
            // Puts the province and type tags back on 全部 at index 0 and the year back on the first
            // listed year.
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

            typeCode = "";                                                          //科类重置
            speName = "";                                                           //专业重置
            // yearList and yearAndBatchBeanList share indexes, so index 0 of each refers to the
            // same year entry.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            // Reads the first batch of the first year, so that year must list at least one batch,
            // as getBatch also expects.
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /**
     * 获取省份信息
     */
    public void getProvince() {
        // The parsed provinces are stored in the shared AppData cache, so later screens skip this
        // request, and then turned into tags here.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response is parsed with com.veltebex.mdzy.module.ProvinceBean, not
                        // the xingaokao ProvinceBean imported above.
                        AppData.provinceList = GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class).getList();
                        provinceList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                        }
                        provinceTagAdapter.notifyDataChanged();                             //提示更新
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * dictType is the dictionary id: 4 loads the type tags, and any other value fills subChoose1
     * with subject options.
     */
    public void getType(final int dictType) {
        // One request method serves both dictionaries; the branch on dictType in each callback
        // decides which lists and views the response feeds.
        EasyHttp.get(HttpApi.dictionary + "/" + dictType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                        // On failure the type row still gets its 全部 tag, so index 0 exists for the
                        // tag adapter and for the offset used by 确定.
                        if (dictType == 4) {
                            typeList.add(new StrSelected("全部", true));
                            typeTagAdapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (dictType == 4) {
                            // The cache is only overwritten when empty, so tags are built from
                            // whichever list AppData already holds.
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
                            subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());
                            if (!AppData.isGKType) {
                                gkChooseTv.setVisibility(View.GONE);
                                chooseTv.setVisibility(View.VISIBLE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    chooseOne.add(subChoose1.get(i).getName());
                                }
                                // Outside that mode the default is the first dictionary entry;
                                // chooseOne is filled in the same order, so picker index n later
                                // maps to subChoose1 entry n.
                                choose = subChoose1.get(0).getCode() + "";
                                chooseTv.setText(subChoose1.get(0).getName());
                            } else {
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    // In that mode every entry is checked and the last one whose
                                    // name contains AppData.gkChoose sets choose and the label;
                                    // with no match choose keeps its previous value.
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
     * 获取批次信息
     */
    public void getBatch() {
        // The dialog opened here is closed in the callbacks; on success xinkaogaoSchool opens its
        // own dialog for the first query.
        createLoadingDialog();
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only a response longer than 23 characters is parsed; a shorter one
                        // leaves the year and batch lists empty and sends no query.
                        if (s.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                            // Builds the year tags, the picker's year column and its batch column
                            // in one pass, keeping all three at the same index as
                            // yearAndBatchBeanList.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                                options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                                ArrayList<String> options2Items01 = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    options2Items01.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(options2Items01);
                            }

                            if (yearAndBatchBeanList.size() > 0) {
                                // Defaults to the first listed year and its first batch, then
                                // sends the first query with them.
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);
                                xinkaogaoSchool();                                                      //获取数据
                            } else {
                                list.clear();
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }
                        // Also reached after the empty branch above, so the dialog is closed on
                        // every success path.
                        closeDialog();
                    }
                });
    }

    /**
     * 新高考志愿院校
     */
    public void xinkaogaoSchool() {
        createLoadingDialog();
        // The body takes every filter field as it stands at this moment, with a page size of 10,
        // so callers set the filter fields and current before calling.
        String json = GsonUtils.ModuleTojosn(new New1DataBean(batchCode, current, schoolName, schoolProCode, 10, speName,
                AppData.Token, typeCode, year, choose, subChoose));
        EasyHttp.post(HttpApi.xinkaogaoTotSchool)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "xinkaogaoSchool.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSchool.onSuccess: " + s);
                        // A response longer than 25 characters is parsed as a page; page 1
                        // replaces the rows and later pages append, so load-more with current 2
                        // adds the next 10 rows below the first 10.
                        if (s.length() > 25) {
                            if (current == 1) {
                                list.clear();
                            }
                            list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineXinGaoKao1Bean.class).getList());
                            // The empty view is set again each time so an empty list shows it
                            // after the notify.
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A short response adds nothing; on page 1 the callers have already
                            // cleared list, so the empty view is what appears.
                            if (adapter != null) {
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Routes every bound click; filter actions that change the query all reset current to 1 and
     * clear list before querying.
     */
    @OnClick({R.id.back_img, R.id.batch_tv, R.id.choose_tv, R.id.img_screen, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:                 //返回键
                finishSelf();
                break;
            case R.id.img_screen:               //筛选
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:               //重置
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:                                                 //确定
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // Starts at 1 to skip 全部, and tag i maps to AppData.typeList entry i - 1; for
                // example a selected tag 3 sends the code of entry 2, while 全部 alone leaves
                // typeCode empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        } else {
                            // Codes are joined with commas, though tag taps keep only one tag
                            // selected, so the string normally holds one code at most.
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                schoolProCode = "";
                // Same mapping for provinces against AppData.provinceList, the list the tags were
                // built from.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode == null || schoolProCode.length() == 0) {
                            schoolProCode = "" + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // Applying the drawer filters always restarts from page 1.
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;
            case R.id.batch_tv:
                // The picker opens only once getBatch has filled the year column.
                if (options1Items.size() > 0) {
                    showPickerView(0);                                  //显示批次
                }
                break;
            case R.id.choose_tv:
                // In the other mode the subject choice is fixed by AppData.gkChoose and this view
                // is hidden by getType.
                if (!AppData.isGKType) {
                    showPickerView(1);                                  //显示选科
                }
                break;
        }
    }

    /**
     * 弹出器
     *
     * @param type //0批次和年份 1选科信息
     */
    private void showPickerView(int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Year and batch are picked together: options1 is the year index and options2 the
                // batch within it, so options1 = 1 and options2 = 0 gives the second year and its
                // first batch.
                if (type == 0) {
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText(year + "");
                    batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();
                    batchTv.setText(batch);
                    list.clear();
                    current = 1;
                    xinkaogaoSchool();
                } else {
                    // options1 indexes chooseOne, which shares its order with subChoose1, so the
                    // code sent is that of the same entry whose name was picked.
                    choose = subChoose1.get(options1).getCode() + "";
                    chooseTv.setText(subChoose1.get(options1).getName());
                    list.clear();
                    current = 1;
                    xinkaogaoSchool();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Type 0 gets two linked columns, the batch column following the picked year; type 1 gets
        // a single column of subject-choice names.
        if (type == 0) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the drawer open, back closes it and resets the filters instead of reaching
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
