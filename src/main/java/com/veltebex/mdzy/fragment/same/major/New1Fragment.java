/*
 * Looks up schools offering a chosen major under the new exam model and lets the user mark up to
 * four of them for a side-by-side comparison. The user walks a three-level major picker, where
 * each level is fetched with the code chosen one level up, then picks a year and a subject-choice
 * type. Outside AppData.isGKType mode the user also picks up to two elective subjects. Once a
 * level-three name is set, each change of year, type or electives clears the results and posts
 * page 1 of the paged list query again. Marked schools live in two parallel static lists on
 * AppData, counted by compareNum and handed off by launching the comparison activity. The lists
 * the views bind to are created in initData, so initData must run before initView.
 */
package com.veltebex.mdzy.fragment.same.major;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.same.major.analysi.XinGaoKao1UniversityCompareActivity;
import com.veltebex.mdzy.adapter.same.university.analyis.XinGaoKao1RvAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.major.OneBean;
import com.veltebex.mdzy.module.major.ThreeBean;
import com.veltebex.mdzy.module.major.TwoBean;
import com.veltebex.mdzy.module.same.major.analysi.NewSpeCompare1ListReq;
import com.veltebex.mdzy.module.same.major.analysi.XinGaoKao1SpeciallyListBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 新高考专业对比：按一级、二级、三级专业和选科查询院校并加入对比
 */
public class New1Fragment extends BaseFragment {

