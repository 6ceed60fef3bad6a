/*
 * Shows a paged list of school score-line records, filtered by year and batch, a subject-selection
 * code, up to two chosen subjects, a school province, a school type and a school-name keyword.
 * initData fills the filter lists from AppData caches or from province and dictionary requests,
 * then getBatch loads the years and batches, picks the first year and its first batch, and makes
 * the first call to xinkaogaoSchool. Each picker choice, subject click and drawer confirm clears
 * list, resets current to 1 and calls xinkaogaoSchool, which posts every filter field as JSON and
 * appends the returned page. Load-more raises current instead of clearing. The drawer tags only
 * flip selection flags, and their codes are built when the confirm button is pressed.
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
import com.veltebex.mdzy.adapter.score.analysis.FillingLineXinGaoKao1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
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

//新高考 高校分数线列表
public class FillingLineNew1Activity extends BaseActivity{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.gk_choose_tv)     //高考模式
    TextView gkChooseTv;
    @BindView(R.id.choose_tv)     //非高考模式
    TextView chooseTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;    //筛选布局
    @BindView(R.id.university_et)
    EditText universityEt;    //学校名称

    /**
     * Rows shown by adapter. Pages are appended to it, so every reload from page 1 clears it
     * first.
     */
    List<ArchivesXinGaoKao1Bean.ListBean> list;
    FillingLineXinGaoKao1Adapter adapter;
    /**
     * Display name of the chosen batch. The request carries batchCode, not this name.
     */
    String batch = "";
    String batchCode = "";    //批次编码
    String speName = "";    //专业
    String typeCode = "";    //类型
    String schoolProCode = "";    //院校省份
    String schoolName = "";    //查询关键字
    String choose = "";    //选科
    /**
     * Read from the "user" SPUtils store under "isData". Outside gaokao mode it decides which
     * subject names the subject row offers.
     */
    String newType;

    /**
     * Stays 0 until getBatch or the picker sets it. current is the page number, sent as a string
     * and reset to 1 whenever a filter changes.
     */
    int year = 0;
    int current = 1;
    /**
     * Subject names sent in the request. initData fills it with every offered name, and the
     * subject row's click handler edits it.
     */
    List<String> subChoose;    //科目
    List<String> batchList;
    List<StringStringBean> batchBeanList;
    /**
     * Entries of dictionary type 20. Its index matches chooseOne and the index the subject-choice
     * picker returns.
     */
    List<DictionaryBean.ListBean> subChoose1;    //选科

    /**
     * One entry per year. Index i matches yearList, options1Items and options2Items, so the
     * year/batch picker indexes can be used on it directly.
     */
    List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
    /**
     * Index 0 is the "全部" tag. Index i > 0 matches AppData.typeList at i-1, and provinceList has
     * the same offset against AppData.provinceList.
     */
    List<StrSelected> typeList;    //层次
    List<StrSelected> yearList;    //年份
    List<StrSelected> provinceList;    //省份
    List<ProvinceBean.ListBean> proList;    //省份

    /**
     * One StrSelected per name in chooseTwo. Its selection flags mirror the names held in
     * subChoose once the user starts clicking.
     */
    List<StrSelected> subList;
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Names shown by the single-level subject-choice picker, in the same order as subChoose1.
     */
    List<String> chooseOne;
    List<String> chooseTwo;

    /**
     * First and second levels of the year/batch picker: year strings, and for each year the names
     * of its batches.
     */
    List<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;

    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filling_score_line_xingaokao_1;
    }

    @Override
    protected void initView() {
        initUniversityEt();

        initProvince();

        initType();    //初始化层次

        initMajorRv();

        initSubRv();

    }

    /**
     * Builds every filter list, seeds the subject row from the mode and newType, then starts the
     * request chain that ends in the first list load.
     */
    @Override
    protected void initData() {
        //开始加载数据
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
        subList = new ArrayList<>();    //选科
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();

        //省份
        if (AppData.provinceList.size() ==0){
            // With no cached provinces, the province tags are filled later, when getProvince's
            // response arrives.
            getProvince();    //省份
        }else {
            // "全部" (all) is selected by default at index 0, which shifts each real province one
            // index past its place in AppData.provinceList.
            provinceList.add(new StrSelected("全部", true));

            for (int i=0;i<AppData.provinceList.size();i++){
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
            }
        }

        //层次
        if (AppData.typeList.size() ==0){
            // With no cached types, getType(4) fills typeList and sets typeCode when its response
            // arrives.
            getType(4);    //层次
        }else {
            // typeCode starts as "" for all types, matching the selected "全部" tag.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));

            for (int i=0;i<AppData.typeList.size();i++){
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
            }
        }

        // The subject-choice dictionary is requested every time, because it is never cached in
        // AppData.
        getType(20);    //选科

        newType = SPUtils.getInstance("user").getString("isData");
        Log.e(TAG, "initData.newType: "+newType);
        chooseTwo.clear();    //选科

        // Outside gaokao mode the names depend on newType: "1" gives six subjects, "3" gives the
        // same six plus 技术, and any other value gives four.
        if (!AppData.isGKType){    //非高考模式
            switch (newType){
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

            for (int i=0;i<chooseTwo.size();i++){
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }else {    //高考模式
            // In gaokao mode the offered subjects are the cached AppData.gkChoose1 names.
            chooseTwo.addAll(AppData.gkChoose1);

            for (int i=0;i<chooseTwo.size();i++){
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }

        // subChoose starts with every offered name even though no subList entry is selected. With
        // four or more names, the first click in the subject row empties it again, because its
        // size is then above three.
        subChoose.addAll(chooseTwo);
        // Redraws the subject row if its adapter has already been built.
        if (majorChooseSubAdapter!=null){
            majorChooseSubAdapter.notifyDataSetChanged();
        }

        // getBatch makes the first list request once years and batches are known.
        getBatch();

    }

    /**
     * Stores the keyword only. It is not sent until the next request, for example after confirm or
     * a picker choice.
     */
    public void initUniversityEt(){
        universityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                schoolName = s.toString();
            }
        });
    }

    /**
     * Horizontal subject row. A click listener is attached only outside gaokao mode, so in gaokao
     * mode the row only displays.
     */
    public void initSubRv(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType){
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops the prefilled names on the first click. Later the list holds at most
                    // two names, so it is not cleared again.
                    if (subChoose.size()>3){
                        subChoose.clear();
                    }

                    // Counts the subjects selected before this click is applied.
                    int count = 0;
                    for (int i=0;i<subList.size();i++){    //循环遍历
                        if (subList.get(i).isSelected()){
                            count++;
                        }
                    }

                    // With fewer than two selected, a click toggles the subject. With two or more,
                    // only deselecting works, so at most two are ever selected. Example: two
                    // already selected and a third tapped gives the "已达到上限" toast and no request.
                    if (count < 2){
                        if (subList.get(position).isSelected()){    //如果是已经选中的
                            subList.get(position).setSelected(false);

                            // The loop only confirms the name is present. remove(Object) then
                            // drops its first occurrence.
                            for (int i=0;i<subChoose.size();i++){
                                if (subChoose.get(i).equals(subList.get(position).getStr())){
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }

                            // Any change to the chosen subjects reloads from page 1.
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }else {
                            subList.get(position).setSelected(true);

                            // Avoids adding a name twice to subChoose.
                            boolean isRepeat = false;
                            for (int i=0;i<subChoose.size();i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    isRepeat = true;
                                    break;
                                }
                            }

                            if (!isRepeat) {
                                subChoose.add(subList.get(position).getStr());
                            }
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }
                    }else {    //已选两个及以上
                        if (subList.get(position).isSelected()){    //如果是已经选中的
                            subList.get(position).setSelected(false);

                            for (int i=0;i<subChoose.size();i++){
                                if (subChoose.get(i).equals(subList.get(position).getStr())){
                                    subChoose.remove(subList.get(position).getStr());
                                    break;
                                }
                            }

                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }else {
                            showToast("已达到上限");    //显示提示信息
                        }
                    }

                    // Redraws the row so the changed flags show, including after the limit toast.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Sets up the result list and paging. The first empty view is item_empty; after a successful
     * response it becomes item_empty1.
     */
    public void initMajorRv(){
        adapter = new FillingLineXinGaoKao1Adapter(R.layout.item_score_analysis_detail_filling_line_new1,list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));

        // Blocks touches on the list while a refresh or load-more is in progress.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);

        //去掉刷新
        smartRefresh.setEnableRefresh(false);

        // Pull-to-refresh is disabled above, so in practice only onLoadMore fires from this
        // listener.
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, xinkaogaoSchool
                // lowers it back. The loading indicator is dismissed after 2000 ms whatever the
                // response.
                current++;
                xinkaogaoSchool();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                xinkaogaoSchool();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    // 省份
    public void initProvince(){
        // Province tags are drawn blue when their StrSelected flag is set and gray otherwise, so
        // the flags, not the layout's own selection, decide the look.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince,false);
                tv.setText(strSelected.getStr());
                //设置圆角

                if (strSelected.isSelected()){
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                }else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }

                return tv;
            }
        };

        // Marks tag 0 ("全部") as selected in the TagFlowLayout itself, matching the flag set when
        // provinceList is filled.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);

        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every flag is cleared and only the tapped tag is set. The request
                // is not changed until confirm.
                for (int i=0;i<provinceList.size();i++){
                    provinceList.get(i).setSelected(false);
                }

                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    // 类型
    public void initType() {
        // Type tags are drawn the same way as province tags, from each StrSelected flag.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince,false);
                tv.setText(strSelected.getStr());
                //设置圆角

                if (strSelected.isSelected()){
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                }else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }

                return tv;
            }
        };

        // Starts with tag 0 ("全部") selected, matching typeCode "".
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);

        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice as for provinces. The selection only reaches typeCode on confirm.
                for (int i=0;i<typeList.size();i++){
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    /**
     * Puts the drawer filters and the year/batch back to their defaults without reloading the
     * list.
     */
    public void initOnDrawableLayout(){
        // Resets only once years have loaded, because yearList.get(0) is needed. Province and type
        // go back to index 0 ("全部") once loaded, and the year goes back to the first entry.
        if (yearList.size()>0){
            for (int i=0;i<provinceList.size();i++){
                provinceList.get(i).setSelected(false);
            }

            if (provinceList.size()>0) provinceList.get(0).setSelected(true);

            for (int i=0;i<typeList.size();i++){
                typeList.get(i).setSelected(false);    //重新赋值
            }

            if (typeList.size()>0) typeList.get(0).setSelected(true);

            for (int i=0;i<yearList.size();i++){
                yearList.get(i).setSelected(false);
            }

            yearList.get(0).setSelected(true);

            provinceTagAdapter.notifyDataChanged();
            typeTagAdapter.notifyDataChanged();
            typeCode = "";
            speName = "";
            // The year and batch go back to the first year and its first batch.
            year = Integer.parseInt(yearList.get(0).getStr());
            // Assumes the first year has at least one batch.
            batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
            batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
            batchTv.setText(batch);
            yearTv.setText(year+"");
            // Clearing the field also fires the TextWatcher, which sets schoolName to "" as well.
            universityEt.setText("");
            schoolName = "";    //关键字清空
        }
    }

    /**
     * Fetches provinces, caches them in AppData.provinceList, and adds "全部" plus one tag per
     * province.
     */
    public void getProvince(){
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: "+e);
            }

            @Override
            public void onSuccess(String s) {
                // Replaces the cache first, so later screens take initData's cached path.
                AppData.provinceList = GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class).getList();
                //默认的
                provinceList.add(new StrSelected("全部", true));

                for (int i=0;i<AppData.provinceList.size();i++){
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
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
     * dictType 4 fills the type tags. Any other value, here 20, fills the subject-choice list and
     * sets the default choose code for the current mode.
     */
    public void getType(int dictType){
        EasyHttp.get(HttpApi.dictionary +"/"+ dictType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Only closes the loading dialog, so on error the tag list stays empty.
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                if (dictType == 4){
                    // Parses only if no other screen has filled the cache in the meantime. Either
                    // way the tags are built from the cache.
                    if (AppData.typeList.size() == 0){
                        AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                    }

                    typeCode = "";
                    typeList.add(new StrSelected("全部", true));

                    for (int i=0;i<AppData.typeList.size();i++){
                        typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
                    }

                    typeTagAdapter.notifyDataChanged();
                }else {
                    subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());

                    if (!AppData.isGKType) {    //不是高考模式
                        gkChooseTv.setVisibility(View.GONE);    //首先隐藏高考选择
                        chooseTv.setVisibility(View.VISIBLE);

                        // Outside gaokao mode, chooseTv and the picker list are shown, and the
                        // first dictionary entry becomes the default choose code.
                        for (int i = 0; i < subChoose1.size(); i++) {
                            chooseOne.add(subChoose1.get(i).getName());    //初始化选择
                        }

                        choose = subChoose1.get(0).getCode()+"";
                        chooseTv.setText(subChoose1.get(0).getName());
                    }else {
                        gkChooseTv.setVisibility(View.VISIBLE);
                        chooseTv.setVisibility(View.GONE);

                        // In gaokao mode, choose is the code of the last entry whose name contains
                        // AppData.gkChoose, because the loop does not stop at a match. If nothing
                        // matches, choose stays "".
                        for (int i=0;i<subChoose1.size();i++){
                            if (subChoose1.get(i).getName().contains(AppData.gkChoose)){    //名称包含高考选科
                                choose = subChoose1.get(i).getCode()+"";
                                gkChooseTv.setText(subChoose1.get(i).getName());    //名称
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the years and their batches for the token, fills the picker lists, and starts the
     * first list load with the first year and its first batch.
     */
    public void getBatch(){
        createLoadingDialog();
        EasyHttp.get(HttpApi.newDataTot +AppData.Token+"/"+ 4).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                // Only a response longer than 23 characters is parsed; any shorter one just closes
                // the dialog below.
                if (s.length()>23){    //返回data数据
                    yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s, YearAndBatchBean.class).getList());
                    // Builds yearList, options1Items and options2Items in the same order, so one
                    // picker index points to the same year in each.
                    for (int i=0; i<yearAndBatchBeanList.size(); i++){
                        yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear()+"", false));    //年份

                        options1Items.add(yearAndBatchBeanList.get(i).getYear()+"");

                        ArrayList<String> batchNames = new ArrayList<>();
                        for (int j = 0; j< yearAndBatchBeanList.get(i).getBatches().size(); j++){
                            batchNames.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());    //批次名称
                        }

                        options2Items.add(batchNames);
                    }

                    // Defaults to the first year and its first batch. Example: years 2023 and 2022
                    // from the server give year 2023, and 2023's first batch name and code.
                    if (yearAndBatchBeanList.size()>0){
                        year = Integer.parseInt(yearList.get(0).getStr());
                        yearTv.setText(year+"");

                        batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
                        batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
                        batchTv.setText(batch);
                        xinkaogaoSchool();
                    }else {    //空了
                        list.clear();
                        adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }
                }

                closeDialog();
            }
        });
    }

    /**
     * Posts one page request built from all the current filter fields, with page size "10" and the
     * page as a string. Example: current 3 sends "3".
     */
    public void xinkaogaoSchool(){    //加载数据
        createLoadingDialog();

        String json = GsonUtils.ModuleTojosn(new ArchivesXinGaoKaoReq1(batchCode,current+"",schoolProCode,
                schoolName,"10",AppData.Token,typeCode,year+"",choose,subChoose));

        EasyHttp.post(HttpApi.sArchivesTot).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "schoolScoreLine.onError: "+e);
                // Rolls back the page raised by onLoadMore, so the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolScoreLine.onSuccess: "+s);

                // A body that contains "msg" is taken as no data, and the list is left unchanged.
                if (!s.contains("msg")){    //返回数据正常
                    list.addAll(GsonUtils.josnToModule(s, ArchivesXinGaoKao1Bean.class).getList());
                    // From the first successful response on, an empty result shows item_empty1.
                    adapter.setEmptyView(View.inflate(context,R.layout.item_empty1,null));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Closes the dialog on every completion, success or error.
                closeDialog();
            }
        });
    }

    /**
     * Handles back, the two pickers, the drawer toggle, confirm and reset.
     */
    @OnClick({R.id.back_img, R.id.batch_tv, R.id.choose_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img://返回
                finishSelf();
                break;

            case R.id.batch_tv:    //批次
                // The year/batch picker only opens once getBatch has filled options1Items.
                if (options1Items.size()>0){
                    showPickerView(0);
                }
                break;

            case R.id.choose_tv:    //选科规划  首先不是高考的情况下
                // The subject-choice picker only opens outside gaokao mode, where chooseTv is
                // shown.
                if (!AppData.isGKType) {
                    showPickerView(1);    //选科
                }
                break;

            case R.id.img_screen:    //筛选按钮
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;

            // Confirm toggles the drawer, then rebuilds typeCode and schoolProCode from the tag
            // flags and reloads from page 1.
            case R.id.tv_determine:    //再次刷新数据
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                typeCode = "";    //重新赋值
                // Starts at 1 to skip "全部", and maps tag i to AppData.typeList at i-1. Example:
                // tag 2 selected gives AppData.typeList.get(1)'s code. Several selected tags would
                // be joined as "a,b". With only "全部" selected, the code stays "".
                for (int i=1;i<typeList.size();i++){
                    if (typeList.get(i).isSelected()){
                        if (typeCode == null || typeCode.length() == 0){
                            typeCode = AppData.typeList.get(i-1).getCode()+"";
                        }else {
                            typeCode += "," + AppData.typeList.get(i-1).getCode();
                        }

                        Log.e(TAG, "determine.typeCode: "+typeCode);
                    }
                }

                schoolProCode = "";
                // Same index offset as for types. With "全部" selected, schoolProCode stays "", so
                // no province is sent.
                for (int i=1;i<provinceList.size();i++){
                    if (provinceList.get(i).isSelected()){
                        if (schoolProCode == null || schoolProCode.length() == 0){
                            schoolProCode = AppData.provinceList.get(i-1).getCode()+"";
                        }else {
                            schoolProCode += "," + AppData.provinceList.get(i-1).getCode();
                        }
                    }
                }

                // 然后重新加载数据
                list.clear();
                current = 1;
                xinkaogaoSchool();
                break;

            case R.id.tv_reset:    //重置
                // Reset changes fields and tags only. The list reloads on the next confirm or
                // picker choice.
                initOnDrawableLayout();
                break;
        }

    }

    // 批次与选科选择
    private void showPickerView(int pickerType) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        //选择器的回调
                        if (pickerType == 0){
                            year = Integer.parseInt(options1Items.get(options1));
                            yearTv.setText(year+"");

                            // options1 selects the year entry and option2 the batch within that
                            // year, since options2Items was built in the same order.
                            batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
                            batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
                            batchTv.setText(batch);
                            list.clear();
                            current = 1;
                            xinkaogaoSchool();
                        }else {
                            // options1 is an index into both chooseOne and subChoose1, which share
                            // one order.
                            choose = subChoose1.get(options1).getCode()+"";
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

        // The picker's items are set after build(), then the picker is shown.
        if (pickerType == 0){
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        }else {
            pvOptions.setPicker(chooseOne);
        }

        pvOptions.show();    //显示
    }

    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //关闭筛选抽屉
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();    //状态重置
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
