/*
 * Loads a paged list of videos from the talentShow endpoint into a RecyclerView. initData requests
 * page one, pull-to-refresh restarts from page one, and load-more asks for the next page. current
 * is the page last requested, and generation is bumped on each refresh so that late responses from
 * before the refresh are ignored. Subclasses change only type, which becomes part of the request
 * path.
 */
package com.veltebex.mdzy.fragment.video;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.VideoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.TalentShowListBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoFragment's 院校视频 page: talentShow videos of type 1, ten a page.
 */
public class UniversityFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 1-based page number last requested. Load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    int current = 1;
    /**
     * Counts refreshes. Each request captures the value it started with, and a response carrying
     * an older value is discarded.
     */
    int generation = 0;
    /**
     * Path segment choosing the video category. The default is 1, and MajorFragment sets 2 in its
     * constructor before any request is made.
     */
    int type = 1;
    List<TalentShowListBean.ListBean> list = new ArrayList<>();
    VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        adapter = new VideoAdapter(R.layout.item_video, list, mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so talentShow reads the new value:
                // moving from page 2 to page 3 requests page 3.
                current++;
                talentShow();
                // Closes the loading indicator after 2000 ms whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops any playing video before its rows are cleared.
                Jzvd.releaseAllVideos();
                current = 1;
                // Bumping this makes every response still in flight from before the refresh fail
                // the check in onSuccess, so old pages are not appended after the list is cleared.
                generation++;
                list.clear();
                adapter.notifyDataSetChanged();
                talentShow();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        // The view is made again when the page comes back, so start over at page one.
        current = 1;
        list.clear();
        talentShow();
    }

    public void talentShow() {
        // page and gen are captured as final so that the callbacks can compare them with the
        // fields once the response returns.
        final int page = current;
        final int gen = generation;
        // Path is the talentShow base, then type/page/10. For example, type 1 on page 3 requests
        // talentShow followed by 1/3/10.
        EasyHttp.get(HttpApi.talentShow + type + "/" + current + "/10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "talentShow.onError: " + e);
                        // Undoes a failed load-more only when no refresh or later request has
                        // happened since. A failed page 3 puts current back to 2, so the next
                        // load-more asks for page 3 again. Page 1 never goes lower.
                        if (gen == generation && page == current && page > 1) {
                            current--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Drops responses that belong to an earlier generation.
                        if (gen != generation) {
                            return;
                        }
                        // A body containing msg is not parsed as a list. The adapter is still
                        // notified, so the empty layout can appear.
                        if (!s.contains("msg")) {
                            TalentShowListBean bean = GsonUtils.josnToModule(s, TalentShowListBean.class);
                            if (bean.getList() != null) {
                                list.addAll(bean.getList());
                            }
                        }
                        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video when the page leaves the foreground, so playback does not continue
        // unseen.
        Jzvd.releaseAllVideos();
    }
}
