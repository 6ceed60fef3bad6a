/*
 * Lets the user narrow schools by year, exam subject and a three-level specialty chain, then pages
 * through matching schools and collects up to four of them for comparison. Each specialty level is
 * chosen by calling specialty(level), whose response fills a name list that showPickerView turns
 * into a picker; choosing a third-level name sets speName, which gates every list query.
 * specialtyList posts the current filters and appends each page to beanList, which backs
 * RvAdapter. Compare picks are stored in two parallel lists in AppData and counted in compareNum,
 * and UniversityCompareActivity is opened once at least two are held.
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
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.same.major.analysi.UniversityCompareActivity;
import com.veltebex.mdzy.adapter.same.university.analyis.RvAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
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

public class OldFragment extends BaseFragment {
    private static final String TAG = "OldFragment";
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;

    /**
     * Rows shown by the adapter; specialtyList only appends, so every new query must clear this
     * list and reset current first.
     */
    List<SpeciallyListBean.ListBean> beanList;
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    /**
     * Option lists fed to the pickers; each name list is index-aligned with its bean list, so a
     * picker index reads both.
     */
    List<String> oneNameList, twoNameList, threeNameList, yearList, subjectList;
    /**
     * code1 and code2 are the parent codes for the second and third specialty levels and start as
     * the literal string "null", which is sent as-is in the path until a parent is picked; code is
     * never reassigned. speName is the chosen third-level name and must be longer than one
     * character before a year, subject or page query runs.
     */
    String year, subject, oneName, twoName, threeName, subCode = "", code = "null", code1 = "null", code2 = "null", speName = "";
    /**
     * current is the 1-based page number sent by specialtyList. compareNum mirrors the size of the
     * compare selection and is capped at 4.
     */
    int current = 1, compareNum = 0;
    RvAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_major_old;
    }

    @Override
    protected void initView() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        //对比学校
        adapter = new RvAdapter(R.layout.item_same_major1, beanList);
        // A fresh empty view is inflated here and again on each empty response, because
        // setEmptyView takes a View instance.
        View emptyView = View.inflate(getActivity(), R.layout.item_empty, null);
        adapter.setEmptyView(emptyView);
        // Tapping the add/remove control in a row updates the shared compare lists, the counter
        // badge and that row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The choice between adding and removing is read from the tapped add_compare_tv label,
            // not from the AppData lists.
            if (((TextView) view.findViewById(R.id.add_compare_tv)).getText().toString().contains("加入")) {
                // Caps the selection at four: with compareNum at 4, a fifth add only shows a
                // toast, and neither the lists nor the count change.
                if (compareNum < 4) {
                    compareNum++;
                    // The two AppData lists are filled together, so index i in each refers to the
                    // same school; delSchool relies on this.
                    AppData.sameSchoolCompareSchoolList.add(beanList.get(position).getSchoolDirection());
                    AppData.sameSchoolCompareSchoolList1.add(beanList.get(position));
                    addSchool(position);
                } else {
                    showToast("最多选择四所大学");
                }
            } else {
                // delSchool removes the entry only if the bean is found, but the counter is
                // decremented either way.
                compareNum--;
                delSchool(position);
            }
            // The badge shows the count while any school is held; at zero both shared lists are
            // cleared so they match compareNum.
            if (compareNum > 0) {
                addTv1.setVisibility(View.VISIBLE);
                numTv.setVisibility(View.VISIBLE);
                numTv.setText("" + compareNum);
            } else {
                AppData.sameSchoolCompareSchoolList.clear();
                AppData.sameSchoolCompareSchoolList1.clear();
                numTv.setVisibility(View.GONE);
                addTv1.setVisibility(View.GONE);
            }
            adapter.notifyItemChanged(position);
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        // Content is locked during refresh and load-more so taps cannot change beanList while a
        // page is loading; pull-to-refresh starts disabled.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging only runs once a third-level specialty is chosen; current is incremented
                // before the request, so page 1 is followed by page 2.
                if (speName.length() > 1) {
                    current++;
                    specialtyList();
                } else {
                    showToast("请选择三级科目");
                }
                // Ends the load-more animation after a 2000 ms delay whatever the request outcome,
                // since the callback does not wait for the response.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (speName.length() > 1) {
                    // A refresh restarts at page 1 and clears old rows so the response is not
                    // appended after them.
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
        // The compare selection lives in AppData, so it is reset here to match compareNum starting
        // at 0.
        AppData.sameSchoolCompareSchoolList.clear();
        AppData.sameSchoolCompareSchoolList1.clear();
        // All lists are created here, before any request callback can add to them.
        beanList = new ArrayList<>();
        oneBeanList = new ArrayList<>();
        twoBeanList = new ArrayList<>();
        threeBeanList = new ArrayList<>();
        yearList = new ArrayList<>();
        oneNameList = new ArrayList<>();
        twoNameList = new ArrayList<>();
        subjectList = new ArrayList<>();
        threeNameList = new ArrayList<>();
        // Subjects are shared through AppData.subList; they are fetched only when it is empty,
        // otherwise the cached list fills the picker directly.
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            gkSubjectTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.VISIBLE);
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // The first subject is the default, so subCode has a value before the user opens the
            // subject picker.
            subCode = "" + AppData.subList.get(0).getCode();
            subjectTv.setText(subjectList.get(0));
        }
        provinceTv.setText(AppData.Province);
        //年分
        specialtyYears();
    }

    /**
     * Fetches the children of the chosen parent for level 0, 1 or 2 and opens the matching picker
     * (4, 5 or 6) once the response is parsed.
     */
    public void specialty(int level) {
        createLoadingDialog();
        // Level 0 uses code, level 1 the first-level pick (code1) and level 2 the second-level
        // pick (code2).
        String parentCode = level == 0 ? code : level == 1 ? code1 : code2;
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + parentCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialty.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "specialty.onSuccess: " + response);
                        // All six option lists are emptied before the response is parsed, so only
                        // the level just fetched has names; the level-5 and level-6 picker
                        // branches check for empty lists.
                        oneBeanList.clear();
                        oneNameList.clear();
                        twoBeanList.clear();
                        twoNameList.clear();
                        threeBeanList.clear();
                        threeNameList.clear();
                        if (level == 0) {
                            OneBean bean = GsonUtils.josnToModule(response, OneBean.class);
                            // The parsed list replaces the field reference, so indexes in the
                            // picker callback read this response's beans.
                            oneBeanList = bean.getList();
                            for (int i = 0; i < oneBeanList.size(); i++) {
                                oneNameList.add(oneBeanList.get(i).getOneName());
                            }
                            showPickerView(4);
                        } else if (level == 1) {
                            TwoBean bean1 = GsonUtils.josnToModule(response, TwoBean.class);
                            twoBeanList = bean1.getList();
                            for (int i = 0; i < twoBeanList.size(); i++) {
                                twoNameList.add(twoBeanList.get(i).getTwoName());
                            }
                            showPickerView(5);
                        } else {
                            ThreeBean bean2 = GsonUtils.josnToModule(response, ThreeBean.class);
                            threeBeanList = bean2.getList();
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
     * Loads the years available for the query into yearList; year_tv and subject_tv refuse to open
     * their pickers until this list is filled.
     */
    public void specialtyYears() {
        EasyHttp.get(HttpApi.specialtyYears + AppData.Token).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialtyYears.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "specialtyYears.onSuccess: " + s);
                // A body containing "msg", or one of 25 characters or fewer, is treated as having
                // no years, and year stays unset.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        YearListBean bean = GsonUtils.josnToModule(s, YearListBean.class);
                        // The first year returned becomes the default year sent by specialtyList.
                        yearList.addAll(bean.getList());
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
     * Posts one page of ten schools for the current specialty, subject and year, and appends the
     * results.
     */
    public void specialtyList() {
        createLoadingDialog();
        // current is sent as a string page number with a fixed page size of "10"; for example,
        // current 3 asks for rows 21 to 30.
        String json = GsonUtils.ModuleTojosn(new ListBeanReq("" + current, "10", speName, subCode, AppData.Token, year));
        Log.e(TAG, "specialtyList.json: " + json);
        EasyHttp.post(HttpApi.specialtyList).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "specialtyList.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "specialtyList.onSuccess: " + s);
                Log.e(TAG, "onSuccess.response.length: " + s.length());
                // Only a body longer than 28 characters that does not contain "msg" is parsed;
                // anything else turns off refresh and load-more and shows the empty view.
                if (s.length() > 28) {
                    if (!s.contains("msg")) {
                        SpeciallyListBean bean = GsonUtils.josnToModule(s, SpeciallyListBean.class);
                        // New rows are appended after the existing ones, and load-more is enabled
                        // only after a page has parsed.
                        beanList.addAll(bean.getList());
                        smartRefresh.setEnableLoadMore(true);
                        viewBg.setVisibility(View.GONE);
                    } else {
                        smartRefresh.setEnableRefresh(false);
                        smartRefresh.setEnableLoadMore(false);
                        adapter.notifyDataSetChanged();
                        View emptyView = View.inflate(getActivity(), R.layout.item_empty, null);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    smartRefresh.setEnableRefresh(false);
                    smartRefresh.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                    View emptyView = View.inflate(getActivity(), R.layout.item_empty, null);
                    adapter.setEmptyView(emptyView);
                }
                // Runs on both branches so the list reflects the appended rows or the cleared
                // state.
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
     * Fetches subject dictionary entries from dictionary/1 into AppData.subList and fills the
     * subject picker, then shows subjectTv in place of gkSubjectTv.
     */
    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                // Bodies of 25 characters or fewer are ignored, which leaves gkSubjectTv visible
                // and subCode unchanged.
                if (s.length() > 25) {
                    // This second check keeps an already filled shared list rather than replacing
                    // it.
                    if (AppData.subList.size() == 0) {
                        DictionaryBean bean = GsonUtils.josnToModule(s, DictionaryBean.class);
                        AppData.subList = bean.getList();
                    }
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        subjectList.add(AppData.subList.get(i).getName());
                    }
                    subCode = "" + AppData.subList.get(0).getCode();
                    subjectTv.setText(subjectList.get(0));
                    gkSubjectTv.setVisibility(View.GONE);
                    subjectTv.setVisibility(View.VISIBLE);
                }
                closeDialog();
            }
        });
    }

    /**
     * The compare lists are updated by the caller; this only redraws the row.
     */
    public void addSchool(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Removes the tapped school from both compare lists at the same index, keeping them parallel.
     */
    public void delSchool(int position) {
        // The compare lists are kept in the order schools were added, not in adapter order
        int index = AppData.sameSchoolCompareSchoolList1.indexOf(beanList.get(position));
        // indexOf returns -1 when the bean is not in the list, so nothing is removed in that case.
        if (index >= 0) {
            AppData.sameSchoolCompareSchoolList1.remove(index);
            AppData.sameSchoolCompareSchoolList.remove(index);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Routes clicks from the filter panel, the pickers and the compare badge.
     */
    @OnClick({R.id.search_tv, R.id.year_tv, R.id.subject_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.query_btn, R.id.view_bg, R.id.back_img, R.id.add_tv1, R.id.num_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv1:
                // At least two selected schools are needed; the chosen names, year, subject code
                // and speName go to the compare screen under keys "1", "2", "3", "year", "subCode"
                // and "speName", using request code 1.
                if (AppData.sameSchoolCompareSchoolList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(UniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            // Same action as add_tv1, so either the label or the counter opens the comparison.
            case R.id.num_tv:
                if (AppData.sameSchoolCompareSchoolList1.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("1", oneName);
                    bundle.putString("2", twoName);
                    bundle.putString("3", threeName);
                    bundle.putString("year", year);
                    bundle.putString("subCode", subCode);
                    bundle.putString("speName", speName);
                    goForResult(UniversityCompareActivity.class, 1, bundle);
                } else {
                    showToast("至少两所学校才能进行对比噢~");
                }
                break;
            // Starts a new search: it hides the filter panel, shows the list and reloads from page
            // 1.
            case R.id.query_btn:
                AnimationUtil.with().moveToViewTop(cl, 500);
                rv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                viewBg.setVisibility(View.GONE);
                // The clear and page reset must happen before specialtyList, because that method
                // appends to beanList.
                beanList.clear();
                current = 1;
                specialtyList();
                break;
            // Tapping the dimmed background collapses the filter panel without querying.
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            // Opens the filter panel again over the current results.
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            // Both the subject and year pickers open only after yearList has loaded.
            case R.id.subject_tv:
                if (yearList.size() > 0) {
                    showPickerView(3);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            case R.id.year_tv:
                if (yearList.size() > 0) {
                    showPickerView(2);
                } else {
                    showToast("暂无年份数据");
                }
                break;
            // Each specialty label fetches its own level; tv2 and tv3 use whatever parent codes
            // are set at the time of the tap.
            case R.id.tv1:
                specialty(0);
                break;
            case R.id.tv2:
                specialty(1);
                break;
            case R.id.tv3:
                specialty(2);
                break;
            default:
                break;
        }
    }

    /**
     * Runs for every returned result, whatever the request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // compareNum is re-derived from the shared list size, so removals made on the compare
        // screen show up in the badge and rows here.
        compareNum = AppData.sameSchoolCompareSchoolList1.size();
        numTv.setText("" + compareNum);
        if (compareNum == 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Builds a one-column picker over the list chosen by level, and applies the pick to the
     * matching filter in the callback.
     */
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Changing the year or subject re-queries from page 1, but only once a third-level
                // specialty is set; otherwise the pick is dropped with a toast.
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
                    if (speName.length() > 1) {
                        subject = subjectList.get(options1);
                        subjectTv.setText(subject);
                        // AppData.subList and subjectList are filled in the same order, so the
                        // picker index selects the matching code.
                        subCode = "" + AppData.subList.get(options1).getCode();
                        beanList.clear();
                        current = 1;
                        specialtyList();
                    } else {
                        showToast("请选择三级科目");
                    }
                } else if (level == 4) {
                    // A new first-level pick sets code1 for the next level-1 fetch.
                    oneName = oneNameList.get(options1);
                    tv1.setText(oneName);
                    code1 = oneBeanList.get(options1).getOneCode();
                    // Resets everything below the first level, including speName, so year, subject
                    // and paging stay blocked until a new third-level name is chosen.
                    code2 = "null";
                    twoName = null;
                    threeName = null;
                    speName = "";
                    tv2.setText("");
                    tv3.setText("");
                } else if (level == 5 && !twoNameList.isEmpty()) {
                    // Sets code2, which specialty(2) uses as the parent when fetching third-level
                    // names.
                    twoName = twoNameList.get(options1);
                    tv2.setText(twoName);
                    code2 = twoBeanList.get(options1).getTwoCode();
                } else if (level == 6 && !threeNameList.isEmpty()) {
                    threeName = threeNameList.get(options1);
                    tv3.setText(threeName);
                    // speName is read from the bean and is the value posted as the query filter.
                    speName = threeBeanList.get(options1).getThreeName();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int options3) {

            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The list passed in must be the one the callback indexes for the same level, or the
        // picked index would point at the wrong entry.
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
        }
        pvOptions.show();
    }
}
