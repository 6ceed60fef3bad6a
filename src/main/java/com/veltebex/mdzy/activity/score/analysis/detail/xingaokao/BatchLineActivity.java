/*
 * Shows a paged list of batch-line rows for the user's province, ten rows per page, with a year
 * picker to switch years. initData first asks the server for the available years. On success it
 * picks the first year and calls xinkaogaoOneBatch, which posts page number, page size, token and
 * year, then adds the returned rows to list and notifies adapter. The fields current and year are
 * shared state: refresh, load-more and the picker change them before each request, and the request
 * callback reads current to decide whether to clear or append.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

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
import com.veltebex.mdzy.adapter.xingaokao.query.OneBatchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.query.OneBatchBean;
import com.veltebex.mdzy.module.xingaokao.query.OneBatchReq;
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

public class BatchLineActivity extends BaseActivity {

  /**
   * Rows for adapter; refresh and first-page responses clear it, and later pages append to it.
   */
  List<OneBatchBean.ListBean> list;
  OneBatchAdapter adapter;
  /**
   * Years returned by the server; yearsList holds the same years as text in the same order, so a
   * picker index selects the matching entry in both.
   */
  List<YearListBean.DataBean> yearsIntegerList;
  List<String> yearsList;
  @BindView(R.id.year_tv)
  TextView yearTv;
  @BindView(R.id.province_tv)
  TextView provinceTv;
  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;

  /**
   * Page number sent with each request; it starts at 1, rises on load-more and goes back to 1 on
   * refresh or when another year is picked.
   */
  int current = 1;
  /**
   * Year sent with each request; it stays 0 until the year list arrives and its first entry is
   * taken.
   */
  int year = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_xingaokao_query_fractional_segment;
  }

  @Override
  protected void initView() {
    adapter = new OneBatchAdapter(R.layout.item_score_analysis_province_line, list);
    rv.setLayoutManager(new LinearLayoutManager(context));
    rv.setAdapter(adapter);
    smartRefresh.setDisableContentWhenRefresh(true);
    smartRefresh.setDisableContentWhenLoading(true);
    smartRefresh.setRefreshHeader(new ClassicsHeader(this));
    smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request; if the request fails, onError lowers it
        // again so the same page is asked for next time.
        current++;
        xinkaogaoOneBatch();
        // The load-more footer is finished after a 2000 ms delay, independent of when the response
        // arrives.
        refreshLayout.finishLoadMore(2000);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared and the adapter told before the request goes out, so old rows are not
        // shown beside the new first page.
        current = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        xinkaogaoOneBatch();
        refreshLayout.finishRefresh(2000);
      }
    });
  }

  @Override
  protected void initData() {
    textView.setText("新高考-批次线");
    list = new ArrayList<>();
    yearsList = new ArrayList<>();
    yearsIntegerList = new ArrayList<>();
    provinceTv.setText(AppData.Province + "省");
    // Nothing else loads here: the first batch request is only sent from the years callback, once
    // a year is known.
    xinkaogaoYears();
  }

  @OnClick({R.id.back_img, R.id.year_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_img:
        finishSelf();
        break;
      case R.id.year_tv:
        showPickerView();
        break;
    }
  }

  public void xinkaogaoYears() {
    EasyHttp.get(HttpApi.xinkaogaoYears + AppData.Token + "/3")
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                // Only a body containing 成功 is parsed; any other body clears the rows and shows
                // the empty view.
                if (response.contains("成功")) {
                  Log.e(TAG, "onSuccess: " + response);
                  List<YearListBean.DataBean> yearData =
                          GsonUtils.josnToModule(response, YearListBean.class).getData();
                  yearsIntegerList.addAll(yearData);
                  for (int i = 0; i < yearsIntegerList.size(); i++) {
                    yearsList.add(yearsIntegerList.get(i).getYear() + "");
                  }
                  // With at least one year, the first one becomes the current year and the first
                  // page is loaded; with none, no batch request is made.
                  if (yearsIntegerList.size() > 0) {
                    year = yearsIntegerList.get(0).getYear();
                    yearTv.setText(year + "");
                    xinkaogaoOneBatch();
                  } else {
                    // 进行清空list操作，防止出现其他数据
                    list.clear();
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter.notifyDataSetChanged();
                    closeDialog();
                  }
                } else {
                  // 进行清空list操作，防止出现其他数据
                  list.clear();
                  adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                  adapter.notifyDataSetChanged();
                  closeDialog();
                }
              }

              @Override
              public void onError(ApiException e) {
                // A failed year request shows its message but sends no batch request, so the list
                // stays empty and year stays 0.
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
              }

              @Override
              public void onCompleted() {
                super.onCompleted();
              }
            });
  }

  public void xinkaogaoOneBatch() {
    // A loading dialog is opened per request; onCompleted closes it after a success and onError
    // closes it after a failure.
    createLoadingDialog();
    // The body carries the page in current, a fixed page size of 10, the token and the selected
    // year; for example after two load-more calls it asks for page 3 of 10 rows.
    String json = GsonUtils.ModuleTojosn(new OneBatchReq(current, 10, AppData.Token, year));
    Log.e(TAG, "xinkaogaoOneBatch.json: " + json);
    EasyHttp.post(HttpApi.xinkaogaoOneBatch)
            .upJson(json)
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e(TAG, "oneScoreOneBatch.response: " + response);
                // The first page resets the list to a blank row at index 0, before any data rows.
                // Later pages are appended.
                if (current == 1) {
                  list.clear();
                  list.add(new OneBatchBean.ListBean("", "", 0, 0));
                }
                // A body containing "msg" is treated as carrying no rows.
                if (!response.contains("msg")) {
                  OneBatchBean oneBatchBean =
                          GsonUtils.josnToModule(response, OneBatchBean.class);
                  List<OneBatchBean.ListBean> datas = oneBatchBean.getList();
                  list.addAll(datas);
                  adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                }
                adapter.notifyDataSetChanged();
              }

              @Override
              public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "oneScoreOneBatch.onError: " + e);
                // Undoing the increment from onLoadMore keeps current at the last page that
                // loaded; page 1 is never lowered.
                if (current > 1) current--;
              }

              @Override
              public void onCompleted() {
                super.onCompleted();
                closeDialog();
              }
            });
  }

  /**
   * 下方弹出年数选择列表
   */
  private void showPickerView() {// 弹出选择器
    // The picker lists yearsList, so it shows only years that have already arrived and is empty if
    // the year request failed.
    OptionsPickerView pvOptions =
            new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
              @Override
              public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= yearsIntegerList.size()) {
                  return;
                }
                // A pick sets the year, shows it and reloads from page 1, and the current == 1
                // branch in the callback then replaces the old rows.
                year = yearsIntegerList.get(options1).getYear();
                yearTv.setText(year + "");
                current = 1;
                xinkaogaoOneBatch();
              }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
              @Override
              public void onOptionsSelectChanged(int options1, int options2, int options3) {

              }
            }).setTitleText("请选择").setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
    pvOptions.setPicker(yearsList);
    pvOptions.show();
  }
}
