/*
 * Shows a paged list of culture-subject score lines for the current province, filtered by a year
 * and a subject that the user picks. initData fills in the province, loads the years with
 * scoreLineAnalysisYears, and takes the subjects from the shared AppData.subList cache, or from
 * getBatch when that cache is empty. Both loads finish asynchronously, and each one calls
 * artScoreLineOneScore only once year and subCode are both non-empty, so the first page loads once
 * the slower of the two has finished. artScoreLineOneScore posts the page number in current and
 * appends the returned rows to list, which OneAdapter displays. Pull-to-refresh, load-more and
 * choosing a year or subject in the picker all change current and refetch.
 */
package com.veltebex.mdzy.activity.art.score.line;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.score.analysis.OneAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.art.score.analysis.OneScoreLineBean;
import com.veltebex.mdzy.module.art.score.analysis.OneScoreLineListBean;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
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
 * 文化科分数线
 */
public class LiteracyClassActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * An empty value means the years have not loaded yet, and every call site checks for it before
     * fetching.
     */
    String year = "";
    String subject;
    /**
     * The dictionary code of the selected subject, kept as a string. An empty value blocks
     * fetching just as an empty year does.
     */
    String subCode = "";
    /**
     * Row 0 is a placeholder ListBean(0, 0, 0, 0) that serves as the header row, and the server
     * rows follow it.
     */
    List<OneScoreLineListBean.ListBean> list;
    List<String> yearList;
    List<String> subjectList;
    OneAdapter oneAdapter;
    /**
     * The 1-based page number sent with each request. Load-more increments it, and a refresh or a
     * filter change resets it to 1.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_score_line_literacy_class;
    }

    @Override
    protected void initView() {
        oneAdapter = new OneAdapter(R.layout.item_score_analysis_province_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(oneAdapter);
        // Disables the content while a refresh or load is running, so the list cannot be touched
        // while it is being rebuilt.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onError steps current back, so the next load-more asks for
                // the same page again.
                current++;
                artScoreLineOneScore();
                // Closes the loading footer after 2000 ms whether or not the request has finished.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                list.clear();
                artScoreLineOneScore();
                // The request has not answered yet when this line runs, so the header is added
                // before the page-1 rows are appended.
                list.add(new OneScoreLineListBean.ListBean(0, 0, 0, 0));
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add(new OneScoreLineListBean.ListBean(0, 0, 0, 0));
        yearList = new ArrayList<>();
        subjectList = new ArrayList<>();
        provinceTv.setText(AppData.Province);
        scoreLineAnalysisYears();
        // AppData.subList is an app-wide cache, and the dictionary of type 1 is fetched only when
        // that cache is empty.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // Defaults to the first subject. subjectList is built from subList in the same order,
            // so index 0 refers to the same entry in both.
            subCode = AppData.subList.get(0).getCode() + "";
            subjectTv.setText(AppData.subList.get(0).getName());
            if (year.length() > 0 && subCode.length() > 0) artScoreLineOneScore();
        }
    }

    public void getBatch(int type) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Checks again that the cache is still empty, so a cache that was filled
                        // in the meantime is not replaced and its names are not added to
                        // subjectList a second time.
                        if (type == 1 && AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                            for (int i = 0; i < AppData.subList.size(); i++) {
                                subjectList.add(AppData.subList.get(i).getName());
                            }
                            subCode = AppData.subList.get(0).getCode() + "";
                            subjectTv.setText(AppData.subList.get(0).getName());
                            if (year.length() > 0 && subCode.length() > 0) artScoreLineOneScore();
                        }
                    }
                });
    }

    public void scoreLineAnalysisYears() {
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/5")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success is detected by the raw response containing the substring 成功. Any
                        // other response shows the empty view.
                        if (s.contains("成功")) {
                            // A successful response of 70 characters or fewer is treated as having
                            // no years, so it shows the empty view instead.
                            if (s.length() > 70) {
                                yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                                // Defaults to the first year returned. If the subject code is
                                // already known, this triggers the first fetch.
                                year = yearList.get(0);
                                yearTv.setText(year);
                                if (year.length() > 0 && subCode.length() > 0) {
                                    artScoreLineOneScore();
                                }
                            } else {
                                list.clear();
                                oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                oneAdapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        } else {
                            oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            oneAdapter.notifyDataSetChanged();
                            closeDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void artScoreLineOneScore() {
        createLoadingDialog();
        // Builds the request body from the page in current, the selected subCode and year, the
        // login token, and fixed values.
        OneScoreLineBean oneScoreLineBean = new OneScoreLineBean(current + "", "10", subCode, AppData.Token, "1", year);
        String json = GsonUtils.ModuleTojosn(oneScoreLineBean);
        EasyHttp.post(HttpApi.artScoreLineOneScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artScoreLineOneScore.onError: " + e);
                        // Failures close the dialog and step back a page. No message is shown.
                        closeDialog();
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artScoreLineOneScore.onSuccess: " + s);
                        // Appends rather than replaces the rows, so every caller that wants page 1
                        // clears list and re-adds the header first.
                        list.addAll(GsonUtils.josnToModule(s, OneScoreLineListBean.class).getList());
                        // Example: page 1 returns no rows, so list is just [header] with size 1
                        // and is cleared, and the adapter then shows its empty view. An empty
                        // later page leaves the earlier rows in place.
                        if (list.size() == 1) list.clear();
                        // The empty view appears only when list has no rows.
                        oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        oneAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.subject_tv, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.subject_tv:
                showPickerView(0);
                break;
            case R.id.year_tv:
                showPickerView(1);
                break;
        }
    }

    private void showPickerView(final int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 0) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    // Reads the code at the same index in AppData.subList, which works because
                    // subjectList was built from that list in the same order.
                    subCode = AppData.subList.get(options1).getCode() + "";
                } else {
                    // Ignores any selection outside yearList, for example when the year list is
                    // empty. In that case the page and the list are left unchanged.
                    if (options1 >= yearList.size()) return;
                    year = yearList.get(options1);
                    yearTv.setText(year);
                }
                // Changing either filter restarts from page 1 with only the header row. Otherwise
                // the new rows would be appended to the old ones.
                current = 1;
                list.clear();
                list.add(new OneScoreLineListBean.ListBean(0, 0, 0, 0));
                artScoreLineOneScore();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The same picker setup serves both levels, and only its data list differs.
        if (level == 0) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(yearList);
        }
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared AppData.ScoreAnalysisYearList cache, while the years for this screen
        // are kept in its own yearList.
        AppData.ScoreAnalysisYearList.clear();
    }
}
