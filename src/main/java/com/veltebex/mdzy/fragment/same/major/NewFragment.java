/*
 * Lets the user pick a first-, second- and third-level major through chained picker dialogs, then
 * pages through the schools returned for that major, the chosen year and the chosen subjects, and
 * lets up to four of them be collected for a side-by-side comparison. Each picker choice feeds the
 * code used by the next level's GET request, and only the third-level pick sets speName, which
 * gates the school searches. School searches POST one page of ten, append to beanList, and grow
 * through load-more. The compare selection lives in two parallel lists in AppData kept
 * index-aligned, with compareNum as the local count and badge, recounted when the compare screen
 * returns.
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.same.major.analysi.XinGaoKaoUniversityCompareActivity;
import com.veltebex.mdzy.adapter.same.university.analyis.XinGaoKaoRvAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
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

public class NewFragment extends BaseFragment {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    /**
     * Renders beanList; it is built in initList around that same list object, so later addAll or
     * clear on beanList followed by a notify call is how the rows update.
     */
    XinGaoKaoRvAdapter adapter;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    String subCode = "";//科目
    /**
     * Path segment for the first-level request; it stays the literal text "null", a string and not
     * a null reference, so a level 0 request ends with that word.
     */
    String code = "null";//一级列表请求代码
    /**
     * Set from the chosen first-level entry and used as the path segment when the second-level
     * list is requested.
     */
    String code1 = "null";//一级专业代码
    /**
     * Set from the chosen second-level entry for the third-level request; reset to "null" whenever
     * a new first-level entry is chosen, so a code from the previous branch is not reused.
     */
    String code2 = "null";//二级专业代码
    /**
     * Only filled by a third-level pick and cleared by a first-level pick; the speName.length() >
     * 1 checks use it to require a complete three-level choice before toggling subjects, paging or
     * changing year.
     */
    String speName = "";//专业名称

    /**
     * 1-based page number sent with each school search; reset to 1 for a new search and
     * incremented by load-more.
     */
    int current = 1;
    int compareNum = 0;
    String year;//年份
    String newType;//新高考类型
    /**
     * Accumulates school rows across pages; specialtyList only appends, so starting a fresh search
     * means clearing it and resetting current first.
     */
    List<SpeciallyListBean.ListBean> beanList;
    /**
     * These bean and name lists are emptied by every level request, and the requested level's bean
     * list is replaced by the parsed one, so only the level fetched last holds entries.
     */
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    List<String> yearList;
    List<String> oneNameList;// 一级专业名列表
    List<String> twoNameList;// 二级专业名列表
    List<String> threeNameList;//三级专业名列表
    List<String> subjectList;//科目
    @BindView(R.id.no_sub_tv)
    TextView noSubTv;
    /**
     * Chip models for the subject row; the selected flag drives each chip, and the tap handler
     * counts flags to enforce the three-subject limit.
     */
    List<StrSelected> subList;

    List<String> chooseOne;
    /**
     * Subject names sent with each school search; it starts as every offered subject, so before
     * any tap the search covers all of them.
     */
    List<String> subChoose;//多选
    /**
     * Full set of subjects offered for the current mode, rebuilt by initSubData.
     */
    List<String> chooseTwo;

    /**
     * Display names of the three picked levels, passed to the compare screen under keys "1", "2"
     * and "3"; a new first-level pick sets the lower two to null.
     */
    String oneName;
    String twoName;
    String threeName;

    MajorChooseSubAdapter majorChooseSubAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_major_new;
    }

    @Override
    protected void initView() {
        initList();
        newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initView.newType: " + newType);
        // newType comes from the "user" preferences; type "2" hides the subject row and skips
        // initSubData, so subChoose is left without entries and searches send no subjects.
        if (newType.equals("2")) {
            subRv.setVisibility(View.GONE);
            noSubTv.setVisibility(View.VISIBLE);
        } else {
            subRv.setVisibility(View.VISIBLE);
            // Fills subList before the chip adapter is built around that list, so the first layout
            // already shows the chips.
            initSubData();
            initSubRv();
        }
    }

    @Override
    protected void initData() {
        // The compare lists live in AppData and outlast this fragment; they are emptied here so
        // they agree with compareNum starting at 0.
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

        // Only the year list is fetched up front; the major levels load on demand when tv1, tv2 or
        // tv3 is tapped.
        specialtyYears();//获取年份
    }

    /**
     * Lays the subject chips out in one horizontal row. In exam mode (AppData.isGKType) no click
     * listener is attached, so the preselected subjects cannot be changed by tapping.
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
                    // A subject change triggers a search, so it is refused until a third-level
                    // major has been chosen.
                    if (speName.length() > 1) {
                        // subChoose begins with every offered subject, so the first tap finds more
                        // than four and empties it. Example with newType "1": six names, tap 物理,
                        // the list is cleared, selNum is 0, 物理 becomes selected and subChoose
                        // becomes [物理].
                        if (subChoose.size() > 4) {
                            subChoose.clear();
                        }
                        // The limit is counted from the chip flags, not from subChoose, whose size
                        // differs from the flags until that first reset.
                        int selNum = 0;
                        for (int i = 0; i < subList.size(); i++) {
                            if (subList.get(i).isSelected()) {
                                selNum++;
                            }
                        }
                        // Below three selected chips a tap toggles; at three, only deselection is
                        // accepted and a new pick shows the limit toast. Each accepted change
                        // calls specialtyList.
                        if (selNum < 3) {
                            if (subList.get(position).isSelected()) {//反选
                                subList.get(position).setSelected(false);
                                // The loop only checks that the name is present; remove(Object)
                                // then drops the first equal entry.
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                specialtyList();
                            } else {//正选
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
                        majorChooseSubAdapter.notifyDataSetChanged();
                    } else {
                        showToast("请选择三级科目");
                    }
                }
            });
        }
    }

    public void initList() {
        // Slides the search panel cl into view on open; query_btn and the background overlay later
        // move it back up.
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        adapter = new XinGaoKaoRvAdapter(R.layout.item_same_major1, beanList);
        // The empty view shows while beanList has no rows, including before the first search.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's button text decides the action: text containing 加入 means add, anything
                // else means remove.
                TextView textView = view.findViewById(R.id.add_compare_tv);
                if (textView.getText().toString().contains("加入")) {
                    // compareNum tracks how many schools are in the compare lists and is capped at
                    // four.
                    if (compareNum < 4) {
                        compareNum = compareNum + 1;
                        // Both shared lists receive one entry per add at the same position, so an
                        // index in one names the same school in the other; delSchool relies on
                        // this alignment.
                        AppData.sameSchoolCompareSchoolXinGaoKaoList.add(beanList.get(position).getSchoolDirection());
                        AppData.sameSchoolCompareSchoolXinGaoKaoList1.add(beanList.get(position));
                        addSchool(position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    // On removal, the count drops before delSchool looks the school up by
                    // getSchoolDirection in the shared lists.
                    compareNum = compareNum - 1;
                    delSchool(position);
                }
                // At zero both shared lists are also cleared, so they cannot keep entries while
                // the badge is hidden.
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(compareNum + "");
                } else {
                    AppData.sameSchoolCompareSchoolXinGaoKaoList.clear();
                    AppData.sameSchoolCompareSchoolXinGaoKaoList1.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }

                adapter.notifyItemChanged(position);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Content is blocked while a request animates; pull-to-refresh starts disabled and is not
        // enabled here, so new pages arrive through load-more.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page, and specialtyList appends that page's rows; without
                // a third-level major it only toasts.
                if (speName.length() > 1) {
                    current++;
                    specialtyList();
                } else {
                    showToast("请选择三级科目");
                }
                // finishLoadMore(2000) closes the footer after two seconds whether or not the
                // response has arrived; it does not wait for specialtyList.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears beanList before requesting, unlike
                // load-more.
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

    /**
     * 获取所有的科目
     */
    public void initSubData() {
        // Rereads newType: "1" offers six subjects and "3" seven, adding 技术; any other value
        // leaves chooseTwo empty, so no chips appear.
        newType = SPUtils.getInstance("user").getString("newType");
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
                    typeTv.setText("六选三");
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
            // In exam mode the subjects come from AppData.gkChoose1 and every chip starts
            // selected; with no tap listener in this mode they stay fixed.
            typeTv.setVisibility(View.GONE);
            chooseTwo.addAll(AppData.gkChoose1);
            for (int i = 0; i < chooseTwo.size(); i++) {
                subList.add(new StrSelected(chooseTwo.get(i), true));
            }
        }
        // Whichever branch ran, subChoose starts with every offered subject, so a search before
        // any tap sends them all.
        subChoose.addAll(chooseTwo);
    }

    @OnClick({R.id.year_tv, R.id.search_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.query_btn, R.id.num_tv, R.id.add_tv1, R.id.view_bg, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.year_tv:
                // The year picker needs the list filled by specialtyYears; before that response,
                // or after a failed one, it shows a toast instead.
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            case R.id.search_tv:
                // Brings the search panel back down and shows the dim background, which hides the
                // panel again when tapped.
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv1:
                // Each of tv1, tv2 and tv3 fetches its level with the code chosen one level above
                // and then opens that level's picker; tv1 uses the fixed code.
                specialty(0);
                break;
            case R.id.tv2:
                specialty(1);
                break;
            case R.id.tv3:
                specialty(2);
                break;
            case R.id.query_btn:
                // A query slides the panel up, hides the overlay and starts from page 1 with an
                // empty beanList; the rows arrive asynchronously through specialtyList.
                AnimationUtil.with().moveToViewTop(cl, 500);
                rv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                viewBg.setVisibility(View.GONE);
                beanList.clear();
                current = 1;
                specialtyList();
                break;
            case R.id.num_tv:
            case R.id.add_tv1:
                // A comparison needs at least two schools in the shared list; the major names,
                // year, subCode and speName travel in the bundle with request code 1, and
                // onActivityResult handles the return.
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
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.back_img:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The count is taken again from the shared list instead of the local counter, so the badge
        // matches whatever the list holds on return, for any request or result code.
        compareNum = AppData.sameSchoolCompareSchoolXinGaoKaoList1.size();
        numTv.setText(compareNum + "");
        // Only the zero case changes visibility; a nonzero count keeps the visibility the badge
        // already had.
        if (compareNum == 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 按代码获取专业分类列表（三级菜单）
     *
     * @param level 菜单级别：0 一级，1 二级，其余 三级
     */
    public void specialty(int level) {
        // Chooses the URL code by level: 0 uses code, 1 uses code1 from the first-level pick,
        // anything else uses code2 from the second-level pick. Example: after a first-level entry
        // with code A is chosen, tapping tv2 requests specialty + token + "/A".
        createLoadingDialog();
        String finalCode;
        if (level == 0) {
            finalCode = code;
        } else if (level == 1) {
            finalCode = code1;
        } else {
            finalCode = code2;
        }
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + finalCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialty.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialty.onSuccess: " + s);
                        // All six lists are emptied before parsing, so after this response only
                        // the requested level holds entries and an earlier level can no longer be
                        // read by index.
                        oneBeanList.clear();
                        oneNameList.clear();
                        twoBeanList.clear();
                        twoNameList.clear();
                        threeBeanList.clear();
                        threeNameList.clear();
                        if (level == 0) {
                            // The parsed list replaces the field's reference rather than being
                            // copied into the list just cleared.
                            oneBeanList = GsonUtils.josnToModule(s, OneBean.class).getList();
                            for (int i = 0; i < oneBeanList.size(); i++) {
                                oneNameList.add(oneBeanList.get(i).getOneName());
                            }
                            // Picker levels 4, 5 and 6 correspond to request levels 0, 1 and 2.
                            showPickerView(4);
                        } else if (level == 1) {
                            twoBeanList = GsonUtils.josnToModule(s, TwoBean.class).getList();
                            for (int i = 0; i < twoBeanList.size(); i++) {
                                twoNameList.add(twoBeanList.get(i).getTwoName());
                            }
                            showPickerView(5);
                        } else {
                            threeBeanList = GsonUtils.josnToModule(s, ThreeBean.class).getList();
                            for (int i = 0; i < threeBeanList.size(); i++) {
                                threeNameList.add(threeBeanList.get(i).getThreeName());
                            }
                            showPickerView(6);
                        }
                        // The loading dialog opened at the start of the request is closed on both
                        // success and error.
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    /**
     * 获取所有年份
     */
    public void specialtyYears() {
        // Fetches the available years with only the token in the path; initData calls it once, and
        // a usable response sets the default year.
        EasyHttp.get(HttpApi.newSpeCompareYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + s);
                        // A response containing "msg" is left alone; otherwise only one longer
                        // than 25 characters is parsed, and its first entry becomes both the label
                        // and the year sent with searches.
                        if (!s.contains("msg")) {
                            if (s.length() > 25) {
                                yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getList());
                                yearTv.setText(yearList.get(0));
                                year = yearList.get(0);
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

    /**
     * 专业对应学校搜索
     */
    public void specialtyList() {
        // Builds the request for page current with page size 10, carrying speName, the token, year
        // and subChoose, and posts it as JSON.
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(
                new NewSpeCompareListReq("" + current, "10", speName, AppData.Token,
                        year, subChoose)
        );
        EasyHttp.post(HttpApi.newSpeCompareList)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyList.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtyList.onSuccess: " + s);
                        Log.e(TAG, "onSuccess.response.length: " + s.length());
                        // A response of 28 characters or fewer, or one containing "msg", counts as
                        // no data: load-more and refresh are switched off and the empty view is
                        // set again, while rows already in beanList stay.
                        if (s.length() > 28) {
                            if (!s.contains("msg")) {
                                // Rows are appended, not replaced, which is why a new search
                                // clears beanList first; a page with data also turns load-more
                                // back on after an empty page turned it off.
                                beanList.addAll(GsonUtils.josnToModule(s, SpeciallyListBean.class).getList());
                                smartRefresh.setEnableLoadMore(true);
                                viewBg.setVisibility(View.GONE);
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
                        // Every success path ends in a full notify, so appended rows and the empty
                        // view both show.
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void addSchool(int postion) {
        // Only redraws the row; the caller has already added the school to the shared lists.
        adapter.notifyItemChanged(postion);
    }

    public void delSchool(int postion) {
        // 对比列表的下标与结果列表不同，按学校在对比列表中的位置删除
        int index = AppData.sameSchoolCompareSchoolXinGaoKaoList.indexOf(beanList.get(postion).getSchoolDirection());
        // indexOf returns -1 when the school is absent, so nothing is removed; removing the same
        // index from both lists keeps them parallel.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolXinGaoKaoList1.remove(index);
            AppData.sameSchoolCompareSchoolXinGaoKaoList.remove(index);
        }
        adapter.notifyItemChanged(postion);
    }

    /**
     * 选择器
     *
     * @param level 2 年份，3 科目，4/5/6 一/二/三级专业
     */
    private void showPickerView(final int level) {
        // The selection callback and the wheel data are both keyed by level, so each level's
        // callback must index the same list the wheel was given.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A new year reruns the search from page 1 with an empty beanList, but only once a
                // third-level major exists.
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
                } else if (level == 3) {

                } else if (level == 4) {
                    // A first-level pick stores its code for the second-level request and clears
                    // every lower choice, including speName, so searches stay blocked until a new
                    // third level is picked.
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
                    // speName takes the third-level name from the bean; this is the value sent as
                    // the major by specialtyList.
                    speName = threeBeanList.get(options1).getThreeName();
                }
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

        // The wheel is filled with the name list for the same level the callback reads from.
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
}
