/*
 * Shows the base information of the schools the user has added for comparison, in landscape and
 * full screen. initView links an adapter to schoolBaseInfoList. initData then requests the
 * schools, and the response callback refills that same list and tells the adapter to redraw. So
 * initView must run before a response arrives.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.compare.BaseInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.CompareSchoolBaseInfoBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏对比: UniversityCompareActivity's base-information comparison of the schools in the compare
 * list, full screen in landscape.
 */
public class UniversityCompareLandActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;

    /**
     * Shared with baseInfoAdapter as its backing list. It is changed in place and never replaced,
     * so the adapter always sees the current contents.
     */
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList = new ArrayList<>();
    BaseInfoAdapter baseInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate. FLAG_FULLSCREEN is passed as both value
        // and mask, so only that one window flag changes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain back_img, title_tv and base_info_rv, since the binding requires
        // all three.
        return R.layout.activity_volunteer_university_compare_land;
    }

    @Override
    protected void initView() {
        titleTv.setText("院校对比");
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_compare_result, schoolBaseInfoList);
        baseInfoRv.setLayoutManager(new LinearLayoutManager(context));
        baseInfoRv.setAdapter(baseInfoAdapter);
    }

    @Override
    protected void initData() {
        getSchoolInfo();
    }

    //获取已加入对比的院校信息
    public void getSchoolInfo() {
        createLoadingDialog();
        // The token is appended directly to the end of the request URL.
        EasyHttp.get(HttpApi.schoolListschoolInfo + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both callbacks close the loading dialog. On error, the list and the
                        // empty view stay as they were.
                        closeDialog();
                        Log.e(TAG, "getSchoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        schoolBaseInfoList.clear();
                        // Any response whose text contains "msg" anywhere is treated as no data.
                        // For example, a body like {"msg":...} is not parsed, and the list stays
                        // empty after the clear.
                        if (!s.contains("msg")) {
                            schoolBaseInfoList.addAll(GsonUtils.josnToModule(s, CompareSchoolBaseInfoBean.class).getList());
                        }
                        // The empty view is set again on every successful response, before the
                        // redraw.
                        baseInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        baseInfoAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Only back_img is routed here, and it closes the screen.
        finishSelf();
    }
}
