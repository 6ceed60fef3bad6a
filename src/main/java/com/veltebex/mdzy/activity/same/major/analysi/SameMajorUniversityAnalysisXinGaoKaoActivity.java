/*
 * Lets the user narrow a major through three cascading level pickers, a year and up to three
 * elective subjects, then pages through schools offering that major and collects up to four of
 * them for a side-by-side comparison screen. Each level picker fetches its options from the server
 * using the code chosen one level above. The third-level choice sets speName, which gates list
 * queries. specialtyList posts page, year, major and subjects and appends the results to beanList
 * behind a load-more list. Chosen schools go into two shared AppData lists kept in step with
 * compareNum, which the comparison screen reads and may change before onActivityResult resyncs
 * this screen.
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.same.university.analyis.XinGaoKaoRvAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.major.OneBean;
import com.veltebex.mdzy.module.major.ThreeBean;
import com.veltebex.mdzy.module.major.TwoBean;
import com.veltebex.mdzy.module.same.major.analysi.NewSpeCompareListReq;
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
 * 同系分析
 */
public class SameMajorUniversityAnalysisXinGaoKaoActivity extends BaseActivity {

    /**
     * Read from the "user" preferences. "2" hides the subject row and shows noSubTv instead, while
     * "1" and "3" build six or seven subject chips.
     */
    String newType;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.no_sub_tv)
    TextView noSubTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;

    /**
     * Rows for the result list. The adapter holds this same list, so it is cleared or appended in
     * place and never reassigned.
     */
    List<SpeciallyListBean.ListBean> beanList;
    /**
     * Subject names sent with every list request. initSubData seeds it with every name in
     * chooseTwo, and taps on a chip add or remove single names.
     */
    List<String> subChoose;
    List<String> chooseOne;
    List<String> chooseTwo;
    /**
     * One StrSelected per subject chip. Its selected flags drive the three-subject limit in the
     * tap listener and are what the chip adapter draws.
     */
    List<StrSelected> subList;
    MajorChooseSubAdapter majorChooseSubAdapter;

    String year, oneName, twoName, threeName;
    XinGaoKaoRvAdapter adapter;
    String subCode = "";
    /**
     * Each code becomes the last URL path segment in specialty, and the literal text "null" is the
     * value before any choice. code1 is set by a first-level pick and code2 by a second-level
     * pick.
     */
    String code = "null", code1 = "null", code2 = "null";
    String speName = "";
    /**
     * current is the 1-based page number sent by specialtyList. compareNum counts schools added
     * for comparison and stays within 0 to 4.
     */
    int current = 1, compareNum = 0;
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    List<String> oneNameList, twoNameList, threeNameList, subjectList, yearList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_major_new;
    }

    @Override
    protected void initView() {
        // initList and initSubData work on the lists that initData allocates, such as beanList,
        // chooseTwo and subList.
        initList();
        newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initView.newType: " + newType);
        if (newType.equals("2")) {
            subRv.setVisibility(View.GONE);
            noSubTv.setVisibility(View.VISIBLE);
        } else {
            subRv.setVisibility(View.VISIBLE);
            // initSubData fills subList before initSubRv hands it to the chip adapter, so the
            // adapter starts with every chip present.
            initSubData();
            initSubRv();
        }
    }

    @Override
    protected void initData() {
        // The compare lists are shared in AppData. They are emptied on entry so they match
        // compareNum, which starts at 0.
        AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
        AppData.sameSchoolCompareSchoolXinGaoKaoList1.clear();
        beanList = new ArrayList<>();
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
        specialtyYears();
    }

    /**
     * 科目列表
     */
    public void initSubRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        subRv.setLayoutManager(manager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        // In gaokao-type mode no tap listener is attached, so the subjects preselected from
        // AppData.gkChoose1 cannot be changed here.
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // speName longer than one character means a third-level major has been picked.
                    // Without it no list can be requested, so taps only show a prompt.
                    if (speName.length() > 1) {
                        if (subChoose.size() > 4) {
                            subChoose.clear();
                        }
                        // Below three selected chips, a tap may select or deselect. At three, only
                        // deselecting works. For example, with three chips on, tapping a fourth
                        // shows the limit toast and changes nothing.
                        int selNum = 0;
                        for (int i = 0; i < subList.size(); i++) {
                            if (subList.get(i).isSelected()) {
                                selNum++;
                            }
                        }
                        if (selNum < 3) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                // Only the first matching name is removed. The break stops the
                                // loop because remove shifts the later indexes.
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                specialtyList();
                            } else {
                                subList.get(position).setSelected(true);
                                subChoose.add(subList.get(position).getStr());
                                specialtyList();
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
                                specialtyList();
                            } else {
                                showToast("已达到上限");
                            }
                        }
                        // Redraws all chips after any tap, including the case that only showed the
                        // limit toast.
                        majorChooseSubAdapter.notifyDataSetChanged();
                    } else {
                        showToast("请选择三级科目");
                    }
                }
            });
        }
    }

    public void initList() {
        // The search panel animates into view as soon as the screen opens.
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        adapter = new XinGaoKaoRvAdapter(R.layout.item_same_major1, beanList);
        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView addCompareTv = view.findViewById(R.id.add_compare_tv);
                // The row button's label tells whether the school is already added: text
                // containing "加入" means it is not yet in the compare lists.
                if (addCompareTv.getText().toString().contains("加入")) {
                    // At most four schools can be compared. compareNum must stay equal to the
                    // shared list size.
                    if (compareNum < 4) {
                        compareNum++;
                        AppData.sameSchoolCompareSchoolXinGaoKaoList.add(beanList.get(position).getSchoolDirection());
                        AppData.sameSchoolCompareSchoolXinGaoKaoList1.add(beanList.get(position));
                        addSchool(position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    // Removal path. The count drops before delSchool takes the matching entry out
                    // of both shared lists.
                    compareNum--;
                    delSchool(position);
                }
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText("" + compareNum);
                } else {
                    // When the count reaches zero, both shared lists are emptied so they cannot
                    // drift from compareNum.
                    AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                    AppData.sameSchoolCompareSchoolXinGaoKaoList1.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }
                // Redraws only the tapped row so its button label can switch.
                adapter.notifyItemChanged(position);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        // Pull-to-refresh is off from the start. Loading more is only turned on after
        // specialtyList receives results.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (speName.length() > 1) {
                    // Advances the page. If the request fails, specialtyList's onError steps
                    // current back, so the next attempt asks for the same page again.
                    current++;
                    specialtyList();
                } else {
                    showToast("请选择三级科目");
                }
                // The request is asynchronous, so the footer is ended after two seconds whatever
                // the request's outcome.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (speName.length() > 1) {
                    current = 1;
                    beanList.clear();
                    specialtyList();
                } else {
                    showToast("请选择三级科目");
                }
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    //科目
    public void initSubData() {
        // Rereads newType because this method also decides the chip set by it.
        newType = SPUtils.getInstance("user").getString("newType");
        // Cleared so a repeated call does not duplicate names in chooseTwo. subList is not cleared
        // here.
        chooseTwo.clear();

        if (!AppData.isGKType) {
            // Case "2" adds nothing, so the loop below builds no chips. Any value other than "1"
            // or "3" does the same.
            switch (newType) {
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    typeTv.setText("六选三");
                    break;
                case "2":
                    break;
                case "3":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    chooseTwo.add("技术");
                    typeTv.setText("七选三");
                    break;
            }
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), false));
            }
        } else {
            // Gaokao-type subjects come from AppData.gkChoose1 and start out selected.
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        }


        // Every subject name in chooseTwo starts out in subChoose, whether or not its chip is
        // selected.
        subChoose.addAll(chooseTwo);
    }

    /**
     * 专业分类列表，type 为 0、1、2 时分别取一级、二级、三级
     */
    public void specialty(int type) {
        // The loading dialog opened here is closed in both onSuccess and onError.
        createLoadingDialog();
        String speCode = null;
        if (type == 0) {
            speCode = code;
        } else if (type == 1) {
            speCode = code1;
        } else {
            speCode = code2;
        }
        // The URL is token + "/" + speCode. At type 0, code is never reassigned here, so the
        // first-level request always ends in "null".
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + speCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialty.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "specialty.onSuccess: " + response);
                        // All six option lists are emptied before parsing, so after any fetch only
                        // the level just fetched has options. That level's bean list is then
                        // replaced by the parsed list, while its name list is refilled in place.
                        oneBeanList.clear();
                        oneNameList.clear();
                        twoBeanList.clear();
                        twoNameList.clear();
                        threeBeanList.clear();
                        threeNameList.clear();

                        if (type == 0) {
                            oneBeanList = GsonUtils.josnToModule(response, OneBean.class).getList();
                            for (int i = 0; i < oneBeanList.size(); i++) {
                                oneNameList.add(oneBeanList.get(i).getOneName());
                            }
                            // The picker's chosen index maps back to the bean at the same index in
                            // oneBeanList, twoBeanList or threeBeanList.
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
     * 专业年分
     */
    public void specialtyYears() {
        EasyHttp.get(HttpApi.newSpeCompareYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + response);
                        // A body containing "msg" is treated as an error payload and nothing is
                        // shown. A body of 25 characters or fewer counts as having no years.
                        if (!response.contains("msg")) {
                            if (response.length() > 25) {
                                yearList.addAll(GsonUtils.josnToModule(response, YearListBean.class).getList());
                                // The first year becomes the default. Until this succeeds, year
                                // stays null and the year picker shows a toast instead.
                                yearTv.setText(yearList.get(0));
                                year = yearList.get(0);
                            } else {
                                yearTv.setText("无年分信息");
                            }
                        }
                        // Calls closeDialog even though this method opens no dialog.
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * 专业列表
     */
    public void specialtyList() {
        createLoadingDialog();
        // Sends the page as text, a page size of "10", the major name, the token, the year and
        // subChoose. For example, the second load-more after a query sends page "3".
        NewSpeCompareListReq req = new NewSpeCompareListReq(current + "", "10", speName, AppData.Token, year, subChoose);
        String json = GsonUtils.ModuleTojosn(req);
        EasyHttp.post(HttpApi.newSpeCompareList)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyList.onError: " + e);
                        closeDialog();
                        // Undoes the load-more increment so the failed page is requested again
                        // next time.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "specialtyList.onSuccess: " + response);
                        Log.e(TAG, "onSuccess.response.length: " + response.length());
                        // Responses of 28 characters or fewer, or any body containing "msg", count
                        // as no more results. Refresh and load-more are both switched off, so
                        // paging stops until a later request returns results.
                        if (response.length() > 28) {
                            if (!response.contains("msg")) {
                                // Results are appended. Callers that start a new query clear
                                // beanList and set current to 1 first.
                                beanList.addAll(GsonUtils.josnToModule(response, SpeciallyListBean.class).getList());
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
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //增加
    public void addSchool(int position) {
        // Only redraws the row; the caller has already updated compareNum and both shared lists.
        adapter.notifyItemChanged(position);
    }

    //删除
    public void delSchool(int position) {
        // the compare lists are indexed by order of addition, not by list position
        int index = AppData.sameSchoolCompareSchoolXinGaoKaoList1.indexOf(beanList.get(position));
        // The index is negative when the bean is not in the shared list, for example after the
        // comparison screen removed it. In that case the method only redraws the row.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolXinGaoKaoList1.remove(index);
            AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(index);
        }
        adapter.notifyItemChanged(position);
    }

    @OnClick({R.id.query_btn, R.id.tv1, R.id.tv2, R.id.year_tv, R.id.tv3, R.id.add_tv1, R.id.view_bg, R.id.num_tv, R.id.back_img, R.id.search_tv, R.id.cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                specialty(0);
                break;
            case R.id.tv2:
                specialty(1);
                break;
            case R.id.tv3:
                specialty(2);
                break;
            case R.id.year_tv:
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            case R.id.num_tv:
                // The count is taken from the shared list rather than compareNum. num_tv and
                // add_tv1 launch the comparison with the same bundle and request code 1. Keys "1",
                // "2" and "3" carry the level names, and subCode stays "" because nothing here
                // assigns it.
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(XinGaoKaoUniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            case R.id.view_bg:
                // Tapping the dimmed overlay slides the panel up and hides the overlay, the same
                // as the back key does.
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.add_tv1:
                if (AppData.sameSchoolCompareSchoolXinGaoKaoList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(XinGaoKaoUniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            case R.id.query_btn:
                // Starts a fresh query from page one. Old rows are cleared first so
                // specialtyList's append starts from an empty list.
                AnimationUtil.with().moveToViewTop(cl, 500);
                rv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                viewBg.setVisibility(View.GONE);
                beanList.clear();
                current = 1;
                specialtyList();
                break;
            case R.id.search_tv:
                // Reopens the search panel and shows the overlay behind it.
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // compareNum is resynced from whatever the compare screen left in the shared list.
        // Visibility is only changed when the count is zero.
        compareNum = AppData.sameSchoolCompareSchoolXinGaoKaoList1.size();
        numTv.setText(compareNum + "");
        if (compareNum == 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void showPickerView(int level) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new year re-queries from page one only when a third-level major is set.
                // Otherwise year keeps its old value.
                if (level == 2) {
                    if (speName.length() > 1) {
                        year = yearList.get(options1);
                        yearTv.setText(year);
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    } else {
                        showToast("请选择三级科目");
                    }
                } else if (level == 4) {
                    // First-level pick: stores the code for the second-level fetch and resets
                    // every lower level. Emptying speName blocks list queries until a third level
                    // is picked again. For example, choosing the third entry takes oneBeanList
                    // index 2.
                    oneName = oneNameList.get(options1);
                    tv1.setText(oneName);
                    code1 = oneBeanList.get(options1).getOneCode();
                    code2 = "null";
                    twoName = null;
                    threeName = null;
                    speName = "";
                    tv2.setText("");
                    tv3.setText("");
                } else if (level == 5 && !twoNameList.isEmpty()) {
                    twoName = twoNameList.get(options1);
                    tv2.setText(twoName);
                    code2 = twoBeanList.get(options1).getTwoCode();
                } else if (level == 6 && !threeNameList.isEmpty()) {
                    threeName = threeNameList.get(options1);
                    tv3.setText(threeName);
                    // speName takes the same third-level name that tv3 shows. Once set, it unlocks
                    // chip taps, paging and year changes.
                    speName = threeBeanList.get(options1).getThreeName();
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
        // Options are chosen by level. Level 3 would show subjectList, which nothing here fills.
        if (level == 2) {
            pickerView.setPicker(yearList);
        } else if (level == 3) {
            pickerView.setPicker(subjectList);
        } else if (level == 4) {
            pickerView.setPicker(oneNameList);
        } else if (level == 5) {
            pickerView.setPicker(twoNameList);
        } else if (level == 6) {
            pickerView.setPicker(threeNameList);
        }
        pickerView.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the overlay visible, back closes the panel and consumes the key. Otherwise the key
        // gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
