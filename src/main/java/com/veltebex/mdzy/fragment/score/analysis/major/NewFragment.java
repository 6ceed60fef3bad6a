/*
 * Builds a filter screen that sends a paged search request and lists the returned rows, using a
 * year and batch, a subject selection, type and province tags, and school and major text. initData
 * fills the tag and subject lists, taking them from AppData caches or fetching them. getBatch then
 * picks the first year and batch and sends the first query. Every later filter change writes into
 * shared fields, resets the page to 1 and calls xinkaogaoSpecialty, which builds the request body
 * from those fields. Load-more raises current instead, and the response rows are appended to the
 * list the result adapter displays.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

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
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorScoreLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyDataReq;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyResponseBean;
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
 * mContext, the loading dialog, showToast and the setBackground/setTextColor helpers are not
 * declared here and come from the superclass chain.
 */
public class NewFragment extends BaseFragment{

    private static final String TAG = "NewFragment";

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    MajorScoreLineAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;

    /**
     * Both tag adapters draw each tag from its StrSelected flag, so changing the flags and calling
     * notifyDataChanged is how selection is shown.
     */
    TagAdapter<StrSelected> typeTagAdapter,provinceTagAdapter;

    /**
     * In typeList and provinceList, entry 0 is the "全部" tag and entry i stands for
     * AppData.typeList or AppData.provinceList entry i-1, which is how tv_determine turns
     * selections into codes.
     */
    List<StrSelected> typeList,provinceList,yearList,subList;

    /**
     * subChoose holds the subject names sent with every query, and chooseTwo is the pool of
     * subjects shown in the horizontal subject picker.
     */
    List<String> subChoose,batchList,chooseOne,chooseTwo;

    List<SpecialtyResponseBean.ListBean> list;

    List<ProvinceBean.ListBean> proList;

    String newType;
    /**
     * Filter values copied into each request; the constructor starts them as empty strings, and
     * they stay empty until the text watchers or tv_determine set them.
     */
    String speName,typeCode,schoolProCode,schoolName;
    String batch,batchCode;
    /**
     * year stays 0 until getBatch loads a year; current is the 1-based page number sent with each
     * request.
     */
    int year,current;

    /**
     * options2Items.get(i) holds the batch names for the year options1Items.get(i), and both lists
     * run parallel to yearAndBatchBeanList, so the picker's indexes can be used on all three.
     */
    private ArrayList<ArrayList<String>> options2Items;
    List<String> options1Items;

    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    List<StringStringBean> batchBeanList;

    /**
     * Defaults let a request be built before the user has chosen any filter: no text, no codes,
     * page 1.
     */
    public NewFragment(){
        batch = "";
        batchCode = "";
        speName = "";
        typeCode = "";
        schoolProCode = "";
        schoolName = "";
        year = 0;
        current = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_analysis_major_score_line_new;
    }

    @Override
    protected void initView() {
        initUniversityEt();
        initMajorEt();
        initProvince();
        initType();
        initMajorRv();
        initSubRv();
    }