    /**
     * Badge showing compareNum; tapping it, like add_tv1, opens the comparison once at least two
     * schools are marked.
     */
    @BindView(R.id.num_tv)
    TextView numTv;
    /**
     * Overlay tied to the query panel: search_tv shows it, and a tap on it, query_btn or a
     * non-empty result page hides it.
     */
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Query panel; search_tv animates it with topMoveToViewLocation, while view_bg and query_btn
     * animate it with moveToViewTop.
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Horizontal chip row of elective subjects, backed by subList.
     */
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    /**
     * Only one of chooseTv and gkChooseTv is visible, picked by AppData.isGKType once the
     * subject-choice types arrive; only chooseTv opens a picker.
     */
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.no_sub_tv)
    TextView noSubTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.back_img)
    ImageView imgBack;


    /**
     * Rows accumulated across loaded pages and the adapter's backing list, so it is cleared in
     * place rather than reassigned whenever a query restarts at page 1.
     */
    List<XinGaoKao1SpeciallyListBean.ListBean> beanList;
    XinGaoKao1RvAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Elective subjects sent with every list query; it starts with all of chooseTwo and, outside
     * isGKType mode, is cut down to the tapped chips (see initSubRv).
     */
    List<String> subChoose;
    /**
     * Subject-choice types from the dictionary request; choose holds the code of the selected
     * entry and chooseOne its names in the same order.
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Majors of the latest specialty response at levels one to three; each fetch empties all three
     * and refills only the level that was requested.
     */
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    List<String> yearList;
    /**
     * Name lists kept in the same order as their bean lists, so a picker index picks the matching
     * bean.
     */
    List<String> oneNameList;
    List<String> twoNameList;
    List<String> subjectList;
    List<String> threeNameList;
    /**
     * Chip models with selection flags; the adapter reads this same list, so changing a flag and
     * notifying is enough to redraw.
     */
    List<StrSelected> subList;
    /**
     * Names shown by picker level 7, copied from subChoose1 outside isGKType mode.
     */
    List<String> chooseOne;
    List<String> chooseTwo;


    /**
     * Path codes for specialty: code stays the string "null" and fetches level one, code1 is set
     * by a level-one pick and fetches level two, code2 is set by a level-two pick and fetches
     * level three.
     */
    String code = "null";
    String code1 = "null";
    String code2 = "null";
    /**
     * The three chosen level names, passed to the comparison under bundle keys "1", "2" and "3".
     */
    String oneName;
    String twoName;
    String threeName;
    String year;
    /**
     * Name of the chosen level-three major; every query path except query_btn refuses to run until
     * it has more than one character, which a level-6 picker selection supplies.
     */
    String speName = "";
    /**
     * Code of the selected subject-choice type kept as a string, sent in the list request and as
     * subCode to the comparison.
     */
    String choose = "";
    String newType;

    /**
     * 1-based page number of the next list request; pages hold 10 rows.
     */
    int current = 1;
    /**
     * Number of marked schools, kept between 0 and 4 by the add handler and reset from the shared
     * list's size in onActivityResult.
     */
    int compareNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_major_new1;
    }

    /**
     * initSubData and initSubRv append into chooseTwo, subList and subChoose, and initList binds
     * beanList, all of which are created in initData.
     */
    @Override
    protected void initView() {
        initList();
        initSubData();
        initSubRv();
    }

    @Override
    protected void initData() {
        // The shared comparison lists are emptied on entry so that their size matches compareNum,
        // which starts at 0.
        AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
        AppData.sameSchoolCompareSchoolXinGaoKaoList2.clear();

        // Every list is created here once; adapters hold beanList and subList by reference, so
        // later code only clears and refills them.
        beanList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
        subChoose = new ArrayList<>();
        oneBeanList = new ArrayList<>();
        twoBeanList = new ArrayList<>();
        threeBeanList = new ArrayList<>();
        yearList = new ArrayList<>();
        oneNameList = new ArrayList<>();
        twoNameList = new ArrayList<>();
        subjectList = new ArrayList<>();
        threeNameList = new ArrayList<>();
        subList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();

        // The two requests run independently: the dictionary fills the default choose and the year
        // request fills year, both of which specialtyList sends.
        getType();
        specialtyYears();
    }

    /**
     * Lays out the elective chips horizontally; tapping is wired only outside isGKType mode,
     * because in that mode every subject from gkChoose1 is preselected and has no click listener.
     */
    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, getActivity());
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Chip taps are ignored with a prompt until a level-three major has set
                    // speName.
                    if (speName.length()>1){
                        // subChoose starts with all four subjects while no chip is selected, so
                        // the first tap finds size 4 and empties it before adding the tapped
                        // subject; for example tapping 地理 leaves [地理]. After that it holds at most
                        // two entries and this never fires again.
                        if (subChoose.size() > 3) {
                            subChoose.clear();
                        }
                        // Counts selected chips to decide whether another selection is allowed.
                        int selNum = 0;
                        for (int i = 0; i < subList.size(); i++) {
                            if (subList.get(i).isSelected()) {
                                selNum++;
                            }
                        }
                        // Below two selections a tap toggles the chip; at two, only deselecting
                        // works and a new pick shows the limit toast, so at most two electives are
                        // ever selected.
                        if (selNum < 2) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                // The loop only checks that the subject is present; remove(Object)
                                // then drops its first equal string.
                                for (int j = 0; j < subChoose.size(); j++) {
                                    if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                // Each change to the electives restarts at page 1 with a cleared
                                // list, because specialtyList appends its results.
                                beanList.clear();
                                current = 1;
                                specialtyList();
                            } else {
                                subList.get(position).setSelected(true);
                                subChoose.add(subList.get(position).getStr());
                                beanList.clear();
                                current = 1;
                                specialtyList();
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
                                beanList.clear();
                                current = 1;
                                specialtyList();
                            } else {
                                showToast("已达到上限");
                            }
                        }
                        // Redraws the chips after any branch, including the rejected one.
                        majorChooseSubAdapter.notifyDataSetChanged();
                    }else {
                        showToast("请选择三级科目");
                    }
                }
            });
        }
    }

    /**
     * Builds the result list with add/remove comparison handling and a load-more-only refresh
     * layout, and plays the opening animation on cl.
     */
    public void initList() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500);

        adapter = new XinGaoKao1RvAdapter(R.layout.item_same_major_xin_gao_kao, beanList);
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Whether to add or remove is read from the row's add_compare_tv label: text
                // containing "加入" means add, anything else means remove.
                TextView textView = view.findViewById(R.id.add_compare_tv);
                String str = textView.getText().toString();
                if (str.contains("加入")) {
                    // compareNum counts the schools in the comparison and is capped at four.
                    if (compareNum < 4) {
                        compareNum++;
                        // Both shared lists get the entry at the same moment and lose it at the
                        // same index in delSchool, so position i names the same school in each.
                        AppData.sameSchoolCompareSchoolXinGaoKaoList.add(beanList.get(position).getSchoolDirection());
                        AppData.sameSchoolCompareSchoolXinGaoKaoList2.add(beanList.get(position));
                        addSchool(position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    // Removing lowers the count and lets delSchool drop the matching entries from
                    // both shared lists.
                    compareNum--;
                    delSchool(position);
                }
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText("" + compareNum);
                } else {
                    AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                    AppData.sameSchoolCompareSchoolXinGaoKaoList2.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }
                adapter.notifyItemChanged(position);
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Content input is blocked while a page request is pending; pull-to-refresh is off, and
        // load-more is enabled only after a page with results.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (speName.length()>1){
                    // Load-more advances current and appends the next page; the footer is closed
                    // after 2000 ms whether or not the request has finished.
                    current++;
                    specialtyList();
                }else {
                    showToast("请选择三级科目");
                }
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with an emptied list, gated on speName like the other
                // query paths.
                if (speName.length()>1){
                    current = 1;
                    beanList.clear();
                    specialtyList();
                }else {
                    showToast("请选择三级科目");
                }
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /***
     * 获取选科类型
     */
    public void getType() {
        // Fetches the subject-choice types from the dictionary endpoint; no loading dialog is
        // opened here.
        EasyHttp.get(HttpApi.dictionary + "/20").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                // Entries are appended to subChoose1, and chooseOne copies them in order, so a
                // level-7 picker index maps straight back to a subChoose1 entry.
                subChoose1.addAll(GsonUtils.josnToModule(response, DictionaryBean.class).getList());
                if (!AppData.isGKType) {
                    gkChooseTv.setVisibility(View.GONE);
                    chooseTv.setVisibility(View.VISIBLE);
                    for (int i = 0; i < subChoose1.size(); i++) {
                        chooseOne.add(subChoose1.get(i).getName());
                    }
                    // Defaults to the first type, which requires the response to hold at least one
                    // entry.
                    choose = "" + subChoose1.get(0).getCode();
                    chooseTv.setText(subChoose1.get(0).getName());
                } else {
                    gkChooseTv.setVisibility(View.VISIBLE);
                    chooseTv.setVisibility(View.GONE);
                    for (int i = 0; i < subChoose1.size(); i++) {
                        // In isGKType mode the type is fixed to the entry whose name contains
                        // AppData.gkChoose; if several match the last one wins, and if none match
                        // choose stays empty.
                        if (subChoose1.get(i).getName().contains(AppData.gkChoose)){
                            choose = "" + subChoose1.get(i).getCode();
                            gkChooseTv.setText(subChoose1.get(i).getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化选择科目
     */
    public void initSubData() {
        // Outside isGKType mode four fixed electives are offered, all unselected; otherwise the
        // subjects of AppData.gkChoose1 are copied in with every chip selected.
        if (!AppData.isGKType) {
            chooseTwo.add("生物");
            chooseTwo.add("思想政治");
            chooseTwo.add("地理");
            chooseTwo.add("化学");
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }else {
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i),true));
            }
        }
        // subChoose starts with every subject in both modes; outside isGKType mode the first chip
        // tap trims it.
        subChoose.addAll(chooseTwo);
    }

    public void specialty(int type) {
        createLoadingDialog();
        // Picks the path code by type: 0 uses code, 1 uses code1, anything else uses code2, and
        // the reply then opens picker 4, 5 or 6 to match.
        String codeStr = "";
        if (type == 0) {
            codeStr = code;
        } else if (type == 1) {
            codeStr = code1;
        } else {
            codeStr = code2;
        }
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + codeStr).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialty.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "specialty.onSuccess: " + response);
                // All six level lists are emptied first, so after a fetch only the requested level
                // has options; each tap on tv1, tv2 or tv3 fetches its level again.
                oneBeanList.clear();
                oneNameList.clear();
                twoBeanList.clear();
                twoNameList.clear();
                threeBeanList.clear();
                threeNameList.clear();
                if (type == 0) {
                    // The bean list is replaced by the parsed one and the name list is rebuilt
                    // from it in the same order, keeping picker indices aligned.
                    oneBeanList = GsonUtils.josnToModule(response, OneBean.class).getList();
                    for (int i = 0; i < oneBeanList.size(); i++) {
                        oneNameList.add(oneBeanList.get(i).getOneName());
                    }
                    showPickerView(4);
                } else if (type == 1) {
                    twoBeanList = GsonUtils.josnToModule(response, TwoBean.class).getList();
                    for (int i = 0; i < twoBeanList.size(); i++) {
                        twoNameList.add(twoBeanList.get(i).getTwoName());
                    }
                    showPickerView(5);
                } else {
                    threeBeanList = GsonUtils.josnToModule(response, ThreeBean.class).getList();
                    for (int i = 0; i < threeBeanList.size(); i++) {
                        threeNameList.add(threeBeanList.get(i).getThreeName());
                    }
                    showPickerView(6);
                }
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 获取全部专业年份
     */
    public void specialtyYears() {
        // Loads the years available for the comparison; the first becomes the default year sent
        // with list queries.
        EasyHttp.get(HttpApi.newSpeCompareTotYears + AppData.Token).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + response);
                        // A body containing "msg" is taken as carrying no list, and one of 25
                        // characters or fewer as having no years, so yearList stays empty and
                        // query_btn and year_tv only show a toast.
                        if (!response.contains("msg")) {
                            if (response.length() > 25) {
                                yearList.addAll(GsonUtils.josnToModule(response, YearListBean.class).getList());
                                if (yearList.size() > 0) {
                                    yearTv.setText(yearList.get(0));
                                    year = yearList.get(0);
                                }
                            } else {
                                yearTv.setText("无年分信息");
                            }
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void specialtyList() {
        createLoadingDialog();
        // Asks for page current with size 10, filtered by speName, choose, year and subChoose;
        // results are appended, so callers clear beanList and set current to 1 to start over.
        NewSpeCompare1ListReq req = new NewSpeCompare1ListReq("" + current, "10", speName, choose, AppData.Token,
                year,subChoose);
        String json = GsonUtils.ModuleTojosn(req);
        EasyHttp.post(HttpApi.newSpeCompareTotList).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialtyList.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "specialtyList.onSuccess: " + response);
                Log.e(TAG, "onSuccess.response.length: " + response.length());
                // A body of 28 characters or fewer, or one containing "msg", counts as an empty
                // page: paging is switched off and the empty view is set again, while rows already
                // loaded stay in place.
                if (response.length() > 28) {
                    if (!response.contains("msg")) {
                        beanList.addAll(GsonUtils.josnToModule(response, XinGaoKao1SpeciallyListBean.class).getList());
                        viewBg.setVisibility(View.GONE);
                        // Load-more is enabled only after a page that returned rows.
                        smartRefresh.setEnableLoadMore(true);
                    } else {
                        smartRefresh.setEnableRefresh(false);
                        smartRefresh.setEnableLoadMore(false);
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                    }
                } else {
                    smartRefresh.setEnableRefresh(false);
                    smartRefresh.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                }
                adapter.notifyDataSetChanged();
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /*********加入或删除学校 start********/
    public void addSchool(int position) {
        // Only redraws the row; the shared lists were already updated by the click handler.
        adapter.notifyItemChanged(position);
    }

    public void delSchool(int position){
        // 对比列表与结果列表下标不同，按学校在对比列表中的位置删除
        int index = AppData.sameSchoolCompareSchoolXinGaoKaoList2.indexOf(beanList.get(position));
        // A row not found in the shared list leaves both lists untouched; otherwise the same index
        // is removed from each, which keeps them parallel.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolXinGaoKaoList2.remove(index);
            AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(index);
        }
        adapter.notifyItemChanged(position);
    }
    /*********加入或删除学校 end********/

    @OnClick({R.id.query_btn,R.id.search_tv,R.id.tv1,R.id.tv2,R.id.tv3,R.id.add_tv1,
            R.id.choose_tv,R.id.year_tv,R.id.view_bg,R.id.num_tv, R.id.no_sub_tv})
    public void onViewClicked(View view) {
        // Routes panel toggling, pickers, the comparison launch, querying and the three
        // major-level fetches by view id.
        switch (view.getId()) {
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.choose_tv:
                showPickerView(7);
                break;
            case R.id.year_tv:
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            case R.id.num_tv:
                // The comparison needs at least two marked schools; the bundle carries the three
                // level names, year, subject code and major name, and the activity is started with
                // request code 1.
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.size() > 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("1",oneName);
                    bundle.putString("2",twoName);
                    bundle.putString("3",threeName);
                    bundle.putString("year",year);
                    bundle.putString("subCode",choose);
                    bundle.putString("speName",speName);
                    goForResult(XinGaoKao1UniversityCompareActivity.class,1,bundle);
                }else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            case R.id.add_tv1:
                // Same launch as num_tv, so either control opens the comparison.
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.size() > 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("1",oneName);
                    bundle.putString("2",twoName);
                    bundle.putString("3",threeName);
                    bundle.putString("year",year);
                    bundle.putString("subCode",choose);
                    bundle.putString("speName",speName);
                    goForResult(XinGaoKao1UniversityCompareActivity.class,1,bundle);
                }else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            case R.id.query_btn:
                // Querying needs a loaded year; unlike the picker and chip paths it does not check
                // speName before posting.
                if (yearList.size() > 0) {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    rv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    viewBg.setVisibility(View.GONE);
                    beanList.clear();
                    current = 1;
                    specialtyList();
                } else {
                    showToast("暂无年份数据");
                }
                break;
            case R.id.tv1:
                // Each level button fetches its list using the code chosen one level up.
                specialty(0);
                break;
            case R.id.tv2:
                specialty(1);
                break;
            case R.id.tv3:
                specialty(2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // compareNum is recomputed from the shared list on return, whatever the request or result
        // code, since that list may have changed while away; the badge is only hidden at zero,
        // never shown again here, and all rows are rebound.
        compareNum = AppData.sameSchoolCompareSchoolXinGaoKaoList2.size();
        numTv.setText(""+compareNum);
        if (compareNum == 0){
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @param level 2年份选择 3选课类型 4一级 5二级 6三级 其他为选科
     */

    private void showPickerView(final int level) {
        // One picker serves every level: the selection handler and the option list set below both
        // branch on level, so options1 indexes the list that setPicker received.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new year clears the results and queries page 1, but only once a level-three
                // major is set.
                if (level == 2) {
                    if (speName.length()>1){
                        year = yearList.get(options1);
                        yearTv.setText(year);
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    }else {
                        showToast("请选择三级科目");
                    }

                } else if (level == 3){

                } else if (level == 4) {
                    // A level-one pick stores code1 for the level-two fetch; names and speName
                    // chosen at deeper levels are kept as they are.
                    oneName = oneNameList.get(options1);
                    tv1.setText(oneName);
                    code1 = oneBeanList.get(options1).getOneCode();
                } else if (level == 5) {
                    twoName = twoNameList.get(options1);
                    tv2.setText(twoName);
                    code2 = twoBeanList.get(options1).getTwoCode();
                } else if (level == 6) {
                    threeName = threeNameList.get(options1);
                    tv3.setText(threeName);
                    // speName takes the same name as threeName, which unlocks the query paths
                    // gated on its length.
                    speName = threeBeanList.get(options1).getThreeName();
                } else if (level == 7) {
                    if (speName.length() > 1) {
                        // options1 indexes subChoose1 directly because chooseOne was built from it
                        // in the same order.
                        choose = ""+subChoose1.get(options1).getCode();
                        chooseTv.setText(subChoose1.get(options1).getName());
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    }else {
                        showToast("请选择三级科目");
                    }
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
        //按级别设置选项数据
        if (level == 2) {
            // Levels 2 to 6 each show their own list; any other level, including 7, shows
            // chooseOne.
            pvOptions.setPicker(yearList);
        } else if (level == 3) {
            pvOptions.setPicker(subjectList);
        } else if (level == 4) {
            pvOptions.setPicker(oneNameList);
        } else if (level == 5) {
            pvOptions.setPicker(twoNameList);
        } else if (level == 6) {
            pvOptions.setPicker(threeNameList);
        } else {
            pvOptions.setPicker(chooseOne);
        }
        pvOptions.show();

    }
}
