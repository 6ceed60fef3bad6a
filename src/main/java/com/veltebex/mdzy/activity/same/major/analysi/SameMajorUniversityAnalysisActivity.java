/*
 * Lets a user pick a year, a subject group and a three-level major, then lists the universities
 * offering that major page by page and builds a shortlist of up to four for comparison. Year and
 * subject options come from two startup requests. Major levels are fetched one at a time by
 * specialty, and each picked code becomes the parent for the next level. specialtyList appends
 * ten-row pages into beanList, which the adapter shares; adding or removing a school updates
 * compareNum and the shared AppData.sameSchoolCompareSchoolList first, then asks the server, and
 * an add is rolled back if the server refuses it.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.veltebex.mdzy.adapter.same.university.analtsis.RvAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.major.OneBean;
import com.veltebex.mdzy.module.major.ThreeBean;
import com.veltebex.mdzy.module.major.TwoBean;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in plain fields: the filter values year, subCode, code, speName and
 * searchName are read whenever a list request URL is built, and current holds the page number that
 * load-more and error handling move up and down.
 */
public class SameMajorUniversityAnalysisActivity extends BaseActivity
{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.view_bg)
    View viewBg;
    String year;
    /**
     * Empty until subjects load; the first subject's code is filled in by initData or getSub.
     */
    String subCode = "";
    /**
     * Parent code sent to the major endpoint; it starts as the text "null", so the first-level
     * request carries that segment, and each picker choice replaces it with the picked level's
     * code.
     */
    String code = "null";
    String speName = "";
    /**
     * Sent as a path segment, so it holds the text "null" rather than being empty when no search
     * term is typed.
     */
    String searchName = "null";
    /**
     * 1-based page number for specialtyList; load-more raises it before the request and a failed
     * request lowers it back.
     */
    int current = 1;
    /**
     * Kept in step with the size of AppData.sameSchoolCompareSchoolList and rebuilt from it after
     * the compare screen returns.
     */
    int compareNum = 0;
    RvAdapter adapter;
    String oneName, twoName, threeName, subject;
    /**
     * Shared with the adapter by reference, so clearing or appending here and then calling a
     * notify method is how the visible list changes; row positions index into it.
     */
    List<SpeciallyListBean.ListBean> beanList;
    /**
     * Parsed results of the last major-level request; the index picked in a picker maps back into
     * the list of the same level to read its code.
     */
    List<OneBean.ListBean> oneBeanList;
    List<TwoBean.ListBean> twoBeanList;
    List<ThreeBean.ListBean> threeBeanList;
    /**
     * Picker labels, kept index-aligned with the bean lists above; yearList is filled once by
     * specialtyYears.
     */
    List<String> oneNameList, twoNameList, threeNameList, yearList;
    /**
     * Built from AppData.subList in the same order, so a picker index is also an index into
     * AppData.subList.
     */
    List<String> subjectList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_major;
    }

    @Override
    protected void initView() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        adapter = new RvAdapter(R.layout.item_same_major, beanList);
        // Handles the add/remove compare button inside each row; the row's current label decides
        // which way the toggle goes.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {

            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                TextView tv = view.findViewById(R.id.add_compare_tv);
                // A label containing 加入 marks a school not yet in the comparison; any other label
                // is treated as a removal.
                if (tv.getText().toString().contains("加入")) {
                    // compareNum counts schools chosen for comparison and is capped at four.
                    if (compareNum < 4) {
                        compareNum++;
                        // The name goes into the shared list before the server answers; addSchool
                        // takes it out again through undoAdd if the request fails or the reply
                        // lacks the success marker.
                        AppData.sameSchoolCompareSchoolList.add(beanList.get(position).getSchoolName());
                        addSchool(beanList.get(position).getSchoolCode(), beanList.get(position).getAdmType(), beanList.get(position).getSpeName(), position);
                    } else {
                        showToast("最多选择四所大学");
                    }
                } else {
                    // Removal lowers the count at once; delSchool with a last argument of 0 drops
                    // the name from the shared list only after the server confirms.
                    compareNum--;
                    delSchool(beanList.get(position).getSchoolCode(), beanList.get(position).getAdmType(), position, 0);
                }
                // Refreshes the badge: after a third add it shows 3, and when the count falls to 0
                // the shared list is emptied and both badge views are hidden.
                if (compareNum > 0) {
                    addTv1.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(compareNum + "");
                } else {
                    AppData.sameSchoolCompareSchoolList.clear();
                    numTv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                }
                // Redraws only this row so its button label can follow the new state.
                quickAdapter.notifyItemChanged(position);
            }

        });

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Blocks touches on the list while a refresh or load is running, so rows can't be tapped
        // while beanList is being cleared or appended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request; if the request fails,
                // specialtyList's error handler moves it back so the next pull asks for the same
                // page.
                current++;
                specialtyList();
                // finishLoadMore(2000) ends the indicator after a 2000 ms delay rather than when
                // the response arrives; finishRefresh(2000) below works the same way.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties beanList first, so the new first page
                // replaces the old rows instead of being appended to them.
                current = 1;
                beanList.clear();
                specialtyList();
                refreshLayout.finishRefresh(2000);
            }
        });
        majorEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field sets searchName back to "null", so clearing the text clears the
                // search term.
                if (editable.length() > 0) {
                    searchName = editable.toString();
                    Log.e(TAG, "afterTextChanged: " + speName);
                } else {
                    searchName = "null";
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sent with a last argument of 1, whose success path leaves beanList and the adapter
        // untouched, so the position passed here is never read.
        delSchool("1", "1", 1, 1);
        beanList = new ArrayList<>();
        oneBeanList = new ArrayList<>();
        twoBeanList = new ArrayList<>();
        threeBeanList = new ArrayList<>();
        yearList = new ArrayList<>();
        oneNameList = new ArrayList<>();
        twoNameList = new ArrayList<>();
        subjectList = new ArrayList<>();
        threeNameList = new ArrayList<>();
        // Subjects are cached in AppData.subList; the dictionary is requested only when that cache
        // is empty, otherwise the picker list and the default first subject come straight from the
        // cache.
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            subCode = AppData.subList.get(0).getCode() + "";
            subjectTv.setText(subjectList.get(0));
        }
        provinceTv.setText(AppData.Province);
        // Years are fetched each time the screen opens; the first entry becomes the default year.
        specialtyYears();
    }

    /**
     * level 0, 1 or 2 chooses how the response is parsed and which picker (4, 5 or 6) opens
     * afterwards; the request uses the current code, so the second and third levels return the
     * children of whatever was picked last.
     */
    public void specialty(int level) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.specialty + AppData.Token + "/" + code)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialty.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialty.onSuccess: " + s);
                        // The lists for all three levels are cleared before parsing, so only the
                        // level just fetched holds data and no older lower-level names remain in
                        // the picker lists.
                        oneBeanList.clear();
                        oneNameList.clear();
                        twoBeanList.clear();
                        twoNameList.clear();
                        threeBeanList.clear();
                        threeNameList.clear();
                        if (level == 0) {
                            // The parsed list replaces the bean field outright, while the name
                            // list is rebuilt from it entry by entry so the indexes match.
                            oneBeanList = GsonUtils.josnToModule(s, OneBean.class).getList();
                            for (int j = 0; j < oneBeanList.size(); j++) {
                                oneNameList.add(oneBeanList.get(j).getOneName());
                            }
                            showPickerView(4);
                        } else if (level == 1) {
                            twoBeanList = GsonUtils.josnToModule(s, TwoBean.class).getList();

                            for (int j = 0; j < twoBeanList.size(); j++) {
                                twoNameList.add(twoBeanList.get(j).getTwoName());
                            }
                            showPickerView(5);
                        } else {
                            threeBeanList = GsonUtils.josnToModule(s, ThreeBean.class).getList();

                            for (int j = 0; j < threeBeanList.size(); j++) {
                                threeNameList.add(threeBeanList.get(j).getThreeName());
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
     * No loading dialog is shown here, and a failed request only logs, leaving year null and
     * yearList empty.
     */
    public void specialtyYears() {
        EasyHttp.get(HttpApi.specialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "specialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtyYears.onSuccess: " + s);
                        // A reply containing "msg" is taken as carrying no year list, so nothing
                        // is set.
                        if (!s.contains("msg")) {
                            yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getList());
                            // The first year in the reply becomes the default, both shown on
                            // screen and sent in list queries.
                            yearTv.setText(yearList.get(0));
                            year = yearList.get(0);
                        }
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Requests page current with a page size of 10, filtered by the third-level major name, the
     * typed search term, year and subCode, and appends the rows to beanList; callers that want a
     * fresh list reset current and clear beanList first.
     */
    public void specialtyList() {
        createLoadingDialog();
        try {
            // Both names are URL-encoded as UTF-8 because they become path segments and may hold
            // non-ASCII text; Java always supports utf-8, but the checked
            // UnsupportedEncodingException still has to be caught.
            String encodedSpeName = URLEncoder.encode(speName, "utf-8");
            String encodedSearchName = java.net.URLEncoder.encode(searchName, "utf-8");
            // The segments follow a fixed order; for page 2 the path reads
            // token/2/10/major/search/year/subCode.
            EasyHttp.get(HttpApi.specialtyList + AppData.Token + "/" + current + "/10/" + encodedSpeName + "/" + encodedSearchName + "/" + year + "/" + subCode)
                    .execute(new SimpleCallBack<String>()
                    {
                        @Override
                        public void onError(ApiException e) {
                            Log.e(TAG, "specialtyList.onError: " + e);
                            closeDialog();
                            // Rolls the page number back, so after a failed page 3 the next
                            // load-more asks for page 3 again; page 1 is never lowered.
                            if (current > 1) current--;
                        }

                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "specialtyList.onSuccess: " + s);
                            // A response containing "msg" is treated as "no results". On page 1 the
                            // list is emptied and the empty view shown instead of the content; past
                            // the last page the pages already loaded stay.
                            if (!s.contains("msg")) {
                                // Rows are appended, not replaced, so page 2 follows page 1 in the
                                // same list.
                                beanList.addAll(GsonUtils.josnToModule(s, SpeciallyListBean.class).getList());
                                smartRefresh.setVisibility(View.VISIBLE);
                                viewBg.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (current == 1) {
                                    beanList.clear();
                                }
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                            closeDialog();
                        }


                        @Override
                        public void onCompleted() {
                            super.onCompleted();

                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the dictionary with path value 1, stores it in AppData.subList if that is still
     * empty, then fills the picker and defaults to the first subject, as the cached path in
     * initData does.
     */
    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + 1)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Rechecks the cache in case it was filled while the request was out, so
                        // an existing AppData.subList is not replaced.
                        if (AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        }
                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        // The first subject becomes the default; its code is turned into text
                        // because it is sent as a URL segment.
                        subCode = AppData.subList.get(0).getCode() + "";
                        subjectTv.setText(subjectList.get(0));

                        if ((subCode.length() > 0 && year != null && year.length() > 0)) {
                        }
                        closeDialog();
                    }

                });
    }

    /**
     * The speName parameter is the row's own major name and hides the field of the same name
     * inside this method.
     */
    public void addSchool(String schoolCode, String admType, String speName, int position) {
        // The name is read now, while position still points at this row, so undoAdd removes the
        // right name from the shared list whatever happens to beanList before the reply.
        String schoolName = beanList.get(position).getSchoolName();
        EasyHttp.get(HttpApi.specialtyAddSpeCompare + AppData.Token + "/" + schoolCode + "/" + admType + "/" + speName)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {

                        showToast(e.getMessage());
                        undoAdd(schoolName, position);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success is recognised by the reply text containing 成功; any other reply
                        // counts as failure and reverses the add.
                        if (s.contains("成功")) {
                            adapter.notifyItemChanged(position);
                        } else {
                            undoAdd(schoolName, position);
                        }
                    }
                });
    }

    /**
     * Reverses the local side of an add: it lowers compareNum, removes the name from the shared
     * list, hides the badge once the count reaches zero, and redraws the row.
     */
    private void undoAdd(String schoolName, int position) {
        compareNum--;
        AppData.sameSchoolCompareSchoolList.remove(schoolName);
        numTv.setText(compareNum + "");
        if (compareNum <= 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * The last argument i is sent as the final path segment and also decides the local effect:
     * with 1 a confirmed reply changes nothing on screen, while any other value removes the row's
     * school name from the shared list and redraws that row.
     */
    public void delSchool(String schoolCode, String admType, int position, int i) {
        EasyHttp.get(HttpApi.specialtyDelSpeCompare + AppData.Token + "/" + schoolCode + "/" + admType + "/" + i)
                .execute(new SimpleCallBack<String>()
                {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s.contains("成功")) {
                            if (i != 1) {
                                AppData.sameSchoolCompareSchoolList.remove(beanList.get(position).getSchoolName());
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the compare screen, compareNum is rebuilt from the shared list size, so
        // changes made to that list while the other screen was open show up in the badge and rows.
        compareNum = AppData.sameSchoolCompareSchoolList.size();
        numTv.setText(compareNum + "");
        adapter.notifyDataSetChanged();
        if (compareNum == 0) {
            addTv1.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
            // With nothing left to compare, the same delSchool call that initData makes is sent
            // again.
            delSchool("1", "1", 1, 1);
        }
    }

    @OnClick({R.id.search_tv, R.id.img_back, R.id.subject_tv, R.id.year_tv, R.id.query_btn, R.id.tv1, R.id.tv2, R.id.tv3, R.id.add_tv1, R.id.view_bg, R.id.num_tv})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.add_tv1:
            case R.id.num_tv:
                // Passes the three major-level names under keys "1", "2" and "3" plus year and
                // subCode; request code 1 brings control back through onActivityResult.
                bundle = new Bundle();
                bundle.putString("1", oneName);
                bundle.putString("2", twoName);
                bundle.putString("3", threeName);
                bundle.putString("year", year);
                bundle.putString("subCode", subCode);
                goForResult(UniversityCompareActivity.class, 1, bundle);
                break;
            case R.id.search_tv:
                // search_tv brings the filter panel back together with the dim background view_bg;
                // tapping view_bg slides the panel away again.
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.img_back:
                finishSelf();
                break;
            case R.id.subject_tv:
                showPickerView(3);
                break;
            case R.id.year_tv:
                showPickerView(2);
                break;
            case R.id.query_btn:
                AnimationUtil.with().moveToViewTop(cl, 500);
                rv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                viewBg.setVisibility(View.GONE);
                // A new query restarts at page 1 with an empty beanList, so results for the new
                // filters do not mix with earlier pages.
                beanList.clear();
                current = 1;
                specialtyList();
                break;
            // Each tv opens one major level; tv2 and tv3 fetch the children of the code picked
            // most recently, whichever level it came from.
            case R.id.tv1:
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

    /**
     * level picks the list shown and what a choice does: 2 and 3 change the year or subject and
     * re-query from page 1 at once, while 4 to 6 only record a major level's name and code and
     * wait for the query button.
     */
    private void showPickerView(final int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener()
                {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (level == 2) {
                            year = yearList.get(options1);
                            yearTv.setText(year);
                            beanList.clear();
                            current = 1;
                            specialtyList();
                        } else if (level == 3) {
                            subject = subjectList.get(options1);
                            subjectTv.setText(subject);
                            // subCode is read from AppData.subList at the picked index, which
                            // lines up because subjectList was built from it in order.
                            subCode = AppData.subList.get(options1).getCode() + "";
                            beanList.clear();
                            current = 1;
                            specialtyList();
                        } else if (level == 4) {
                            oneName = oneNameList.get(options1);
                            tv1.setText(oneName);
                            code = oneBeanList.get(options1).getOneCode();
                        } else if (level == 5) {
                            twoName = twoNameList.get(options1);
                            tv2.setText(twoName);
                            code = twoBeanList.get(options1).getTwoCode();
                        } else if (level == 6) {
                            threeName = threeNameList.get(options1);
                            tv3.setText(threeName);
                            code = threeBeanList.get(options1).getThreeCode();
                            // Only the third level sets speName, the major name sent by
                            // specialtyList; first- and second-level picks only change code for
                            // the next fetch.
                            speName = threeBeanList.get(options1).getThreeName();

                        }
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener()
                {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the filter panel's background is showing, Back closes the panel instead of leaving
        // the screen, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
