/*
 * Shows a paged list of province score lines for one year, fetched with EasyHttp and shown through
 * ProvinceLineAdapter inside a pull-to-refresh layout. initData puts one blank entry in the shared
 * list. It then either fetches the years into AppData.ScoreAnalysisYearList or reuses that cached
 * list; in both cases it picks the first year and loads page 1. Refresh, load-more and the year
 * picker each reset or advance the page counter current and call
 * scoreLineAnalysisProvinceScoreline, which appends results to the list the adapter shows. The
 * cached years are cleared when the activity is destroyed.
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
import com.veltebex.mdzy.adapter.score.analysis.ProvinceLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.score.analysis.ProvinceScoreLineBean;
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

public class ArtNormalScoreLineActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Year sent as the last path segment of the score-line request; taken from the first cached
     * year or from the picker.
     */
    String year;

    /**
     * Rows shown by provinceLineAdapter. Every path changes this list in place and then notifies
     * the adapter. Index 0 holds a blank ListBean that sits before any server rows.
     */
    List<ProvinceScoreLineBean.ListBean> list;
    /**
     * 1-based page number. onLoadMore raises it before the request and a failed request lowers it
     * again, so after a failed page 3 it is back at 2 and the next load-more asks for page 3
     * again; page 1 is never lowered.
     */
    int current = 1;
    ProvinceLineAdapter provinceLineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_province_line;
    }

    @Override
    protected void initView() {
        provinceLineAdapter = new ProvinceLineAdapter(R.layout.item_score_analysis_province_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(provinceLineAdapter);
        // Content is blocked while a refresh or load-more runs, so the list cannot be scrolled or
        // tapped while it is being rebuilt.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                current++;
                scoreLineAnalysisProvinceScoreline();
                // The load-more indicator closes after a fixed 2000 ms delay, not when the request
                // returns, so it can close before or after the new rows appear.
                layout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts at page 1 and rebuilds the list with only the blank leading
                // entry, so the fresh page is appended after it just as on first load.
                current = 1;
                list.clear();
                list.add(new ProvinceScoreLineBean.ListBean(0, "", "", "", "", "", "", 0, "", ""));
                scoreLineAnalysisProvinceScoreline();
                layout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        // This dialog is closed by whichever request ends the chain: the year request when it
        // fails or returns nothing usable, otherwise the score-line request.
        createLoadingDialog();
        list.add(new ProvinceScoreLineBean.ListBean(0, "", "", "", "", "", "", 0, "", ""));
        // An empty cache starts the year fetch, which goes on to the score-line load on success;
        // otherwise the first cached year is used at once.
        if (AppData.ScoreAnalysisYearList.size() == 0) {
            scoreLineAnalysisYears();
        } else {
            year = AppData.ScoreAnalysisYearList.get(0);
            yearTv.setText(year);
            scoreLineAnalysisProvinceScoreline();
        }
        provinceTv.setText(AppData.Province);
    }

    public void scoreLineAnalysisYears() {
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/" + "4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                        Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                        // Only a body that contains the marker text and is longer than 70
                        // characters is parsed. Either other case clears the list, including its
                        // blank entry, and shows item_empty.
                        if (s.contains("成功")) {
                            if (s.length() > 70) {
                                // The parsed years replace the shared cache and the first one
                                // becomes the selected year; get(0) needs at least one year in the
                                // parsed data.
                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(s, YearListBean.class).getData();
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTv.setText(year);
                                scoreLineAnalysisProvinceScoreline();
                            } else {
                                list.clear();
                                provinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                provinceLineAdapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }else {
                            list.clear();
                            provinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            provinceLineAdapter.notifyDataSetChanged();
                            closeDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void scoreLineAnalysisProvinceScoreline() {
        createLoadingDialog();
        // Path segments are token, page number, 20, the literal string null and the selected year;
        // a second load-more therefore ends in /2/20/null/<year>.
        EasyHttp.get(HttpApi.scoreLineAnalysisProvinceScoreline + AppData.Token + "/" + current + "/" + 20 + "/" + "null" + "/" + year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "scoreLineAnalysisProvinceScoreline.onError: " + e);
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "scoreLineAnalysisProvinceScoreline.onSuccess: " + s);
                        // A body containing "msg" leaves the list untouched. Any other body is
                        // parsed and appended after the existing rows, so pages pile up in request
                        // order.
                        if (!s.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(s, ProvinceScoreLineBean.class).getList());
                            provinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            provinceLineAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed here after completion; onError closes it on its
                        // own.
                        closeDialog();
                    }
                });
    }


    @OnClick({R.id.back_img, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.year_tv:
                // The picker reads the shared cached years, so it is only offered once that cache
                // has entries.
                if (AppData.ScoreAnalysisYearList.size() > 0) {
                    showPickerView();
                } else {
                    showToast("无年分数据");
                }
                break;
        }
    }

    private void showPickerView() {
        OptionsPickerView view = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list given to setPicker, so it maps straight to the
                // chosen year.
                year = AppData.ScoreAnalysisYearList.get(options1);
                yearTv.setText(year);
                // Picking a year resets the list the same way a pull-to-refresh does: the blank
                // leading entry, then page 1, then a reload.
                list.clear();
                list.add(new ProvinceScoreLineBean.ListBean(0, "", "", "", "", "", "", 0, "", ""));
                current = 1;
                scoreLineAnalysisProvinceScoreline();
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
        view.setPicker(AppData.ScoreAnalysisYearList);
        view.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared cache makes the next launch fetch the years again instead of reusing
        // them.
        AppData.ScoreAnalysisYearList.clear();
    }
}
