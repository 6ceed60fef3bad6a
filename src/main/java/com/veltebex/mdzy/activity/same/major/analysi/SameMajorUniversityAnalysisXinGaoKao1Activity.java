/*
 * Runs a screen that lists schools offering a chosen major and lets the user mark up to four of
 * them for side-by-side comparison. A collapsible filter panel holds three cascading major
 * pickers, where each level's pick supplies the code that the next level's request uses. It also
 * holds a year picker, a subject-category picker and a row of elective-subject chips, and all of
 * these feed the paged list request built in specialtyList. Results pile up in beanList across
 * pages, with current as the page number. Marked schools are mirrored into two shared AppData
 * lists that grow and shrink in pairs and are read by the comparison screen; returning from it
 * triggers a recount. Most filter changes reset paging and re-query only after a level-three pick
 * has filled speName.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.veltebex.mdzy.adapter.same.university.analyis.XinGaoKao1RvAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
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

public class SameMajorUniversityAnalysisXinGaoKao1Activity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.no_sub_tv)
    TextView noSubTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    /**
     * Rows shown by the result list; the adapter holds this same list, so clearing or appending
     * here followed by a notify call is how the list view is refreshed.
     */
    List<XinGaoKao1SpeciallyListBean.ListBean> beanList;
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    /**
     * Chip models for the elective-subject row; their selected flags are what the chip click
     * handler counts, while subChoose is the list actually sent with each query.
     */
    List<StrSelected> subList;
    List<String> subChoose;
    List<String> yearList;
    List<String> oneNameList;
    List<String> twoNameList;
    List<String> threeNameList;
    List<String> subjectList;
    List<String> chooseOne;
    List<String> chooseTwo;
    /**
     * Subject-category dictionary entries; chooseOne holds their names in the same order, so a
     * picker index from chooseOne picks the matching entry here.
     */
    List<DictionaryBean.ListBean> subChoose1;
    XinGaoKao1RvAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    String oneName;
    String twoName;
    String threeName;
    /**
     * Path segments for the three major-level requests: code is used for level one, code1 is set
     * by a level-one pick and used for level two, code2 is set by a level-two pick and used for
     * level three.
     */
    String code = "null";
    String code1 = "null";
    String code2 = "null";
    /**
     * Stays empty until a level-three major is picked; every guard that demands a major checks
     * length() > 1, so an empty or one-character value blocks queries.
     */
    String speName = "";
    String choose = "";
    /**
     * Page number for the list request, starting at 1; every fresh query resets it to 1 and clears
     * beanList first so pages are not mixed.
     */
    int current = 1;
    String year;
    /**
     * Count of schools marked for comparison, kept in step with the shared AppData lists and shown
     * in the numTv badge.
     */
    int compareNum = 0;
    String newType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_major_new1;
    }

    @Override
    protected void initView() {
        // initSubData and initSubRv fill and bind subList, which is created in initData, so these
        // calls rely on initData having already run.
        initList();
        initSubData();
        initSubRv();
    }

    @Override
    protected void initData() {
        // The shared comparison lists start empty so that compareNum, which starts at 0, matches
        // them.
        AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
        AppData.sameSchoolCompareSchoolXinGaoKaoList2.clear();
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
        // Both requests are asynchronous: the category default and the first year arrive later
        // through their callbacks, so choose and year may still be unset when the screen first
        // shows.
        getType();
        specialtyYears();
    }

    /**
     * Lays the elective chips out in a horizontal row; taps are handled only in the non-GK mode,
     * so in GK mode the chips only show the subjects.
     */
    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        if (!AppData.isGKType)
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Chip taps change the query, so they are ignored with a prompt until a
                    // level-three major exists.
                    if (speName.length() > 1) {
                        // subChoose starts holding every default subject, four in the non-GK mode,
                        // while no chip is flagged; the first tap therefore clears that default
                        // set, so the query then carries only the chips the user actually picks.
                        if (subChoose.size() > 3) {
                            subChoose.clear();
                        }

                        // Counts flagged chips to cap the selection at two: with 0 or 1 flagged
                        // any chip may toggle, with 2 flagged only a flagged chip may be turned
                        // off.
                        int selNum = 0;
                        for (int i = 0; i < subList.size(); i++) {
                            if (subList.get(i).isSelected()) {
                                selNum++;
                            }
                        }

                        // Below the cap, a tap toggles the chip, adds or removes its subject in
                        // subChoose, and restarts the query from page 1.
                        if (selNum < 2) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                // Removes the subject by value; the loop only confirms it is
                                // present, and the break stops after one removal.
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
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
                            // At the cap: tapping a flagged chip still turns it off and
                            // re-queries, while tapping an unflagged one is refused with a limit
                            // toast. Example: with two chips flagged, tapping a third leaves both
                            // lists unchanged.
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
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
                        // Redraws every chip, since the tap may have changed the selected flags.
                        majorChooseSubAdapter.notifyDataSetChanged();
                    } else
                        showToast("请选择三级科目");
                }
            });
    }

    /**
     * Builds the result list and its compare buttons, then the pull-to-load behaviour; the panel
     * first slides into view so the filters show before any results.
     */
    public void initList() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        adapter = new XinGaoKao1RvAdapter(R.layout.item_same_major_xin_gao_kao, beanList);
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
        // The compare button toggles by its own label text: a label holding the add wording adds
        // the row's school, any other label removes it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv = view.findViewById(R.id.add_compare_tv);
                if (tv.getText().toString().contains("加入")) {
                    // At most four schools. A fifth add is refused and compareNum is left
                    // unchanged.
                    if (compareNum < 4) {
                        compareNum++;
                        // The two shared lists are appended together so that an index in one
                        // matches the other; delSchool relies on that pairing.
                        AppData.sameSchoolCompareSchoolXinGaoKaoList.add(beanList.get(position).getSchoolDirection());
                        AppData.sameSchoolCompareSchoolXinGaoKaoList2.add(beanList.get(position));
                        addSchool(position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    // Removing lowers the count first and then drops the pair from both shared
                    // lists.
                    compareNum--;
                    delSchool(position);
                }

                // The compare entry and badge show only while at least one school is marked; at
                // zero, the shared lists are cleared again so they cannot hold leftover entries.
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(compareNum + "");
                } else {
                    AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                    AppData.sameSchoolCompareSchoolXinGaoKaoList2.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }

                // Rebinds the tapped row so its compare label can reflect the new state.
                adapter.notifyItemChanged(position);
            }

        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // Blocks touches on the list while a load runs, so rows cannot be tapped mid-update;
        // pull-to-refresh starts disabled.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(SameMajorUniversityAnalysisXinGaoKao1Activity.this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading the next page raises current before the request; if that request fails,
                // specialtyList steps current back so the same page is tried next time.
                if (speName.length() > 1) { //只有选上 专业才请求
                    current++;
                    specialtyList();
                } else
                    showToast("请选择三级科目");

                // Closes the footer after a fixed two-second delay, whether or not the request has
                // answered.
                refreshLayout.finishLoadMore(2000);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with an emptied list, the same reset the filters
                // use.
                if (speName.length() > 1) {
                    current = 1;
                    beanList.clear();
                    specialtyList();
                } else
                    showToast("请选择三级科目");

                refreshLayout.finishRefresh(2000);
            }
        });

    }

    /**
     * Fetches dictionary entry 20 to fill the subject-category choices and set the default value
     * of choose, which every list request sends.
     */
    public void getType() {
        EasyHttp.get(HttpApi.dictionary + "/" + 20)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Appends rather than replaces, so each successful call adds to the
                        // entries already held.
                        subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());

                        // The non-GK mode offers every category in the picker and defaults to the
                        // first entry; the GK mode shows a fixed label and derives choose from
                        // AppData.gkChoose instead.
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
                            // Takes the entry whose name contains AppData.gkChoose; if several
                            // match, the last one wins, and if none match, choose keeps its
                            // previous value.
                            for (int i = 0; i < subChoose1.size(); i++) {
                                if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                    choose = subChoose1.get(i).getCode() + "";
                                    gkChooseTv.setText(subChoose1.get(i).getName());
                                }
                            }
                        }

                    }
                });
    }


    /**
     * Fills the chip row with a fixed set of four subjects in the non-GK mode, or with
     * AppData.gkChoose1 in the GK mode, each chip starting unflagged.
     */
    public void initSubData() {
        if (!AppData.isGKType) {
            chooseTwo.add("生物");
            chooseTwo.add("思想政治");
            chooseTwo.add("地理");
            chooseTwo.add("化学");

            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        } else {
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        }

        // Every listed subject starts in subChoose, so a query made before any chip tap filters by
        // all of them.
        subChoose.addAll(chooseTwo); //默认全选
    }

    /**
     * Fetches the options for one major level and opens its picker; tabIndex 0, 1 and 2 select
     * level one, two and three.
     */
    public void specialty(int tabIndex) {
        createLoadingDialog();
        String speCode = "";
        // Anything other than 0 or 1 falls to level three; code is not reassigned anywhere in this
        // class, so level one is always requested with its initial value.
        if (tabIndex == 0) { //门类一
            speCode = code;
        } else if (tabIndex == 1) { //门类二
            speCode = code1;
        } else { //门类三
            speCode = code2;
        }

        // The token and level code are joined into the request path; a level that has no parent
        // pick yet is requested with the initial code value.
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + speCode) //门类搜索专业
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialty.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialty.onSuccess: " + s);
                        // Every response clears all three levels' lists, so loading one level
                        // empties the others; each level's list is refilled only by its own
                        // request.
                        oneBeanList.clear();
                        oneNameList.clear();

                        twoBeanList.clear();
                        twoNameList.clear();

                        threeBeanList.clear();
                        threeNameList.clear();


                        if (tabIndex == 0) { //门类一
                            // oneNameList is built in the same order as oneBeanList, so the picker
                            // index chosen in showPickerView maps straight back to the bean. The
                            // same holds for levels two and three.
                            oneBeanList = GsonUtils.josnToModule(s, OneBean.class).getList();
                            for (int i = 0; i < oneBeanList.size(); i++) {
                                oneNameList.add(oneBeanList.get(i).getOneName());
                            }

                            // The picker opens only on success; on error the loading dialog just
                            // closes and nothing opens.
                            showPickerView(4); //选择一级专业
                        } else if (tabIndex == 1) {
                            twoBeanList = GsonUtils.josnToModule(s, TwoBean.class).getList();
                            for (int i = 0; i < twoBeanList.size(); i++) {
                                twoNameList.add(twoBeanList.get(i).getTwoName());
                            }

                            showPickerView(5); //选择二级专业
                        } else {
                            threeBeanList = GsonUtils.josnToModule(s, ThreeBean.class).getList();
                            for (int i = 0; i < threeBeanList.size(); i++) {
                                threeNameList.add(threeBeanList.get(i).getThreeName());
                            }

                            showPickerView(6); //选择三级专业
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
     * Loads the years offered for comparison; the first year becomes the default that list queries
     * send.
     */
    public void specialtyYears() {

        EasyHttp.get(HttpApi.newSpeCompareTotYears + AppData.Token) //newSpeCompareTotYears 对比专业获取年份
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + s);
                        // A response containing "msg" is skipped entirely, leaving yearList empty
                        // so the year picker and query button show a no-data toast.
                        if (!s.contains("msg")) {
                            if (s.length() > 25) { //响应不超过 25 字符时视为无年份数据
                                // Appends to yearList, so the picker lists whatever has been
                                // collected so far.
                                yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getList());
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
        // Page number and page size are sent as strings; the page size is fixed at 10 rows.
        String json = GsonUtils.ModuleTojosn(new NewSpeCompare1ListReq("" + current, "10", speName, choose, AppData.Token, year, subChoose));

        EasyHttp.post(HttpApi.newSpeCompareTotList) //对比专业 列表
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialtyList.onError: " + e);
                closeDialog();
                // Undoes the increment made by load-more so a failed page is not skipped; page 1
                // stays at 1.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "specialtyList.onSuccess: " + s);
                Log.e(TAG, "onSuccess.response.length: " + s.length());
                // Responses of 28 characters or fewer, or any holding "msg", take the empty path:
                // both pull gestures are disabled and the empty view is reset, so paging stops
                // until a new query.
                if (s.length() > 28) {
                    if (!s.contains("msg")) {
                        // Appends the page to the existing rows; callers clear beanList themselves
                        // when starting over.
                        beanList.addAll(GsonUtils.josnToModule(s, XinGaoKao1SpeciallyListBean.class).getList());
                        // Load-more is enabled only after a page with data arrives, and the panel
                        // backdrop is hidden to reveal the results.
                        smartRefresh.setEnableLoadMore(true);

                        viewBg.setVisibility(View.GONE);
                    } else {
                        smartRefresh.setEnableRefresh(false);
                        smartRefresh.setEnableLoadMore(false);
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    }
                } else {
                    smartRefresh.setEnableRefresh(false);
                    smartRefresh.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                }
                // Notifies once more on every success path, so appended rows are drawn too.
                adapter.notifyDataSetChanged();

                closeDialog();


            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Only redraws the row; the add itself was done by the click handler.
     */
    public void addSchool(int position) {
        adapter.notifyItemChanged(position);
    }

    public void delSchool(int position) {
        //两个对比列表按相同顺序添加，按对象查找其中的下标
        int index = AppData.sameSchoolCompareSchoolXinGaoKaoList2.indexOf(beanList.get(position));
        // An index of -1 means the row's school is not in the shared list, for example after the
        // comparison screen removed it, so nothing is removed; compareNum was still lowered by the
        // caller.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolXinGaoKaoList2.remove(index);
            // Removes the same index from the first list because both were appended in pairs.
            AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(index);
        }
        adapter.notifyItemChanged(position);
    }

    @OnClick({R.id.back_img, R.id.add_tv1, R.id.search_tv, R.id.cl, R.id.tv1, R.id.tv2, R.id.tv3, R.id.year_tv, R.id.choose_tv, R.id.query_btn, R.id.num_tv, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv1:
                // Comparison needs at least two schools. The count comes from the shared list, not
                // compareNum.
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", choose);
                    bundle.putString("speName", speName);
                    goForResult(XinGaoKao1UniversityCompareActivity.class, 1, bundle);
                } else
                    showToast("至少两所学校才能进行对比噢~");
                break;
            case R.id.back_img:
                finishSelf();
                break;

            // Reopens the filter panel and shows the backdrop; tapping the backdrop or pressing
            // back closes it.
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            // Each major-level label fetches its own options, so an empty or failed fetch leaves
            // the labels unchanged.
            case R.id.tv1:
                specialty(0); //选择一级专业
                break;
            case R.id.tv2:
                specialty(1); //选择二级专业
                break;
            case R.id.tv3:
                specialty(2); //选择三级专业
                break;
            // The year picker opens only once years have loaded.
            case R.id.year_tv:
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }

                break;

            // Only the non-GK mode offers the category picker; in GK mode the category is fixed by
            // getType.
            case R.id.choose_tv: //理科细分
                if (!AppData.isGKType) {
                    showPickerView(7);
                }
                break;

            // Starts a fresh query: the panel closes, the list shows, and paging restarts at page
            // 1 with no old rows kept.
            case R.id.query_btn:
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
            // The badge works as a second entry to the comparison screen with the same check and
            // the same extras as add_tv1.
            case R.id.num_tv:
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList2.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", choose);
                    bundle.putString("speName", speName);
                    goForResult(XinGaoKao1UniversityCompareActivity.class, 1, bundle);
                } else
                    showToast("至少两所学校才能进行对比噢~");
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs for any request or result code, since the shared lists may have changed on the
        // other screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the count from the shared list after returning from comparison, so compareNum
        // and the badge follow what the list now holds.
        compareNum = AppData.sameSchoolCompareSchoolXinGaoKaoList2.size();
        numTv.setText(compareNum + "");
        if (compareNum == 0) {
            // A nonzero count leaves the entry and badge visibility as it was.
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }

        // Redraws all rows so their compare labels match the recounted state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds and shows one options picker; level picks both the list it shows and what the chosen
     * index does: 2 year, 3 subject, 4 to 6 major levels, 7 category.
     */
    private void showPickerView(final int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (level == 2) {
                    if (speName.length() > 1) {
                        // A new year restarts the query from page 1, but only once a major has
                        // been picked.
                        year = yearList.get(options1);
                        yearTv.setText(year);
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    } else
                        showToast("请选择三级科目");

                } else if (level == 3) { //科目
                } else if (level == 4) { //一级专业
                    // A level-one pick resets everything below it: code1 feeds the level-two
                    // request, code2 goes back to its initial value, and the level-two and
                    // level-three names, labels and speName are cleared, so a query cannot run
                    // until a new level-three pick.
                    oneName = oneNameList.get(options1);
                    tv1.setText(oneName);
                    code1 = oneBeanList.get(options1).getOneCode();
                    code2 = "null";
                    twoName = null;
                    threeName = null;
                    speName = "";
                    tv2.setText("");
                    tv3.setText("");
                } else if (level == 5 && !twoNameList.isEmpty()) { //二级专业
                    // The empty-list guard on this branch stops a confirm on an empty picker from
                    // reading index 0 of an empty list; the same holds for level three.
                    twoName = twoNameList.get(options1);
                    tv2.setText(twoName);
                    // code2 becomes the path code for the level-three request.
                    code2 = twoBeanList.get(options1).getTwoCode();
                } else if (level == 6 && !threeNameList.isEmpty()) { //三级专业
                    // Both the shown label and speName come from the level-three bean at the
                    // picked index.
                    threeName = threeNameList.get(options1);
                    tv3.setText(threeName);
                    // Only this pick gives speName a major. Picking it enables the queries but
                    // sends none; the query button or a later filter change does that.
                    speName = threeBeanList.get(options1).getThreeName();
                } else if (level == 7) { //理科，科目细分
                    if (speName.length() > 1) {
                        // Index options1 counts into chooseOne, which was built in the same order
                        // as subChoose1, so it names the matching dictionary entry.
                        choose = subChoose1.get(options1).getCode() + "";
                        chooseTv.setText(subChoose1.get(options1).getName());
                        beanList.clear();
                        current = 1;
                        specialtyList(); //list请求
                    } else
                        showToast("请选择三级科目");
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK) //设置选中文本的颜色值
                .setContentTextSize(20).build();

        // Any level not listed, including 7, shows chooseOne.
        if (level == 2) {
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

    @Override //拦截返回，使筛选项消失
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open filter panel instead of leaving; with the panel hidden, back goes
        // through the usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);

            return true; // 消耗掉这个按键事件
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
