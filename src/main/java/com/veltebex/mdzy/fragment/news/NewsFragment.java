/*
 * Shows a paged, pull-to-refresh list of news items for one flag value, fetched as JSON over HTTP.
 * initData reads flag from the arguments, creates the list and requests page 1. Refresh resets to
 * page 1 and clears the list, and load-more advances current; both then call advisory. A
 * successful response appends parsed items to the shared list and redraws the adapter, and tapping
 * a row opens NewsInfoActivity with that row's id.
 */
package com.veltebex.mdzy.fragment.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.news.NewsInfoActivity;
import com.veltebex.mdzy.adapter.news.NewsAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.news.NewsBean;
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

public class NewsFragment extends BaseFragment {

    /**
     * Page number sent in the request path; starts at 1 and is changed by refresh, load-more and
     * failed requests.
     */
    int current = 1;

    int flag;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    NewsAdapter adapter;
    List<NewsBean.ListBean> list;
    private static final String TAG = "NewsFragment";

    public NewsFragment() {
    }

    public NewsFragment( int flag) {
        this.flag = flag;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        // The adapter is given list, which is also the list the click handler indexes and advisory
        // appends to, so a tapped position maps to the item at that index.
        adapter = new NewsAdapter(R.layout.item_news_item, list, getActivity());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                go(NewsInfoActivity.class, "" + list.get(i).getId());
            }
        });

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        smartRefresh.setRefreshHeader(header);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                advisory();
                // The load-more indicator closes after a fixed 2000 ms delay, not when the request
                // returns.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing before the request makes the page-1 result replace the old items
                // instead of being appended after them.
                list.clear();
                advisory();
                refreshLayout.finishRefresh(2000);
            }
        });


    }

    @Override
    protected void initData() {
        // getArguments must be non-null here, so the fragment needs the flag argument set, as the
        // one-argument constructor does.
        flag = getArguments().getInt("flag");
        list = new ArrayList<>();

        advisory();
    }

    public void advisory() {
        // Example: flag 2 and current 3 request HttpApi.advisory followed by "2/md/3/10".
        EasyHttp.get(HttpApi.advisory + flag + "/md/" + current + "/10")
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.e(TAG, "advisory.onError: "+e );
                                            // Undoes the load-more increment so the failed page is
                                            // requested again. For example, if page 3 fails,
                                            // current drops to 2 and the next load-more asks for 3
                                            // again. Page 1 is never lowered.
                                            if (current > 1) current--;
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            Log.e(TAG, "advisory.onSuccess: "+s );

                            // A body containing the text msg is ignored, leaving list and adapter
                            // unchanged.
                            if (!s.contains("msg")) {
                                NewsBean newsBean = GsonUtils.josnToModule(s, NewsBean.class);
                                list.addAll(newsBean.getList());
                                // The empty view is set only after a successful parse, so it can
                                // appear only once a page has been parsed and left the list empty.
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                                        }
                                    });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_;
    }
}
