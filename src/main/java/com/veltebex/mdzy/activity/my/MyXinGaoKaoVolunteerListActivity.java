/*
 * Lists the user's new-gaokao volunteer tables for the mode stored as simType and opens the
 * matching detail screen when a row is tapped. initData reads simType into chooseType.
 * xingaokaoVoluntary then builds the request path from chooseType and fills records and rows from
 * the response. The same chooseType later picks the detail activity, so the fetch and the click
 * routing both follow one stored value.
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
import com.veltebex.mdzy.module.my.VoluntaryXinGaoKaoResponseBean;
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
 * @Description: 新高考我的志愿表
 */
public class MyXinGaoKaoVolunteerListActivity extends BaseActivity {


    /**
     * Tag for the Log.e calls that trace chooseType and the request outcome.
     */
    private static final String TAG = "MyXinGaoKaoVolunteer";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds simType as text. It must parse as an integer for the request, and taps open a screen
     * only for "2" to "5".
     */
    String chooseType = "";
    VolunteerListAdapter adapter;
    /**
     * records holds the parsed records; rows holds the displayed rows, one per record.
     */
    private List<VoluntaryXinGaoKaoResponseBean.ListBean> records;
    private List<VolunteerBean> rows;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_choose_subject;
    }

    @Override
    protected void initView() {

        // Each row in rows is shown with the item_my_report layout.
        adapter = new VolunteerListAdapter(R.layout.item_my_report, rows);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //点击不同的item    跳转到不同的activity
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only chooseType decides the target, so every row on this screen opens the same
                // activity type with its own info string. Any value other than "2" to "5" makes
                // taps do nothing.
                switch (chooseType) {
                    case "2":
                        go(XingaokaoVolunteerInfoActivity.class, rows.get(position).getInfo());
                        break;
                    case "3":
                        go(XingaokaoVolunteerInfo2Activity.class, rows.get(position).getInfo());
                        break;
                    case "4":
                        go(Xingao1kaoVolunteerInfoActivity.class, rows.get(position).getInfo());
                        break;
                    case "5":
                        go(Xingao2kaoVolunteerInfoActivity.class, rows.get(position).getInfo());
                        break;
                }
            }
        });

        smartRefresh.setEnableRefresh(false);
        // Both gestures are off because the list comes from the single request made in initData.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        titleTv.setText("我的志愿表");
        // The lists are created before the request so that its callback can append to them.
        rows = new ArrayList<>();
        records = new ArrayList<>();

        //根据simType判断跳转类型
        chooseType = SPUtils.getInstance("user").getString("simType");
        Log.e(TAG, "initData.chooseType: " + chooseType);

        xingaokaoVoluntary();
    }

    /**
     * 新高考用户查看志愿列表
     */
    public void xingaokaoVoluntary() {
        // The last path segment is chooseType minus one; for example, simType "3" gives
        // ".../1/999/2". A non-numeric chooseType, including an empty string, makes
        // Integer.parseInt throw NumberFormatException before any request is sent.
        EasyHttp.get(HttpApi.userInfoNewVoluntary + AppData.Token + "/1/999/" + (Integer.parseInt(chooseType) - 1))    //新高考用户查看志愿列表
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the rows stay as they were and the dialog is closed.
                        Log.e(TAG, "xingaokaoVoluntary.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoVoluntary.onSuccess: " + s);
                        // A body containing "msg" changes nothing; a body containing "异常" skips
                        // parsing but still sets the empty view and refreshes.
                        if (!s.contains("msg")) {
                            if (!s.contains("异常")) {
                                // Records are appended to records and rows without clearing either
                                // first.
                                records.addAll(GsonUtils.josnToModule(s, VoluntaryXinGaoKaoResponseBean.class).getList());
                                for (int i = 0; i < records.size(); i++) {
                                    // Every row gets the fixed title 新高考志愿表 plus the record's
                                    // creation time, info, province and proCode.
                                    rows.add(new VolunteerBean("新高考志愿表", records.get(i).getCreateTime(), records.get(i).getInfo(),
                                            records.get(i).getProvince(), records.get(i).getProCode()));
                                }
                            }

                            // The empty view is installed on each accepted response, so zero
                            // records show item_empty instead of a blank list.
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();   //更新adapter

                        }

                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Closing the activity is the only action on the back image.
        finish();
    }
}