    @Override
    protected void initData() {
        // The result adapter, both tag adapters and the subject adapter read these lists, and
        // later code only adds to or clears them.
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
        // A non-empty AppData cache is reused directly; otherwise getProvince fetches it and fills
        // provinceList when the response arrives.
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
            // No type filter until filters are applied, matching the "全部" tag.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // chooseOne gets two fixed subjects here, separate from the choose1Tv and choose2Tv views,
        // whose own text is what initCheckedTextView stores.
        chooseOne.add("物理");
        chooseOne.add("历史");
        // The stored newType picks the subject pool: "3" gives seven subjects, "1" gives six, and
        // any other value gives the four in the default case.
        newType = SPUtils.getInstance("user").getString("newType");
        chooseTwo.clear();
        // In this mode the subjects start unselected and subChoose starts empty, so the first
        // query carries no subject filter.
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
            // In the other mode every subject from AppData.gkChoose1 is preselected and copied
            // into subChoose, and initSubRv adds no click listener, so this selection stays fixed.
            type2Tv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
            subChoose.addAll(chooseTwo);
        }
        // getBatch comes last because its success handler sets year and batchCode and sends the
        // first query.
        getBatch();
    }
    public void initUniversityEt(){
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the text; the query runs on the next trigger such as tv_determine, a
                // subject tap or a refresh.
                schoolName = editable.toString();
            }
        });
    }
    public void initMajorEt(){
        majorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                speName = editable.toString();
            }
        });
    }
    /**
     * Copies the checked state of choose1Tv and choose2Tv into subChoose by their text, restyles
     * them, and with reload == 1 reruns the query from page 1.
     */
    public void initCheckedTextView(int reload){
        if (choose1Tv.isChecked()){
            setBackground(choose1Tv,R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv,R.color.colorWhite);
            boolean isExist = false;
            for (int i = 0; i < subChoose.size(); i++) {
                // The existence check keeps a subject from being added twice when this runs again
                // with the box already checked.
                if (subChoose.get(i).equals(choose1Tv.getText().toString())){
                    isExist = true;
                    break;
                }
            }
            if (!isExist){
                subChoose.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv,R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv,R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())){
                    // remove(Object) drops only the first matching name, and the duplicate check
                    // on add keeps at most one per name.
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        if (choose2Tv.isChecked()){
            setBackground(choose2Tv,R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv,R.color.colorWhite);
            boolean isExist = false;
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())){
                    isExist = true;
                    break;
                }
            }
            if (!isExist){
                subChoose.add(choose2Tv.getText().toString());
            }
        } else {
            setBackground(choose2Tv,R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv,R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())){
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }
        // Clearing list and resetting current before the request means the response replaces the
        // rows instead of adding to them.
        if (reload == 1){
            list.clear();
            current = 1;
            xinkaogaoSpecialty();
        }
    }
    /**
     * The subject row scrolls horizontally, and its adapter shares subList, so changing a flag
     * plus notifyDataSetChanged redraws the chips.
     */
    public void initSubRv(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);
        if (!AppData.isGKType){
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Counts the chips that are already selected, before the tap is applied, to
                    // enforce a limit of three.
                    int selNum = 0;
                    for (int i = 0; i < subList.size(); i++){
                        if (subList.get(i).isSelected()){
                            selNum++;
                        }
                    }
                    // Below three, a tap toggles the chip either way; for example with two
                    // selected, tapping a third makes three and sends a new page-1 query.
                    if (selNum < 3){
                        if (subList.get(position).isSelected()){
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())){
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        }else {
                            subList.get(position).setSelected(true);
                            boolean isExist = false;
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())){
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist){
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        }
                    } else {
                        // At three or more, only deselecting works; tapping an unselected chip
                        // shows the limit toast and sends no request.
                        if (subList.get(position).isSelected()){
                            subList.get(position).setSelected(false);
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())){
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSpecialty();
                        }else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws every chip after any outcome, including the refused tap where
                    // nothing changed.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }
    public void initMajorRv(){
        adapter = new MajorScoreLineAdapter(R.layout.item_xingaokao_query_major_score_line,list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rv.setAdapter(adapter);

        // The empty layout appears whenever list holds no rows, for example before the first
        // response or after a filter that matches nothing.
        adapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));

        // Content is not interactive while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only advances the page; onSuccess appends that page to the rows shown.
                current++;
                xinkaogaoSpecialty();
                // The footer closes after a fixed 2000 ms delay whether or not the request has
                // finished.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the view at once; xinkaogaoSpecialty also clears
                // list when current is 1, so stale rows cannot survive a late response.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                xinkaogaoSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }
    public void initProvince(){
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                // Each tag is inflated fresh and colored by its StrSelected flag, so the flags,
                // not the layout's own checked state, decide the look.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()){
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks "全部" as the starting selection inside the layout, matching the flag set on entry 0
        // when the list is filled.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single-select: clearing every flag before setting the tapped one leaves exactly
                // one province selected; no query is sent until tv_determine.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }
    public void initType(){
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()){
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-select rule for types, so at most one type code is ever built in
                // tv_determine.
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
     * 初始化筛选数据
     */
    public void initOnDrawableLayout(){
        // Resets the drawer selections that have loaded, and the year and batch once getBatch has
        // loaded them, but sends no query.
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // The size checks cover a reset pressed before getProvince, getType or getBatch has filled
        // these lists.
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);
        for (int i = 0; i < yearList.size(); i++) {
            yearList.get(i).setSelected(false);
        }
        if (yearList.size() > 0) yearList.get(0).setSelected(true);
        // Only the tag flags change here, so schoolProCode keeps its old value until tv_determine
        // rebuilds it from the tags.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        typeCode = "";
        speName = "";
        // The year and batch revert to the first entries loaded by getBatch.
        if (yearList.size() > 0) {
            // Reads yearAndBatchBeanList at index 0 with the same alignment to yearList that
            // getBatch built, and needs the first year to have at least one batch.
            year = Integer.parseInt(yearList.get(0).getStr());
            yearTv.setText(year+"");
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
        }
    }
    public void getProvince(){
        // On success the shared AppData.provinceList cache is replaced, so later screens skip this
        // request.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: "+e );
            }

            @Override
            public void onSuccess(String json) {
                com.veltebex.mdzy.module.ProvinceBean data = GsonUtils.josnToModule(json, com.veltebex.mdzy.module.ProvinceBean.class);
                AppData.provinceList = data.getList();
                // The "全部" tag is added first so the offset of one between provinceList and
                // AppData.provinceList holds.
                provinceList.add(new StrSelected("全部",true));
                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
                }
                provinceTagAdapter.notifyDataChanged();
            }

            @Override
            public void onCompleted() { super.onCompleted(); }
        });
    }
    /**
     * 获取类型字典
     */
    public void getType(){
        // Opens the loading dialog before the request; onError closes it.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary+"/"+4).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String json) {
                // Replaces the cache only when still empty, so a list another screen loaded in the
                // meantime is kept.
                if (AppData.typeList.size() == 0){
                    AppData.typeList = GsonUtils.josnToModule(json,DictionaryBean.class).getList();
                }
                typeCode = "";
                typeList.add(new StrSelected("全部",true));
                for (int i = 0; i < AppData.typeList.size(); i++) {
                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
                }
                typeTagAdapter.notifyDataChanged();
            }
        });
    }
    /**
     * 获取批次
     */
    public void getBatch(){
        createLoadingDialog();
        // The request URL is HttpApi.batchCode followed by the token, a slash and the number 1.
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/" + 1).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String json) {
                // Only responses longer than 23 characters are parsed; shorter ones leave year at
                // 0, load no batches and send no query.
                if (json.length() > 23){
                    YearAndBatchBean yearAndBatchBean = GsonUtils.josnToModule(json, YearAndBatchBean.class);
                    yearAndBatchBeanList.addAll(yearAndBatchBean.getList());
                    // Builds three structures from the same index i: a year chip, a picker year
                    // label, and the list of that year's batch names.
                    for (int i = 0; i < yearAndBatchBeanList.size(); i++) {
                        yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear()+"",false));
                        options1Items.add(yearAndBatchBeanList.get(i).getYear()+"");
                        ArrayList<String> options2Item = new ArrayList<>();
                        for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
                            options2Item.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
                        }
                        options2Items.add(options2Item);
                    }
                    // Defaults to the first year and its first batch; for a response whose first
                    // entry has year 2 and batches A and B, year becomes 2, batch A is shown and
                    // its code is sent.
                    if (yearAndBatchBeanList.size() > 0){
                        year = Integer.parseInt(yearList.get(0).getStr());
                        yearTv.setText(year+"");
                        batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                        batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                        batchTv.setText(batch);
                        xinkaogaoSpecialty();
                    } else {
                        list.clear();
                        adapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }
                }
                closeDialog();
            }
        });
    }

    /**
     * 查询专业分数线
     */
    public void xinkaogaoSpecialty(){
        createLoadingDialog();
        // The request body is built at call time from the current field values, with a fixed page
        // size of 10, so later edits do not affect a request already sent.
        String json = GsonUtils.ModuleTojosn(new SpecialtyDataReq(batchCode,current,schoolName,schoolProCode,10,
                speName,AppData.Token,typeCode,year,subChoose));
        EasyHttp.post(HttpApi.xinkaogaoSpecialty).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "xinkaogaoSpecialty.onError: "+e);
            }

            @Override
            public void onSuccess(String json) {
                Log.e(TAG, "xinkaogaoSpecialty.onSuccess: "+json );
                // Only responses longer than 25 characters are parsed into rows; shorter ones
                // leave list unchanged and refresh the view.
                if(json.length()>25){
                    // Page 1 replaces the rows; any later page is appended, so load-more grows the
                    // list by up to 10 rows per call.
                    if (current == 1) {
                        list.clear();
                    }
                    SpecialtyResponseBean bean = GsonUtils.josnToModule(json, SpecialtyResponseBean.class);
                    list.addAll(bean.getList());
                    // Checked because this callback can arrive after the fragment's views have
                    // changed.
                    if(adapter != null){
                        adapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    if(adapter != null){
                        adapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                    }
                }
                closeDialog();
            }
        });
    }
    /**
     * One handler for the drawer toggle, drawer apply and reset buttons, the batch picker and the
     * two fixed subject boxes.
     */
    @OnClick({R.id.img_screen, R.id.tv_determine, R.id.tv_reset, R.id.batch_tv,R.id.choose1_tv,R.id.choose2_tv })
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                // Reset only restores selections and fields; it sends no request, and the list
                // keeps its current rows.
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Apply also toggles the drawer, closing it when it is open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // Starts at 1 to skip "全部", and tag i maps to AppData.typeList entry i-1;
                // selecting tag 3 gives the code of entry 2, and "全部" alone leaves typeCode empty.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()){
                        if (typeCode == null || typeCode.length() == 0)
                            typeCode = AppData.typeList.get(i-1).getCode() + "";
                        else
                            typeCode += "," + AppData.typeList.get(i-1).getCode();
                        Log.e(TAG, "determine.typeCode: "+typeCode );
                    }
                }
                schoolProCode = "";
                // Province codes are built the same way, comma-joined when more than one tag is
                // selected, and empty when only "全部" is selected.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()){
                        if (schoolProCode == null || schoolProCode.length() == 0)
                            schoolProCode = AppData.provinceList.get(i-1).getCode() + "";
                        else
                            schoolProCode += "," + AppData.provinceList.get(i-1).getCode();
                    }
                }
                // Text fields set by the watchers and the codes built above all go into a fresh
                // page-1 query.
                list.clear();
                current = 1;
                xinkaogaoSpecialty();
                break;
            case R.id.batch_tv:
                // The picker opens only after getBatch has filled the year list, since it indexes
                // both option lists.
                if (options1Items.size() > 0){
                    showPickerView();
                }
                break;
            case R.id.choose1_tv:
                // The handler flips the checked state itself and then calls
                // initCheckedTextView(1), which syncs subChoose and re-queries.
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            case R.id.choose2_tv:
                if (choose2Tv.isChecked()){
                    choose2Tv.setChecked(false);
                } else {
                    choose2Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
        }
    }
    /**
     * Two-level picker whose first column is years and second column is that year's batches, both
     * built by getBatch.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e(TAG, "onOptionsSelect1: "+options1Items.get(options1)+"--"+options2Items.get(options1).get(options2));
                // The picker indexes map straight into yearAndBatchBeanList; choosing the second
                // year and its first batch sets year from options1Items.get(1) and batchCode from
                // entry 1's batch 0.
                year = Integer.parseInt(options1Items.get(options1));
                yearTv.setText(year+"");
                batch = yearAndBatchBeanList.get(options1).getBatches().get(options2).getName();
                batchCode = yearAndBatchBeanList.get(options1).getBatches().get(options2).getCode();
                batchTv.setText(batch);
                list.clear();
                current = 1;
                xinkaogaoSpecialty();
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
        // The parallel lists make the second column follow the chosen year.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
