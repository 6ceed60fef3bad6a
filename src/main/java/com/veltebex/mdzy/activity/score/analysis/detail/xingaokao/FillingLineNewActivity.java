/*
 * Shows a paged list of school score lines, filtered by year and batch, chosen subjects, school
 * province, a type dictionary and a typed school name. initData builds the drawer's province and
 * type tags from the AppData cache or a network load, builds subject chips from stored settings,
 * then calls getBatch, which picks the first year and batch and runs the first query. Subject
 * toggles, picker choices, the drawer's confirm button and Back with the drawer open all clear
 * list, set current to 1 and call xinkaogaoSchool, which posts the filter fields as JSON and
 * appends the page it gets back. Load-more raises current instead of clearing. Tag taps in the
 * drawer only move selection flags, and confirm reads those flags into codes.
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
import com.veltebex.mdzy.adapter.score.analysis.FillingLineXinGaoKaoAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoBean;
import com.veltebex.mdzy.module.score.analysis.ArchivesXinGaoKaoReq;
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

public class FillingLineNewActivity extends BaseActivity {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;

    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)  //专业批次
            TagFlowLayout tfType;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    FillingLineXinGaoKaoAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;

    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;

    /**
     * Rows for the result list. A query with new filters clears it first, while load-more keeps it
     * so xinkaogaoSchool can append the next page.
     */
    List<ArchivesXinGaoKaoBean.ListBean> list;

    List<StringStringBean> batchBeanList;
    /**
     * subChoose is the subject list sent as the last request argument. initData fills it with all
     * of chooseTwo, and every add path checks for an existing entry first, so a name appears at
     * most once.
     */
    List<String> batchList, chooseOne, chooseTwo, subChoose;
    List<ProvinceBean.ListBean> proList;
    /**
     * In provinceList and typeList, index 0 is the "全部" entry, so tag i stands for AppData entry i
     * - 1. The tap handlers and reset keep at most one entry selected in each list.
     */
    List<StrSelected> provinceList, typeList, yearList, subList;

    /**
     * Filter values copied into each request. Confirm leaves typeCode or schoolProCode empty when
     * the "全部" tag is the selected one; batch and batchCode come from the year and batch data.
     */
    String batch = "",
            batchCode = "",
            speName = "", typeCode = "",
            schoolProCode = "",
            schoolName = "";
    String newType;
    /**
     * year stays 0 and batchCode stays empty until getBatch or the picker sets them. current is
     * the page number, sent as text, and is 1 for every new query.
     */
    int year = 0;
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filling_score_line_xingaokao_;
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
        subChoose = new ArrayList<>();//选科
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

        // The AppData lists persist beyond this screen. When a list is empty, a network load fills
        // both the cache and the tags; otherwise the tags are built here, with "全部" first and
        // selected.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        if (AppData.typeList.size() == 0) {
            getType(); //专业批次
        } else {
            // On first load, typeCode is empty, matching the selected "全部" tag. Only reset or
            // confirm changes it.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        chooseOne.add("物理");
        chooseOne.add("历史");

        // newType from the "user" preferences picks the second subject set: "1" gives six names,
        // "3" adds 技术 for seven, and any other value gives four, without 物理 and 历史.
        newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.newType: " + newType);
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
            type2Tv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        }

        // subChoose starts as a copy of every offered subject, so the first query covers all of
        // them.
        subChoose.addAll(chooseTwo);

        // Refreshes the chips if initSubRv has already built their adapter.
        if (majorChooseSubAdapter != null) {
            majorChooseSubAdapter.notifyDataSetChanged();
        }

        // No query runs until getBatch succeeds, because getBatch sets year and batchCode and then
        // calls xinkaogaoSchool.
        getBatch();//年份and批次
    }

    /**
     * 输入学校名称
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
                // Non-empty text updates schoolName. Clearing the field sets it back to "".
                schoolName = s.toString();
            }
        });
    }

    /**
     * 切换科目
     *
     * @param type 为 1 时重新查询
     */
    public void initCheckedTextView(int type) {
        // Brings subChoose and the styling in line with the checked state of each view. A checked
        // view adds its text if absent; an unchecked view removes it. Example: with subChoose
        // empty, choose1Tv checked and choose2Tv unchecked, subChoose ends holding only
        // choose1Tv's text.
        if (choose1Tv.isChecked()) {//选科
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            boolean isExist = false;
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                subChoose.add(choose1Tv.getText().toString());
            }
        } else { //未选科
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    // remove(Object) drops the first equal entry; the loop only confirms that the
                    // entry is present before removing it.
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        if (choose2Tv.isChecked()) {//选科
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            boolean isExist = false;
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                subChoose.add(choose2Tv.getText().toString());
            }
        } else {//未选科
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }

        // Only type 1 starts a new query, from page 1 with an empty list.
        if (type == 1) {
            list.clear();
            current = 1;
            xinkaogaoSchool();
        }
    }

    public void initSubRv() {
        // Horizontal row of subject chips over subList. MajorChooseSubAdapter draws them from the
        // StrSelected flags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // The first tap empties subChoose while it still holds every offered subject,
                    // so the default set leaves the request.
                    if (subChoose.containsAll(chooseTwo)) {
                        subChoose.clear();
                    }
                    // Counts the selected chips before the toggle. The cap below counts only
                    // chips, not the two checked views.
                    int selNum = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            selNum++;
                        }
                    }

                    // With fewer than 3 chips selected, a tap toggles the chip. With 3 or more,
                    // only deselecting works: a tap on an unselected chip shows a toast, leaves
                    // subChoose unchanged and sends no query.
                    if (selNum < 3) {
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
                            boolean isExist = false;
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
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

                    // Redraws the chips after any flag change, including the toast case where
                    // nothing changed.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void initMajorRv() {
        adapter = new FillingLineXinGaoKaoAdapter(R.layout.item_score_analysis_detail_filling_line_new, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // item_empty shows until the first parsed response swaps in item_empty1.
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        // Pull-to-refresh is switched off, so paging runs through onLoadMore. onRefresh would
        // restart from page 1.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the query. On failure, onError steps it back,
                // so the next load-more asks for the same page. Example: current goes from 2 to 3,
                // the request fails and current returns to 2, so the next load-more requests page
                // 3 again.
                current++;
                xinkaogaoSchool();
                // The footer animation stops after two seconds, whatever the request's outcome.
                // New rows appear when onSuccess notifies the adapter.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 初始化省份选择标签
     */
    public void initProvince() {
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected object) {
                // Each tag is inflated fresh and styled from its StrSelected flag, so
                // notifyDataChanged redraws the colors from provinceList.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(object.getStr());
                if (object.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks the first tag in TagFlowLayout's own selection. The highlighting in getView
        // follows the StrSelected flags instead.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);

        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: clears every flag, then sets the tapped one. No query runs until
                // confirm reads the flags.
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
     * 初始化专业批次选择标签
     */
    public void initType() {
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected object) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(object.getStr());
                if (object.isSelected()) {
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
                // Same single-choice rule for the type tags. The codes are read only on confirm.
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
     * 重置所有
     */
    public void initOnDrawableLayout() {
        // Reset does nothing until the years have loaded. Province and type lists that have not
        // loaded are skipped.
        if (yearList.size() > 0) {
            // Index 0 of each list is "全部", so reset selects it again.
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
            // yearList is non-empty here because of the guard above, so get(0) exists.
            yearList.get(0).setSelected(true);

            provinceTagAdapter.notifyDataChanged();
            typeTagAdapter.notifyDataChanged();

            // Reset empties typeCode, as first load does.
            // schoolProCode is not touched here.
            typeCode = "";
            speName = "";
            // Year and batch return to the first year and its first batch, as getBatch chose at
            // load. Nothing is queried here: tv_reset leaves the list as it is until confirm,
            // while onKeyDown queries after calling this.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
            universityEt.setText("");
            schoolName = "";
        }
    }

    public void getProvince() {
        // Parses the response into AppData.provinceList, so a later initData with a non-empty
        // cache skips this request. The tags follow the cache order after "全部", which keeps the i
        // - 1 mapping used on confirm.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the tags stay empty, so confirm finds no province to select
                        // and sends an empty schoolProCode.
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppData.provinceList = GsonUtils.josnToModule(response, com.veltebex.mdzy.module.ProvinceBean.class).getList();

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
        createLoadingDialog();
        // Loads dictionary 4. AppData.typeList is overwritten only while still empty, and typeList
        // is rebuilt with "全部" first and selected. On error, only the dialog closes and the type
        // tags stay empty.
        EasyHttp.get(HttpApi.dictionary + "/" + "4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (AppData.typeList.size() == 0) {
                            AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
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

    //新年份批次
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    List<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;

    public void getBatch() {
        createLoadingDialog();

        // The token and "4" are sent as path segments after HttpApi.batchCode.
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Only a response longer than 23 characters is parsed. A shorter one
                        // leaves year, batch and the list untouched and only closes the dialog.
                        if (response.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(response, YearAndBatchBean.class).getList());

                            // Builds three parallel lists with one entry per year: yearList,
                            // options1Items with the year as text, and options2Items with that
                            // year's batch names. Index i in each therefore refers to
                            // yearAndBatchBeanList.get(i).
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                                options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                                ArrayList<String> batchNames = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    batchNames.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(batchNames);
                            }

                            if (yearAndBatchBeanList.size() > 0) {
                                // The first year and its first batch become the defaults, so the
                                // first entry needs at least one batch. The first query then runs
                                // with these values.
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");

                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);

                                xinkaogaoSchool();
                            } else {
                                // With no years, the list is emptied and the empty view shown, and
                                // no query runs.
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
        // The request carries the current filter state: batchCode, page, schoolProCode,
        // schoolName, a page size of "10", the token, typeCode, year and subChoose. Empty fields
        // go out as empty strings.
        String json = GsonUtils.ModuleTojosn(new ArchivesXinGaoKaoReq(batchCode, current + "", schoolProCode, schoolName, "10", AppData.Token, typeCode, year + "", subChoose));

        EasyHttp.post(HttpApi.sArchives)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                        // Undoes the page bump from load-more. A failed page-1 query keeps current
                        // at 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + response);
                        // A body containing "msg" is not parsed, so list keeps its rows. Any other
                        // body is parsed and its rows are appended after the existing ones.
                        if (!response.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(response, ArchivesXinGaoKaoBean.class).getList());
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The success path closes the dialog here; onError closes it itself.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.batch_tv, R.id.choose1_tv, R.id.choose2_tv, R.id.img_screen, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.batch_tv:
                // The picker opens only after getBatch has filled the year options.
                if (options1Items.size() > 0)
                    showPickerView();
                break;
            case R.id.choose1_tv:
                // Same rule as the chip list: still holding every offered subject clears them
                // before the toggle. The isGKType subjects are fixed and shown selected, so they
                // stay.
                if (!AppData.isGKType && subChoose.containsAll(chooseTwo)) {
                    subChoose.clear();
                }

                // The checked state flips first because initCheckedTextView reads isChecked to
                // decide between adding and removing. Example: an unchecked choose1Tv becomes
                // checked, so its text is added and a page-1 query follows.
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
                // The filter drawer opens or closes here without touching any filter value.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Confirm also toggles the drawer, so a tap while the drawer is closed opens it.
                // Either way, the filters are applied below.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                // Rebuilds typeCode from the tag flags. The loop skips index 0 ("全部") and maps tag
                // i to AppData.typeList.get(i - 1); several selected codes would be joined with
                // commas. Example: with only tag 2 selected, typeCode becomes the code of
                // AppData.typeList entry 1. With only "全部" selected, it stays "".
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode += "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }

                // Same mapping for provinces: tag i gives the code of AppData.provinceList entry i
                // - 1, and "全部" leaves schoolProCode empty.
                schoolProCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode == null || schoolProCode.length() == 0) {
                            schoolProCode = "" + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode += "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }

                // Starts a new query from page 1 with the rebuilt codes.
                list.clear();
                current = 1;
                xinkaogaoSchool();//获取新高考各院校分数
                break;
        }
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e(TAG, "onOptionsSelect1: " + options1Items.get(options1)
                        + "--" + options2Items.get(options1).get(option2));

                // options1 indexes both options1Items and yearAndBatchBeanList, and option2
                // indexes that year's batches. Example: options1 1 and option2 2 give the second
                // year and its third batch's name and code.
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year + "");

                batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();

                batchTv.setText(batch);

                list.clear();
                current = 1;
                xinkaogaoSchool();//获取新高考各院校分数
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

        // Two linked columns: the second column shows options2Items.get(i) for the year chosen at
        // index i in the first.
        pvOptions.setPicker(options1Items, options2Items);//年份与批次二级联动
        pvOptions.show();
    }

    //按返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and restores the filter defaults, including
        // typeCode, and consumes the key. Once the years have loaded, the list is queried
        // again from page 1 with those defaults.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            if (yearList.size() > 0) {
                list.clear();
                current = 1;
                xinkaogaoSchool();
            }
            return true;
        } else {
            // Other keys, and Back with the drawer closed, get BaseActivity's handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
