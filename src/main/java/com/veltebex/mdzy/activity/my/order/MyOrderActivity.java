/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. The list field and
 * the page counter current are shared by the adapter, the item click handler, the refresh listener
 * and the network callbacks. myOrderList fetches page current with 10 orders per page and appends
 * what it gets. Refresh resets to page 1 and clears first. Load-more advances the page, and a
 * failed request steps it back.
 */
package com.veltebex.mdzy.activity.my.order;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.my.OrderListAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.order.OrderListBean;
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

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    OrderListAdapter orderListAdapter;
    List<OrderListBean.ListBean> list;
    /**
     * One-based page number used in the request URL.
     */
    int current = 1;
    private static final String TAG = "MyOrderActivity";

    @Override
    protected void initView() {
        orderListAdapter = new OrderListAdapter(R.layout.item_my_order, list, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(orderListAdapter);

        // Placeholder shown while the adapter has no rows.
        orderListAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyOrderActivity.this.context, OrderDetailActivity.class);
                // Reads the tapped order from list by position. The id is sent as a String through
                // concatenation with "".
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("imgUrl", list.get(position).getProductImg());
                intent.putExtra("type", list.get(position).getPayType());
                MyOrderActivity.this.startActivity(intent);
            }
        });

        // Content stays untouchable while a refresh or load runs, so taps cannot land on rows
        // while the list is being rewritten.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        //设置 Header 为经典风格
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(this));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, after page 1 a pull-up
                // requests page 2, and if that fails onError returns current to 1.
                current++;
                myOrderList();
                // The indicator closes after a 2000 ms delay, whatever the request returns.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing makes the reload replace the old rows instead
                // of appending to them.
                current = 1;
                list.clear();
                myOrderList();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        myOrderList();
    }

    /**
     * Shows a loading dialog, which both callbacks close. It then requests myOrderList + token +
     * "/" + page + "/10". For page 3 the path ends in "/3/10".
     */
    public void myOrderList() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.myOrderList + AppData.Token + "/" + current + "/10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                        // Stepping back means the next load-more asks for the same page again.
                        // Page 1 is never lowered.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess.response: " + response);
                        // Bodies containing "msg" are not parsed or added; only the dialog is
                        // closed.
                        if (!response.contains("msg")) {
                            OrderListBean orderListBean = GsonUtils.josnToModule(response, OrderListBean.class);
                            // New orders are appended after those already shown, with no check for
                            // duplicates.
                            list.addAll(orderListBean.getList());
                            orderListAdapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * Back arrow closes the screen through finishSelf.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
