/*
 * Shows a paged list of score-segment rows for the stored province, filtered by one subject and
 * one year that the user can change with pickers. The year list and the subject dictionary load in
 * parallel, and each callback only starts the row request once both year and subCode are
 * non-empty, so whichever finishes last triggers the first page. Subjects come from the shared
 * AppData.subList when it is already filled; otherwise getBatch fetches and stores them there.
 * Pull-down restarts at page 1 and pull-up asks for the next page. Every page request appends its
 * rows to list behind a blank placeholder row.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.old;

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
import com.veltebex.mdzy.adapter.score.analysis.OneAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.score.analysis.OneBean;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.DataExplainDialog;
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
 * 分数段保留
 */
public class FractionalSegmentActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Built over list, so every addAll or clear on list shows up once notifyDataSetChanged runs.
     */
    OneAdapter oneAdapter;

    /**
     * Shared with the adapter; after each reset it holds one blank placeholder row, followed by
     * the rows of every page loaded since.
     */
    List<OneBean.ListBean> list;
    /**
     * Subject names in the same order as AppData.subList, so a picker index picks both the name
     * here and the code there.
     */
    List<String> subjectList; //科目


    /**
     * The year and subCode stay empty until their requests succeed, and the row request is gated
     * on both of them.
     */
    String year = "";
    String subCode = "";
    /**
     * The page number sent in the request path, starting at 1.
     */
    int current = 1;
    String subject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_fractional_segment;
    }

    @Override
    protected void initView() {
        // 设置适配器
        oneAdapter = new OneAdapter(R.layout.item_score_analysis_province_line, list);
        // list comes from initData, so the adapter sees rows only if that list exists when this
        // line runs.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(oneAdapter);

        // 设置上下拉
        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // Blocks touches on the list while a page is loading, because loaded rows are appended to
        // the same list the adapter is drawing.
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        // 上下拉
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 往上拉
                current++;
                oneScoreOneBatch();
                // The animation closes after 2000 ms whether or not the response has come back. On
                // error, oneScoreOneBatch steps current back, so the next pull asks for the same
                // page again.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 往下拉
                current = 1;
                // Clears the list before the request so the new page 1 does not follow the stale
                // rows. The blank row is then added back right after the request is sent.
                list.clear();
                oneScoreOneBatch();
                //填上空数据
                list.add(new OneBean.ListBean(0, 0, "", 0, "", "", "", "", ""));
                oneAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(2000);
            }
        });
    }


    @Override
    protected void initData() {
        // Starts with one blank ListBean, matching the placeholder that refresh and picker changes
        // put back.
        list = new ArrayList<>();
        subjectList = new ArrayList<>();
        provinceTv.setText(AppData.Province);
        //填上空数据
        list.add(new OneBean.ListBean(0, 0, "", 0, "", "", "", "", ""));
        // 获取年份列表
        scoreLineAnalysisYears();
        // 获取科目
        if (AppData.subList.size() == 0) {
            // The subject dictionary is not cached yet, so fetch it; the year and subject requests
            // are then both in flight at once.
            getBatch(1);
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // Defaults to the first subject. The load still waits here because year is filled only
            // by the async year request.
            subCode = AppData.subList.get(0).getCode() + "";
            subjectTv.setText(AppData.subList.get(0).getName());
            if (year.length() > 0 && subCode.length() > 0) {
                oneScoreOneBatch();//获取数据
            }
        }
    }

    // type 1: 科目
    public void getBatch(int type) {
        // Shows a loading dialog; oneScoreOneBatch's callbacks or an error here close it.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (type == 1) {//科目
                            //直接获取最新值
                            if (AppData.subList.size() == 0) {
                                AppData.subList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }
                                subCode = AppData.subList.get(0).getCode() + "";
                                subjectTv.setText(AppData.subList.get(0).getName());
                                // The load starts here if the year list already came back;
                                // otherwise the year callback starts it.
                                if (year.length() > 0 && subCode.length() > 0) {
                                    // 显示数据
                                    oneScoreOneBatch();//获取数据
                                }
                            }
                        }
                    }
                });
    }


    public void scoreLineAnalysisYears() {
        // 年份列表
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/5")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A response is treated as successful only if its text contains "成功";
                        // anything else clears the rows and shows the empty view.
                        if (response.contains("成功")) {
                            // A successful response of 70 characters or fewer is taken as having
                            // no years, and no row request is made.
                            if (response.length() > 70) {
                                //直接获取最新值
                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(response, YearListBean.class).getData();
                                // The first year in the list becomes the default, and it is also
                                // stored in AppData for the year picker.
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTv.setText(year);
                                if (year.length() > 0 && subCode.length() > 0) {
                                    // 显示数据
                                    oneScoreOneBatch();//获取数据
                                }
                            } else {
                                oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                                oneAdapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        } else {
                            //没获取到数据
                            list.clear();
                            oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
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


    /**
     * The path is token/page/20/subject/year; for example, current 2 and subCode "3" give
     * ".../2/20/3/" plus the year.
     */
    public void oneScoreOneBatch() {
        EasyHttp.get(HttpApi.onescoreOnebatch + AppData.Token + "/" + current + "/20/" + subCode + "/" + year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "oneScoreOneBatch.onError: " + e);
                        // Undoes the increment from onLoadMore so a failed page can be requested
                        // again; page 1 is never stepped below.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "oneScoreOneBatch.response: " + response);
                        // Rows are parsed only when the text has no "msg" key; otherwise the
                        // response adds nothing but still closes the dialog.
                        if (!response.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(response, OneBean.class).getList());
                            oneAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                            oneAdapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.year_tv, R.id.subject_tv, R.id.data_explain_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.subject_tv://科目
                showPickerView(0);
                break;
            case R.id.year_tv:
                showPickerView(1);
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
        }
    }

    //    type 0 科目 1年份
    private void showPickerView(int level) {
        // options1 indexes subjectList or AppData.ScoreAnalysisYearList, the same list that
        // setPicker below was given for this level.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 0) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = AppData.subList.get(options1).getCode() + "";
                } else {
                    year = AppData.ScoreAnalysisYearList.get(options1);
                    yearTv.setText(year);
                }
                // Any new subject or year restarts at page 1 on an emptied list. The placeholder
                // row is added after the request is sent.
                current = 1;
                list.clear();
                oneScoreOneBatch();
                //填上空数据
                list.add(new OneBean.ListBean(0, 0, "", 0, "", "", "", "", ""));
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
        if (level == 0) {
            pickerView.setPicker(subjectList);
        } else {
            pickerView.setPicker(AppData.ScoreAnalysisYearList);
        }
        pickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared year list when the screen is destroyed, so a later
        // scoreLineAnalysisYears response fills it again.
        AppData.ScoreAnalysisYearList.clear();
    }
}
