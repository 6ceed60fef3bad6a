/*
 * Shows paged score rows for the user's province and a selected year. initData seeds the row list
 * with one blank row and fetches the available years. The first returned year becomes the
 * selection and triggers page 1 of the score query. Pull-to-refresh resets to page 1, load-more
 * moves to the next page, and choosing a year in the picker resets both the year and the page.
 * Every score response appends to the shared list that oneAdapter displays, and each reset re-adds
 * the blank leading row before fetching.
 */
package com.veltebex.mdzy.activity.xingaokao.query;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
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
import com.veltebex.mdzy.adapter.xingaokao.query.OneAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.query.OneScoreBatchReq;
import com.veltebex.mdzy.module.xingaokao.query.OneScoreBean;
import com.veltebex.mdzy.module.xingaokao.query.YearListBean;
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

public class FractionalSegmentActivity extends BaseActivity {

    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    /**
     * One-based page number sent to the score query; it is reset to 1 on refresh or a year change
     * and stepped back when a request fails.
     */
    int current = 1;
    /**
     * Stays 0 until the year list loads or the user picks a year.
     */
    int year = 0;
    /**
     * Holds display strings built in the same order as yearsIntegerList, so a picker index selects
     * the matching year object.
     */
    List<String> yearsList;
    List<YearListBean.DataBean> yearsIntegerList;
    List<OneScoreBean.ListBean> list;
    OneAdapter oneAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_query_fractional_segment;
    }

    @Override
    protected void initView() {
        oneAdapter = new OneAdapter(R.layout.item_score_analysis_province_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(oneAdapter);
        // Content is disabled while refreshing or loading so the list can't be scrolled while rows
        // are being cleared or appended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        smartRefresh.setRefreshHeader(refreshHeader);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, current goes from 1 to 2 and page 2 of size 10 is requested; if the
                // request fails, onError sets it back to 1.
                current++;
                xinkaogaoOneScore();
                // The indicator is closed after a fixed delay, whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clears the old rows and re-adds the blank first row that initData seeds, so the
                // first row stays a placeholder after a refresh.
                list.clear();
                list.add(new OneScoreBean.ListBean("", "", "", "", 0));
                xinkaogaoOneScore();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        yearsList = new ArrayList<>();
        yearsIntegerList = new ArrayList<>();
        provinceTv.setText(AppData.Province + "省");
        list.add(new OneScoreBean.ListBean("", "", "", "", 0));
        xinkaogaoYears();
    }

    public void xinkaogaoYears() {
        // The year list is requested with the token in the URL path.
        EasyHttp.get(HttpApi.xinkaogaoYears + AppData.Token + "/4")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success is judged by whether the raw response text contains "成功"
                        // (success), not by a parsed status field.
                        if (s.contains("成功")) {
                            Log.e(TAG, "onSuccess: " + s);
                            YearListBean yearListBean = GsonUtils.josnToModule(s, YearListBean.class);
                            yearsIntegerList.addAll(yearListBean.getData());
                            for (int i = 0; i < yearsIntegerList.size(); i++) {
                                yearsList.add(yearsIntegerList.get(i).getYear() + "");
                            }
                            // The first year in the returned order becomes the default selection
                            // and loads its page 1.
                            if (yearsIntegerList.size() > 0) {
                                year = yearsIntegerList.get(0).getYear();
                                yearTv.setText(year + "");
                                xinkaogaoOneScore();
                            } else {
                                // With no years, even the blank row is removed so that only the
                                // empty view shows.
                                list.clear();
                                oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                oneAdapter.notifyDataSetChanged();
                            }
                        } else {
                            list.clear();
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

    public void xinkaogaoOneScore() {
        // Opens a loading dialog for each request; onError or onCompleted closes it.
        createLoadingDialog();
        // Requests a page of 10 rows for the current page and year; the token travels in the JSON
        // body.
        String json = GsonUtils.ModuleTojosn(new OneScoreBatchReq(current, 10, AppData.Token, year));
        // the request body carries the token, so only the paging values are logged
        Log.e(TAG, "xinkaogaoOneScore: current=" + current + ", year=" + year);
        EasyHttp.post(HttpApi.xinkaogaoOneScore)//
                .upJson(json)//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "oneScoreOneBatch.onError: " + e);
                        // Stepping back keeps the next load-more on the page that failed; page 1
                        // is never decremented.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "oneScoreOneBatch.response: " + s);
                        // A response that contains "msg" is treated as a non-result and adds
                        // nothing; any other response is parsed and its rows appended.
                        if (!s.contains("msg")) {
                            OneScoreBean oneScoreBatch = GsonUtils.josnToModule(s, OneScoreBean.class);
                            list.addAll(oneScoreBatch.getList());
                            oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            oneAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= yearsIntegerList.size()) return;
                year = yearsIntegerList.get(options1).getYear();
                yearTv.setText(year + "");
                current = 1;
                // Choosing a year replaces all rows with page 1 of that year, after a new blank
                // leading row.
                list.clear();
                list.add(new OneScoreBean.ListBean("", "", "", "", 0));
                xinkaogaoOneScore();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The picker lists the year strings, and the index it returns is used against
        // yearsIntegerList, which is in the same order.
        pvOptions.setPicker(yearsList);
        pvOptions.show();
    }

    @OnClick({R.id.back_img, R.id.year_tv})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the listeners wired by the binding class call this
        // for back_img and year_tv.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.year_tv:
                showPickerView();
                break;
        }
    }
}
