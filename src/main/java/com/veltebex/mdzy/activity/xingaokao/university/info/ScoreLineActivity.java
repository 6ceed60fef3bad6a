/*
 * Shows one school's score lines for the current province. It reads the school code and name from
 * the launching intent and then chains three requests: the available years, then the school's
 * admission-type entries, then the score rows for the chosen year and type. Each request starts
 * the next one only on success, so a failure or an empty reply stops the chain and installs the
 * empty view. The fields year and admType hold the current selection, which the pickers and
 * getSpeScore share. Picking a new value clears list and refetches into it, and the adapter
 * redraws from that same list.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.graphics.Color;
import android.os.Bundle;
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
import com.veltebex.mdzy.adapter.xingaokao.query.SpeScoreAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.query.AdmTypBean;
import com.veltebex.mdzy.module.xingaokao.query.SpeScoreBean;
import com.veltebex.mdzy.module.xingaokao.query.SpeScoreReq;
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

/**
 * 分数线
 */
public class ScoreLineActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    //RecyclerView
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Configured in initRv with both pull-to-refresh and load-more turned off.
     */
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    //适配器
    SpeScoreAdapter adapter;
    //分数线集合
    List<SpeScoreBean.ListBean> list;

    //选择的年份
    String year;
    //年份集合
    List<String> yearList;

    //学校名
    List<String> university;
    //学校名集合
    List<AdmTypBean.ListBean> admTypeList;
    //入选类型
    String admType;
    //年份集合
    List<YearListBean.DataBean> yearsIntegerList;

    //学校名
    String schoolName;
    //学校代码
    String schoolCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_university_score_line;
    }

    @Override
    protected void initView() {
        //初始化RecyclerView
        initRv();
    }

    @Override
    protected void initData() {
        // The collections are created here, before any request fills them, because the callbacks
        // and the click handler read them without null checks.
        list = new ArrayList<>();
        yearList = new ArrayList<>();
        university = new ArrayList<>();
        admTypeList = new ArrayList<>();
        yearsIntegerList = new ArrayList<>();
        // The launching intent must carry extras. Without them bundle is null and getString throws
        // a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");
        titleTv.setText(schoolName);
        provinceTv.setText(AppData.Province+"省");

        // Starts the request chain. getAdmType and getSpeScore run only from the success path of
        // the previous step.
        getYear();
    }

    /**
     * Fetches the years for the token and copies each one as a string into yearList, in the same
     * order as yearsIntegerList. A non-empty result hands off to getAdmType, which then closes the
     * loading dialog.
     */
    public void getYear() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.xinkaogaoYears + AppData.Token + "/" + 3)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A reply without the 成功 marker is treated as having no result, so it is
                        // not parsed and the empty view is shown.
                        if (s.contains("成功")) {
                            Log.e(TAG, "onSuccess: " + s);
                            yearsIntegerList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                            for (int i = 0; i < yearsIntegerList.size(); i++) {
                                yearList.add(yearsIntegerList.get(i).getYear() + "");
                            }
                            //判断是否有年份数据
                            if (yearsIntegerList.size() > 0) {
                                // The first year becomes the default. For example, parsed years
                                // 2023 and 2022 give year "2023", which is shown in yearTv and
                                // parsed back to the integer 2023 for the score request.
                                year = yearsIntegerList.get(0).getYear() + "";
                                yearTv.setText(year + "");
                                getAdmType();
                            }
                            //无年份数据
                            else {
                                // With no years, no further request runs, so the dialog is closed
                                // on this branch.
                                adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                                adapter.notifyDataSetChanged();
                                closeDialog();
                            }
                        }
                        //查询结果为空
                        else {
                            list.clear();
                            if (adapter!=null){
                                adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                                adapter.notifyDataSetChanged();
                            }
                            closeDialog();
                        }
                    }
                });
    }

    /**
     * Loads the admission-type entries for schoolCode. Each entry supplies both an admType and a
     * school name, kept in parallel lists so that one picker index selects the same entry in both.
     */
    public void getAdmType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.xinkaogaoSchoolNames + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getAdmType.onError: " + e);
                        showToast(e.getMessage());
                        if (adapter!=null){
                            adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getAdmType.onSuccess: " + s);
                        //查询结果不为空
                        if (s.length() > 25) {
                            // addAll appends without clearing, so entries accumulate if this
                            // method runs again.
                            admTypeList.addAll(GsonUtils.josnToModule(s, AdmTypBean.class).getList());
                            admType = admTypeList.get(0).getAdmType();
                            //添加学校名
                            for (int i = 0; i < admTypeList.size(); i++) {
                                university.add(admTypeList.get(i).getSchoolName());
                            }
                            universityTv.setText(university.get(0));
                            //获取分数线数据
                            getSpeScore();
                        }
                        //查询结果为空
                        else {
                            if (adapter!=null){
                                adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Runs on both branches. getSpeScore opens no dialog of its own.
                        closeDialog();
                    }
                });
    }

    /**
     * 获取分数线
     */
    public void getSpeScore() {
        // Builds the request from the current selection: admType, schoolCode, the token and year
        // parsed as an integer. year must hold a numeric string, as set from the fetched years, or
        // parseInt throws NumberFormatException.
        SpeScoreReq speScoreReq = new SpeScoreReq(admType, schoolCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(speScoreReq);
        Log.e(TAG, "getSpeScore.json: " + json);
        EasyHttp.post(HttpApi.xinkaogaoSpeScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSpeScore.onError: " + e);
                        showToast(e.getMessage());
                        if (adapter!=null){
                            adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        //查询结果不为空
                        if (s.length() > 25) {
                            Log.e(TAG, "getSpeScore.onSuccess: " + s);
                            list.addAll(GsonUtils.josnToModule(s, SpeScoreBean.class).getList());
                            //设置空数据视图
                            if (adapter!=null){
                                adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                            }
                        }
                        //查询结果为空
                        else {
                            if (adapter!=null){
                                adapter.setEmptyView(View.inflate(context,R.layout.item_xingaokao_empty,null));
                            }
                        }
                        //刷新适配器
                        if (adapter!=null){
                            // Notifies on both branches, so that a list just cleared by a picker
                            // is redrawn even when no rows come back.
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Attaches a vertical list whose adapter reads from list, then sets up the refresh layout.
     */
    public void initRv() {
        //设置管理器
        rv.setLayoutManager(new LinearLayoutManager(ScoreLineActivity.this));
        //实例化适配器
        adapter = new SpeScoreAdapter(R.layout.item_xingaokao_university_info_major_line, list);

        //初始化适配器
        rv.setAdapter(adapter);

        rvSmartRefresh.setDisableContentWhenRefresh(true);//下拉刷新的时候，内容不被拉动
        rvSmartRefresh.setDisableContentWhenLoading(true);//加载新数据时不拉动内容
        rvSmartRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        rvSmartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(this));//设置header
        // Refresh clears list before refetching, so its rows are replaced. Load more appends
        // another copy of the same query. Because both gestures are disabled just above, these
        // listeners take effect only if those flags are turned back on.
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSpeScore();
                // The argument is a delay in milliseconds. The indicator ends after 2000 ms
                // whether or not the request has returned.
                refreshLayout.finishLoadMore(2000);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                list.clear();
                getSpeScore();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * A picker opens only when its list has items. Before getYear or getAdmType have succeeded, a
     * toast is shown instead.
     */
    @OnClick({R.id.back_img, R.id.university_tv, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.university_tv:
                if (admTypeList.size()>0){
                    showPickerView(1);
                }else {
                    showToast("无学校数据");
                }
                break;
            case R.id.year_tv:
                if (yearList.size()>0){
                    showPickerView(0);
                }else {
                    showToast("无年份数据");
                }
                break;
        }
    }


    /**
     * Type 0 shows the years and type 1 the school names. The chosen index options1 is read back
     * from the same list given to setPicker, so index 1 in the year picker sets year to
     * yearList.get(1). Either choice clears list and refetches with the updated selection.
     */
    private void showPickerView(int type) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //选择年份
                if (type == 0) {
                    //获取年
                    year = yearList.get(options1);
                    yearTv.setText(year);
                }
                //选择学校
                else {
                    //获取入选类型
                    admType = admTypeList.get(options1).getAdmType();
                    universityTv.setText(university.get(options1));
                }
                //清除原数据
                list.clear();
                //获取数据
                getSpeScore();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // 返回的分别是三个级别的选中位置
            }
        })

                .setTitleText("请选择")// 标题
                .setDividerColor(Color.BLACK)// 设置分割线的颜色
                .setTextColorCenter(Color.BLACK)// 设置选中项的颜色

                .setContentTextSize(20)//设置滚轮文字大小

                .build();

        // The items passed here must be the same lists the select listener indexes, so that
        // positions line up.
        if (type == 0) {
            pvOptions.setPicker(yearList);

            pvOptions.show();
        } else {
            pvOptions.setPicker(university);//传递的是一个集合

            pvOptions.show();
        }
    }
}
