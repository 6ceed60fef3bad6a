/*
 * Pages through a university's brochures with pull-to-refresh and load-more. initData reads code
 * and name from the intent. recruitment() then requests page current at ten rows per page and
 * appends the parsed rows to list, which the adapter draws from. Load-more advances current before
 * requesting, a failed request steps it back, and refresh resets it to 1 and empties list first.
 */
package com.veltebex.mdzy.activity.catlog;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.CatalogActivity;
import com.veltebex.mdzy.adapter.CatalogListAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生简章: every brochure of one university (extras "code" and "name"), ten a page, through the
 * recruitment list UniversityInfoActivity shows the first three of. Rows open CatalogActivity.
 */
public class CatalogListActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    String code, name;
    /**
     * This is the one-based page number of the latest request: recruitment() reads it, the refresh
     * listener resets it, and the error callback rolls it back.
     */
    int current = 1;
    List<CatalogBean.ListBean> list = new ArrayList<>();
    CatalogListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catalog_list;
    }

    @Override
    protected void initView() {
        titleTv.setText(name + "招生简章");
        adapter = new CatalogListAdapter(R.layout.item_catalog_list, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The int id is concatenated into a String before being handed to go.
                go(CatalogActivity.class, "" + list.get(position).getId());
            }
        });
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                recruitment();
                // The spinner stops after a fixed 2000 ms whether or not the reply has arrived;
                // the rows appear when onSuccess notifies the adapter.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                list.clear();
                recruitment();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        recruitment();
    }

    public void recruitment() {
        createLoadingDialog();
        // For example, code "10001" on page 2 requests recruitment + "10001/2/10".
        EasyHttp.get(HttpApi.recruitment + code + "/" + current + "/10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "recruitment.onError: " + e);
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again; a failed page 3 leaves current at 2, and the retry
                        // requests page 3. Page 1 is never decremented.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        closeDialog();
                        // A body containing "msg", or no longer than 10 characters, is taken as
                        // having no rows; nothing is appended, but the adapter is still refreshed.
                        if (!response.contains("msg") && response.length() > 10) {
                            CatalogBean catalogBean = GsonUtils.josnToModule(response, CatalogBean.class);
                            list.addAll(catalogBean.getList());
                        }
                        // Setting the empty view only after a reply keeps the empty layout hidden
                        // while the first request runs.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
