/*
 * Loads the filter options (school provinces, admission types, subject categories, and years with
 * their batches) from the server or from the AppData cache. It then posts the current filter state
 * with a page number and shows the returned rows in a pull-to-refresh list. The filter state lives
 * in plain fields (year, batchCode, choose, subChoose, typeCode, schoolProCode, schoolName,
 * current) that the drawer tags, the two pickers, the subject strip and the search box write. Each
 * filter change that reloads resets current to 1 and calls xinkaogaoSchool. The first query is
 * started by getBatch once at least one year arrives. AppData.isGKType switches subject selection
 * between an editable strip plus picker and a fixed category matched from AppData.gkChoose.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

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
import com.veltebex.mdzy.adapter.score.analysis.UniversityScoreLineXinGaoKao1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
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
 * 大学分数线（新高考）
 */
public class New1Fragment extends BaseFragment {

    private static final String TAG = "New1Fragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;

    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.university_et)
    EditText universityEt;

    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    /**
     * Rows shown by adapter. Page-1 reloads clear it, and load-more appends to it.
     */
    List<UniversityScoreLineXinGaoKao1Bean.ListBean> list;
    List<StringStringBean> batchBeanList;
    List<String> batchList;
    /**
     * Names of the subChoose1 entries in the same order, so the index the picker returns also
     * indexes subChoose1.
     */
    List<String> chooseOne;
    List<String> chooseTwo;
    /**
     * Subject names sent with every query. It starts with every offered subject, then follows taps
     * on the subject strip.
     */
    List<String> subChoose;
    /**
     * Subject-category dictionary entries filled by getType(20).
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Drawer province tags: index 0 is "全部" and tag i maps to AppData.provinceList entry i - 1,
     * which the determine handler relies on.
     */
    List<StrSelected> provinceList;
    /**
     * Drawer admission-type tags: index 0 is "全部" and tag i maps to AppData.typeList entry i - 1.
     */
    List<StrSelected> typeList;
    /**
     * One tag per year returned by getBatch, in server order; reset picks entry 0.
     */
    List<StrSelected> yearList;
    List<ProvinceBean.ListBean> proList;
    /**
     * Tags in the horizontal subject strip, one per chooseTwo entry, all unselected at first.
     */
    List<StrSelected> subList;
    UniversityScoreLineXinGaoKao1Adapter adapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Years with their batches. options1Items and options2Items are built from it index by index,
     * so picker positions index straight back into it.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    List<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_line_university_score_line_new1;
    }

    @Override
    protected void initView() {
        initUniversityEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();
    }

    /**
     * Batch name and code of the query; both are taken from the first batch of the first year
     * until the picker changes them.
     */
    String batch = "";
    String batchCode = "";
    /**
     * Stays 0 until getBatch succeeds with at least one year.
     */
    int year = 0;
    String speName = "";
    String typeCode = "";
    String schoolProCode = "";
    String schoolName = "";
    /**
     * Page number sent to the server; every filter change sets it back to 1 before querying.
     */
    int current = 1;
    /**
     * This literal is used only until getType(20) succeeds, which replaces it with a dictionary
     * code.
     */
    String choose = "物理类";

    @Override
    protected void initData() {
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

        // Province names come from the AppData cache when it is filled; otherwise getProvince
        // fetches them and builds the same tags asynchronously.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        // Admission types likewise come from the AppData cache or from getType(4).
        if (AppData.typeList.size() == 0) {
            getType(4);
        } else {
            // typeCode starts empty, matching the "全部" tag; the drawer sets typeCode to "" or to
            // the chosen codes.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Subject categories are not cached, so they are requested on every load.
        getType(20);

        // The stored flag picks how many subjects the strip offers; any value other than "1" or
        // "3" takes the four-subject default branch.
        String newType = SPUtils.getInstance("user").getString("isData");
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();
        // Outside GK mode the offered subjects come from the switch below; in GK mode they are
        // copied from AppData.gkChoose1.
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
        // With no tag selected, the query still sends every offered subject; the first strip tap
        // clears this list when it holds more than three.
        subChoose.addAll(chooseTwo);
        // getBatch starts the first query once years and batches are known.
        getBatch();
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
                // Only stores the text; the new name is sent by the next query that some other
                // action triggers.
                schoolName = s.toString();
            }
        });
    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);
        // In GK mode the strip has no click listener, so the subjects stay as loaded.
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean contains = false;
                    // subChoose still holds the full initial list on the first tap (4, 6 or 7
                    // names, all more than 3), so it is emptied and then rebuilt from the taps
                    // alone.
                    if (subChoose.size() > 3) {
                        subChoose.clear();
                    }
                    // Counts the tags selected before this tap; together with the check below it
                    // caps the selection at two.
                    int number = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            number++;
                        }
                    }
                    // Example: with one tag selected, number is 1, so a second tag may be added;
                    // with two selected, only deselecting is allowed.
                    if (number < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    // Removes by value; the loop only confirms the name is present
                                    // before removing it once.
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
                                    contains = true;
                                    break;
                                }
                            }
                            // Avoids adding a duplicate name, so each subject is sent at most
                            // once.
                            if (!contains) {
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
                            // A third unselected tag is refused without any query.
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the strip, since selection is kept in the StrSelected items rather
                    // than in the adapter.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void initMajorRv() {
        adapter = new UniversityScoreLineXinGaoKao1Adapter(R.layout.item_score_analysis_detail_university_score_line_xin_gao_kao1, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Shown whenever list is empty, including before the first response.
        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));

        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current is the page number sent to the server, starting at 1. Each successful
                // response appends the rows of that page.
                current++;
                xinkaogaoSchool();
                // Ends the load-more animation after 2000 ms whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page and clearing the rows first makes the response replace the
                // list instead of appending to it.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                xinkaogaoSchool();
                // Like load-more, the refresh animation ends after 2000 ms regardless of the
                // request.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void initProvince() {
        // Styling follows each item's own selected flag, so redraws after notifyDataChanged
        // reflect setSelected calls made elsewhere.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all,
                        tfProvince, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        // Marks "全部" as the starting choice in the flow layout.
        provinceTagAdapter.setSelectedList(0);//第一个是全部
        tfProvince.setAdapter(provinceTagAdapter);

        // Single selection: clearing every flag before setting the tapped one leaves exactly one
        // tag selected. Nothing is queried until the drawer's confirm button.
        tfProvince.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < provinceList.size(); i++) {
                provinceList.get(i).setSelected(false);
            }
            provinceList.get(position).setSelected(true);
            provinceTagAdapter.notifyDataChanged();
            return false;
        });
    }

    /**
     * Same single-select tag setup as initProvince, applied to admission types.
     */
    public void initType() {
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all,
                        tfType, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        typeTagAdapter.setSelectedList(0);//第一个是全部
        tfType.setAdapter(typeTagAdapter);

        tfType.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setSelected(false);
            }
            typeList.get(position).setSelected(true);
            typeTagAdapter.notifyDataChanged();
            return false;
        });
    }

    public void initOnDrawableLayout() {
        // Does nothing until getBatch has produced years, since the reset reads year and batch
        // entry 0.
        if (yearList.size() > 0) {
            for (int i = 0; i < provinceList.size(); i++) {
                provinceList.get(i).setSelected(false);
            }
            // Selecting index 0 restores "全部", which the determine handler turns into an empty
            // code.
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
            // Restores the first year and its first batch, matching the state getBatch sets up. No
            // query runs until the confirm button is pressed.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year + "");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }

    /**
     * 获取省份集合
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
                    public void onSuccess(String response) {
                        // The fully qualified ProvinceBean is needed because the imported
                        // ProvinceBean is a different class.
                        AppData.provinceList = GsonUtils.josnToModule(response,
                                com.veltebex.mdzy.module.ProvinceBean.class).getList();
                        // Builds the same "全部"-first tag list that initData builds from the cache.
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
     * 获取类型内容
     */
    public void getType(int type) {
        // The dictionary id is appended to the path: 4 loads admission types and 20 loads subject
        // categories.
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (type == 4) {//招生类型
                            // Keeps an already cached list instead of replacing it with the new
                            // response.
                            if (AppData.typeList.size() == 0) {
                                AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                            }
                            typeCode = "";
                            typeList.add(new StrSelected("全部", true));
                            for (int i = 0; i < AppData.typeList.size(); i++) {
                                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                            }
                            typeTagAdapter.notifyDataChanged();
                        } else {
                            // Any other id is treated as the subject-category response.
                            subChoose1.addAll(GsonUtils.josnToModule(response, DictionaryBean.class).getList());
                            if (!AppData.isGKType) {
                                gkChooseTv.setVisibility(View.GONE);
                                chooseTv.setVisibility(View.VISIBLE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    chooseOne.add(subChoose1.get(i).getName());
                                }
                                // Outside GK mode the first category becomes the default choice,
                                // and its names feed the picker.
                                choose = subChoose1.get(0).getCode() + "";
                                chooseTv.setText(subChoose1.get(0).getName());
                            } else {
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                for (int i = 0; i < subChoose1.size(); i++) {
                                    // In GK mode the entry whose name contains AppData.gkChoose is
                                    // used; if several match, the last one wins, because the loop
                                    // does not stop.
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
     * 获取年份和批次
     */
    public void getBatch() {
        createLoadingDialog();
        // The token and the trailing 3 are part of the request path.
        EasyHttp.get(HttpApi.newDataTot + AppData.Token + "/3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Bodies of 23 characters or fewer are skipped: no years are added, year
                        // and batch stay unset and no query starts.
                        if (response.length() > 23) {
                            yearAndBatchBeanList.addAll(GsonUtils.josnToModule(response, YearAndBatchBean.class).getList());
                            // Each year adds one year tag, one first-level picker label and one
                            // list of batch names, keeping all three parallel to
                            // yearAndBatchBeanList.
                            for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                                yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear() + "", false));
                                options1Items.add(yearAndBatchBeanList.get(i).getYear() + "");
                                ArrayList<String> options2 = new ArrayList<>();
                                for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                                    options2.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                                }
                                options2Items.add(options2);
                            }
                            // Defaults to the first year and its first batch, which assumes that
                            // year has at least one batch.
                            if (yearAndBatchBeanList.size() > 0) {
                                year = Integer.parseInt(yearList.get(0).getStr());
                                yearTv.setText(year + "");//设置顶栏年份
                                batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                                batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                                batchTv.setText(batch);//设置顶栏批次名
                                xinkaogaoSchool();
                            } else {
                                list.clear();
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }
                        // Closes the loading dialog on every successful response, whichever branch
                        // ran.
                        closeDialog();
                    }
                });
    }

    public void xinkaogaoSchool() {
        createLoadingDialog();
        // Sends the current field values with a page size of 10; changes made while a request is
        // pending only apply to the next call.
        New1DataBean new1DataBean = new New1DataBean(batchCode, current, schoolName, schoolProCode, 10, speName
                , AppData.Token, typeCode, year, choose, subChoose);
        String json = GsonUtils.ModuleTojosn(new1DataBean);
        Log.e(TAG, "xinkaogaoSchool.json: " + json);
        EasyHttp.post(HttpApi.xinkaogaoTotSchool).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "xinkaogaoSchool.onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "xinkaogaoSchool.onSuccess: " + response);
                // Bodies of 25 characters or fewer are not parsed; the adapter is only redrawn, so
                // the existing rows stay.
                if (response.length() > 25) {
                    // Page 1 replaces the list contents; a load-more adds to them.
                    if (current == 1) {
                        // Example: on refresh current is 1, so old rows are dropped; after
                        // load-more current is 2, so page 2 is appended.
                        list.clear();
                    }
                    list.addAll(GsonUtils.josnToModule(response, UniversityScoreLineXinGaoKao1Bean.class).getList());
                    // The adapter is null until initMajorRv runs.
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

    @OnClick({R.id.img_screen, R.id.tv_determine, R.id.tv_reset, R.id.batch_tv, R.id.choose_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the filter drawer.
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            // Resets the drawer choices, year and batch; the list is reloaded only by the confirm
            // button.
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Confirm also toggles the drawer, so it closes the drawer when open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                // Builds a comma-separated code list from the selected type tags. Tag i maps to
                // AppData.typeList entry i - 1. With only "全部" selected, the result stays "",
                // which sends no type filter.
                typeCode = "";
                // Starts at 1 to skip "全部" at index 0.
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

                // Same mapping for provinces: tag i maps to AppData.provinceList entry i - 1, and
                // the codes are joined with commas.
                schoolProCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (schoolProCode != null && schoolProCode.length() != 0) {
                            schoolProCode = schoolProCode + "," + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            schoolProCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }
                    }
                }
                // Reloads page 1 with the new drawer filters.
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;
            case R.id.batch_tv:
                // The year/batch picker opens only after getBatch has filled its options.
                if (options1Items.size() > 0) {
                    showPickerView(0);
                }
                break;
            case R.id.choose_tv:
                // In GK mode the category is fixed by getType(20), so no picker opens.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
        }
    }

    //弹出条件选择器
    private void showPickerView(int j) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // j is 0 for the year/batch picker: options1 indexes the year and options2 the
                // batch within it, both into yearAndBatchBeanList.
                if (j == 0) {
                    year = Integer.parseInt(options1Items.get(options1));
                    yearTv.setText(year + "");
                    batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();//设置顶栏批次名
                    batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();//设置顶栏批次code
                    batchTv.setText(batch);
                    list.clear();
                    current = 1;
                    xinkaogaoSchool();
                } else {
                    // Otherwise options1 indexes subChoose1, which chooseOne mirrors, so the
                    // chosen code matches the name shown.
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
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .build();
        // Year/batch uses a two-level picker backed by the parallel lists from getBatch; the
        // category picker uses a single level.
        if (j == 0) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();
    }

}
