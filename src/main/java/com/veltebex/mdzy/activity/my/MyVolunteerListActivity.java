/*
 * Shows the signed-in user's saved volunteer tables as a list and opens a detail screen when a row
 * is tapped. initData creates the lists, reads simType into chooseType and calls voluntary.
 * voluntary fetches the records with AppData.Token in the path, turns each record into a display
 * row in rows and refreshes the adapter. A tap is routed by the row's isNews flag and by key names
 * found in the row's info text.
 */
package com.veltebex.mdzy.activity.my;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.my.VolunteerListAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.VoluntaryBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.VoluntaryResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.VolunteerBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的志愿列表
 */
public class MyVolunteerListActivity extends BaseActivity {


    /**
     * Tag for the Log.e calls that trace the request and its outcome.
     */
    private static final String TAG = "MyVolunteerListActivity";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    int current = 1;
    String chooseType = "";
    VolunteerListAdapter adapter;
    private List<VoluntaryResponseBean.ListBean> list0;
    /**
     * records holds the parsed records; rows holds the rows the list displays, one per record.
     */
    private List<VolunteerBean> rows;
    private List<VoluntaryBean.ListBean> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_choose_subject;
    }

    @Override
    protected void initView() {

        // Each row in rows is shown with the item_my_report layout.
        adapter = new VolunteerListAdapter(R.layout.item_my_report, rows);//使用集合构造显示列表
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flagged rows whose info holds admissionsCode open
                // XingaokaoVolunteerInfo2Activity when the info also holds speOrgCode, and
                // XingaokaoVolunteerInfoActivity otherwise; flagged rows without admissionsCode
                // only show an error toast. For example, info containing both "admissionsCode" and
                // "speOrgCode" opens the second screen.
                if (rows.get(position).isNews()) {
                    if (rows.get(position).getInfo().contains("admissionsCode")) {
                        if (rows.get(position).getInfo().contains("speOrgCode")) {
                            go(XingaokaoVolunteerInfo2Activity.class, rows.get(position).getInfo());
                        } else {
                            go(XingaokaoVolunteerInfoActivity.class, rows.get(position).getInfo());
                        }
                    } else {
                        showToast("此志愿表有误，请联系我们帮助您删除此志愿表");
                    }
                } else if (rows.get(position).getInfo().contains("batchCode")) {
                    showToast("此志愿表有误，请联系我们帮助您删除此志愿表");
                } else {
                    go(VolunteerInfoActivity.class, rows.get(position).getInfo());   //列表详情
                }
            }
        });
        //关闭下拉刷新和上拉加载
        smartRefresh.setEnableRefresh(false);
        // Both gestures are off because the list is filled by the single voluntary request made
        // from initData.
        smartRefresh.setEnableLoadMore(false);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData() {
        titleTv.setText("我的志愿表");
        records = new ArrayList<>();
        rows = new ArrayList<>();
        list0 = new ArrayList<>();
        // chooseType is read from the "user" preferences under simType; the click routing on this
        // screen does not consult it.
        chooseType = SPUtils.getInstance("user").getString("simType");
        // voluntary runs after the lists are created because its callback appends into records and
        // rows.
        voluntary();
    }

    /**
     * 用户查看志愿列表
     */
    public void voluntary() {
        // The path is HttpApi.voluntary, then the token, then the fixed segments 1 and 999.
        EasyHttp.get(HttpApi.voluntary + AppData.Token + "/1/999")    //用户查看志愿列表
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the list keeps whatever rows it already had; only the dialog
                        // is closed.
                        Log.e(TAG, "voluntary.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "voluntary.onSuccess: " + s);
                        // A body containing "msg" leaves the list and its empty view untouched; a
                        // body containing "异常" skips parsing but still installs the empty view and
                        // refreshes.
                        if (!s.contains("msg")) {
                            if (!s.contains("异常")) {
                                // Records are appended to what records and rows already hold;
                                // neither is cleared first.
                                records.addAll(GsonUtils.josnToModule(s, VoluntaryBean.class).getList()); //<List<VoluntaryBean>>转换
                                // The shared AppData.simSpeAdd flag is reset on every parsed
                                // response, before any rows are built.
                                AppData.simSpeAdd = false;
                                for (int i = 0; i < records.size(); i++) {
                                    // Each record becomes one row built from its title, creation
                                    // time and info, with false as the last constructor argument.
                                    rows.add(new VolunteerBean(records.get(i).getTitle(),
                                            records.get(i).getCreateTime(),
                                            records.get(i).getInfo(), false));
                                }
                            }

                            // The empty view is set on every accepted response, so a response with
                            // no records shows item_empty instead of a blank list.
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();   //更新adapter
                        }
                        // The dialog is closed whether or not the body was accepted.
                        closeDialog();
                    }
                });
    }
}
