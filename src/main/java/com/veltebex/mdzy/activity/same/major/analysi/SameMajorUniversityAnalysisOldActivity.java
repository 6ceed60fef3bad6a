/*
 * Lets the user choose a year, a subject and a three-level major, then pages through the
 * universities that offer that major and marks two to four of them for comparison. initData
 * resolves the subject, from the cached AppData.subList or through getSub, and loads years. Each
 * level label calls specialty, which fetches that level and opens showPickerView, and the
 * level-three pick sets speName, which gates the year and subject pickers and load-more.
 * specialtyList posts the current page and appends rows to beanList for the adapter. Marked
 * schools live in the shared AppData compare lists, counted by compareNum and handed to
 * UniversityCompareActivity.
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
import com.veltebex.mdzy.adapter.same.university.analyis.RvAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.major.OneBean;
import com.veltebex.mdzy.module.major.ThreeBean;
import com.veltebex.mdzy.module.major.TwoBean;
import com.veltebex.mdzy.module.same.major.analysi.ListBeanReq;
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

public class SameMajorUniversityAnalysisOldActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    RvAdapter adapter;
    /**
     * Rows of every page fetched so far for the current query; load-more appends to it, and each
     * fresh query clears it before requesting page 1.
     */
    List<SpeciallyListBean.ListBean> beanList;
    /**
     * The raw entries of each major level, replaced wholesale by each specialty response; each is
     * index-aligned with its name list so a picker position also picks the bean.
     */
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    /**
     * Filled once by specialtyYears; its first entry becomes the default year.
     */
    List<String> yearList;
    List<String> oneNameList;
    List<String> twoNameList;
    /**
     * Built in the same order as AppData.subList, so a subject picker position also indexes
     * subList to get the code.
     */
    List<String> subjectList;
    List<String> threeNameList;

    /**
     * Stays null until specialtyYears returns a year list, and is sent as-is in the list request.
     */
    String year;
    String subject;
    /**
     * Empty until a subject is resolved; in GK mode it stays empty if no subject name equals
     * AppData.gkChoose.
     */
    String subCode = "";

    /**
     * The literal text null is used as the path segment while no parent level has been chosen.
     */
    String code = "null";
    String code1 = "null";
    String code2 = "null";
    /**
     * Holds the chosen level-three name; its length must exceed 1 before load-more, refresh, or a
     * year or subject change will query.
     */
    String speName = "";
    /**
     * Sent to the comparison screen; twoName and threeName are reset to null whenever a new level
     * one is picked.
     */
    String oneName, twoName, threeName;

    /**
     * One-based page number: reset to 1 for a fresh query and incremented by load-more.
     */
    int current = 1;
    /**
     * Number of schools marked for comparison, kept between 0 and 4 by the row click handler and
     * re-read from the shared list on return from the comparison screen.
     */
    int compareNum = 0;

    @Override
    protected void initView() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500L);
        adapter = new RvAdapter(R.layout.item_same_major1, beanList);
        View emptyView = View.inflate(context, R.layout.item_empty, null);
        adapter.setEmptyView(emptyView);
        // Toggles a row in or out of the comparison set, deciding by the row's compare label: text
        // containing the add wording means the school is not yet marked.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView addTv = view.findViewById(R.id.add_compare_tv);
                if (addTv.getText().toString().contains("加入")) {
                    // Caps the set at four: with compareNum at 4, a fifth tap only shows a toast
                    // and changes nothing.
                    if (compareNum < 4) {
                        ++compareNum;
                        // The name list and the bean list are appended in step so they share
                        // indexes, which delSchool relies on when it removes by index.
                        AppData.sameSchoolCompareSchoolList.add(beanList.get(position).getSchoolDirection());//大学名称
                        AppData.sameSchoolCompareSchoolList1.add(beanList.get(position));//对象
                        addSchool(position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    --compareNum;
                    delSchool(position);
                }
                // When the count reaches zero the shared lists are cleared too, so no stray
                // entries outlive the badge.
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(compareNum + "");
                } else {
                    AppData.sameSchoolCompareSchoolList.clear();
                    AppData.sameSchoolCompareSchoolList1.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }
                adapter.notifyItemChanged(position);

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Content is disabled while refreshing or loading, and pull-to-refresh starts off; only
        // load-more can be enabled later, by specialtyList.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only when a level-three major is chosen;
                // finishLoadMore(2000) ends the indicator after a delay whether or not the request
                // has returned.
                if (speName.length() > 1) {
                    ++current;
                    specialtyList();
                } else {
                    showToast("请选择三级科目");
                }
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1 with an empty list, under the same level-three check as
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

    @Override
    protected void initData() {
        // Picks left over in the shared lists from an earlier visit are dropped, so compareNum can
        // start at 0.
        AppData.sameSchoolCompareSchoolList.clear();
        AppData.sameSchoolCompareSchoolList1.clear();
        beanList = new ArrayList<>();
        oneBeanList = new ArrayList<>();
        twoBeanList = new ArrayList<>();
        threeBeanList = new ArrayList<>();

        yearList = new ArrayList<>();
        oneNameList = new ArrayList<>();
        twoNameList = new ArrayList<>();
        subjectList = new ArrayList<>();
        threeNameList = new ArrayList<>();
        // An empty cache means the subjects are fetched, and getSub then makes the same default
        // choice as the branch below.
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            // GK mode fixes the subject to AppData.gkChoose, matched by name, and shows it in
            // place of the subject picker; otherwise the first subject is the default and the
            // picker stays available.
            if (AppData.isGKType) {
                for (int i = 0; i < AppData.subList.size(); i++) {
                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                        subCode = AppData.subList.get(i).getCode() + "";
                        gkSubjectTv.setText(AppData.gkChoose);
                        gkSubjectTv.setVisibility(View.VISIBLE);
                        subjectTv.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                gkSubjectTv.setVisibility(View.GONE);
                subjectTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                subCode = AppData.subList.get(0).getCode() + "";
                subjectTv.setText(subjectList.get(0));
            }
        }
        provinceTv.setText(AppData.Province);
        // The year list loads alongside the subject setup.
        specialtyYears();
    }

    /**
     * Fetches one level of the major tree and opens its picker. level 0 requests with code, 1 with
     * code1 and 2 with code2. Code1 is set only by picking in level one and code2 only by picking
     * in level two, so the levels must be chosen in order. Code is never reassigned here, so the
     * top level always requests with the text null as the last path segment.
     */
    public void specialty(int level) {
        createLoadingDialog();
        String speCode;
        if (level == 0) {
            speCode = code;
        } else if (level == 1) {
            speCode = code1;
        } else {
            speCode = code2;
        }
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
                        // All six level lists are cleared whatever level answered, so fetching one
                        // level empties the data behind the other level pickers until they are
                        // fetched again.
                        oneBeanList.clear();
                        oneNameList.clear();
                        twoBeanList.clear();
                        twoNameList.clear();
                        threeBeanList.clear();
                        threeNameList.clear();
                        if (level == 0) {
                            // The list reference is replaced by the parsed one, and the name list
                            // is rebuilt from it in the same order.
                            oneBeanList = GsonUtils.josnToModule(response, OneBean.class).getList();
                            for (int i = 0; i < oneBeanList.size(); i++) {
                                oneNameList.add(oneBeanList.get(i).getOneName());
                            }
                            showPickerView(4);
                        } else if (level == 1) {
                            twoBeanList = GsonUtils.josnToModule(response, TwoBean.class).getList();
                            for (int i = 0; i < twoBeanList.size(); i++) {
                                twoNameList.add(twoBeanList.get(i).getTwoName());
                            }
                            // The level-two picker opens even when the response held no entries;
                            // the picker's select handler ignores a pick from an empty list.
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

    public void specialtyYears() {
        EasyHttp.get(HttpApi.specialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + s);
                        // A response containing msg is treated as a failure and changes nothing; a
                        // response of 25 characters or fewer is shown as having no years.
                        if (!s.contains("msg")) {
                            if (s.length() > 25) {
                                yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getList());
                                // The first returned year becomes both the label and the year sent
                                // with list requests.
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

    public void specialtyList() {
        createLoadingDialog();
        // Serializes page number, page size 10, major name, subject code, token and year into the
        // JSON body.
        ListBeanReq listBeanReq = new ListBeanReq(current + "", "10",
                speName, subCode, AppData.Token, year);
        String json = GsonUtils.ModuleTojosn(listBeanReq);
        Log.e(TAG, "specialtyList.json: " + json);
        EasyHttp.post(HttpApi.specialtyList)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialtyList.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "specialtyList.onSuccess: " + s);
                Log.e(TAG, "onSuccess.response.length: " + s.length());
                // A response of 28 characters or fewer, or one containing msg, is treated as no
                // rows; otherwise the rows are appended, so load-more accumulates pages.
                if (s.length() > 28) {
                    if (!s.contains("msg")) {
                        beanList.addAll(GsonUtils.josnToModule(s, SpeciallyListBean.class).getList());
                        // Load-more is switched on after any page that returns rows, and the
                        // dimmed background behind the filter panel is hidden.
                        smartRefresh.setEnableLoadMore(true);
                        viewBg.setVisibility(View.GONE);
                    } else {
                        // Pull to refresh and load more are switched off. Load more is switched
                        // back on when a later query returns data.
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

    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Responses of 25 characters or fewer are ignored, and AppData.subList is
                        // filled only while it is still empty, so an already cached list is kept.
                        if (s.length() > 25) {
                            if (AppData.subList.size() == 0) {
                                AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                            }
                            if (AppData.isGKType) {
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                        subCode = AppData.subList.get(i).getCode() + "";
                                        gkSubjectTv.setText(AppData.gkChoose);
                                        gkSubjectTv.setVisibility(View.VISIBLE);
                                        subjectTv.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            } else {
                                // Appends without clearing, so subjectList mirrors subList only
                                // while it started empty.
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }
                                subCode = AppData.subList.get(0).getCode() + "";
                                subjectTv.setText(subjectList.get(0));
                                gkSubjectTv.setVisibility(View.GONE);
                                subjectTv.setVisibility(View.VISIBLE);
                            }
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Only redraws the row; the caller has already appended the school to both shared lists.
     */
    public void addSchool(int position) {
        adapter.notifyItemChanged(position);
    }

    public void delSchool(int position) {
        // The compare lists are indexed by selection order, not by the row position
        int index = AppData.sameSchoolCompareSchoolList1.indexOf(beanList.get(position));
        // A negative index means the row's bean is not in the list. Nothing is removed in that
        // case, though compareNum was already decremented by the caller.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolList1.remove(index);
            AppData.sameSchoolCompareSchoolList.remove(index);
        }
        // The row is redrawn even when nothing was removed.
        adapter.notifyItemChanged(position);
    }


    @OnClick({R.id.search_tv, R.id.back_img, R.id.tv1, R.id.tv2,R.id.tv3, R.id.query_btn, R.id.num_tv, R.id.add_tv1, R.id.view_bg, R.id.subject_tv,R.id.year_tv, R.id.cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In GK mode the subject is fixed and the tap does nothing.
            case R.id.subject_tv:
                if (!AppData.isGKType) {
                    if (subjectList.size() > 0) {
                        showPickerView(3);
                    } else {
                        showToast("暂无科目数据");
                    }
                }
                break;
            // Tapping the dimmed background closes the filter panel.
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            // Reopens the filter panel and shows the dimmed background behind it.
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.back_img:
                finishSelf();
                break;

            case R.id.year_tv:
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            // Each label fetches its own level; tv2 and tv3 send code1 and code2, which hold the
            // text null until the level above has been picked.
            case R.id.tv1:
                specialty(0);
                break;
            case R.id.tv2:
                specialty(1);
                break;
            case R.id.tv3:
                specialty(2);
                break;
            // Starts a fresh query from page 1 with the current filters and closes the filter
            // panel.
            case R.id.query_btn:
                AnimationUtil.with().moveToViewTop(cl, 500);
                rv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                viewBg.setVisibility(View.GONE);
                beanList.clear();
                current = 1;
                specialtyList();
                break;
            // The badge and the label both open the comparison screen once the shared list holds
            // at least two schools, passing the level names, year, subject code and major name
            // under request code 1.
            case R.id.num_tv:
                if (AppData.sameSchoolCompareSchoolList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);//大类
                    bundle.putString("2", twoName);//小类
                    bundle.putString("3", threeName);//专业名
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(UniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            case R.id.add_tv1:
                if (AppData.sameSchoolCompareSchoolList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);//大类
                    bundle.putString("2", twoName);//小类
                    bundle.putString("3", threeName);//专业名
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(UniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // compareNum is re-read from whatever the shared list holds on return, and the badge is
        // hidden when it is empty.
        compareNum = AppData.sameSchoolCompareSchoolList1.size();
        numTv.setText(compareNum + "");
        if (compareNum == 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        // Every row is redrawn so each compare label matches the shared list as it now stands.
        adapter.notifyDataSetChanged();
    }

    /**
     * type selects the list shown: 2 years, 3 subjects, 4 level one, 5 level two, 6 level three;
     * only options1 is used, since each picker shows a single column.
     */
    private void showPickerView(int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
               if(type==2){
                    // A year or subject change reruns the query at once, but only after a
                    // level-three major is chosen; otherwise a toast is shown and the pick is
                    // discarded.
                    if (speName.length() > 1) {
                        year = yearList.get(options1);
                        yearTv.setText(year);
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    } else {
                        showToast("请选择三级科目");
                    }
                }else if(type==3){
                    if (speName.length() > 1) {
                        subject = subjectList.get(options1);
                        subjectTv.setText(subject);
                        // options1 indexes AppData.subList directly because subjectList was built
                        // in the same order.
                        subCode = AppData.subList.get(options1).getCode() + "";
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    } else {
                        showToast("请选择三级科目");
                    }
                } else if (type == 4) {
                    // Picking level one clears everything below it: code2 back to null, lower
                    // names and speName emptied, so levels two and three must be chosen again
                    // before querying.
                    oneName = oneNameList.get(options1);
                    tv1.setText(oneName);
                    code1 = oneBeanList.get(options1).getOneCode();
                    code2 = "null";
                    twoName = null;
                    threeName = null;
                    speName = "";
                    tv2.setText("");
                    tv3.setText("");
                } else if (type == 5 && !twoNameList.isEmpty()) {
                    twoName = twoNameList.get(options1);
                    tv2.setText(twoName);
                    code2 = twoBeanList.get(options1).getTwoCode();
                } else if (type == 6 && !threeNameList.isEmpty()) {
                    threeName = threeNameList.get(options1);
                    tv3.setText(threeName);
                    // speName is taken from the bean, and that value is what unlocks queries and
                    // goes in the list request.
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
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        if (type == 2) {
            pvOptions.setPicker(yearList);
        } else if (type == 3) {
            pvOptions.setPicker(subjectList);
        } else if (type == 4) {
            pvOptions.setPicker(oneNameList);
        } else if (type == 5) {
            pvOptions.setPicker(twoNameList);
        } else if (type == 6) {
            pvOptions.setPicker(threeNameList);
        }
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the open filter panel and consumes the key; only when the panel is
        // closed does it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_major_old;
    }
}
