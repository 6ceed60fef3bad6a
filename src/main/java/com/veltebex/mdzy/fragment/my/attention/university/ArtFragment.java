/*
 * Shows the user's followed art schools as a paged list and lets the user unfollow them. initData
 * creates the shared list and requests page 1. initView wires the RecyclerView, row taps and the
 * pull-to-refresh layout: refresh resets to page 1, and load-more advances current before calling
 * myFocusSchool again. myFocusSchool appends each returned page to list. setArtFocus and initFocus
 * take rows out through the adapter, which holds that same list object.
 */
package com.veltebex.mdzy.fragment.my.attention.university;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.activity.my.AttentionUniversityActivity;
import com.veltebex.mdzy.adapter.art.query.ArtUniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.query.ArtSchoolListBean;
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

public class ArtFragment extends BaseFragment {
    private static final String TAG = "ArtFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    @BindView(R.id.add_tv)
    TextView addTv;
    /**
     * current is the 1-based page number placed in the request URL; load-more raises it before the
     * request, and a failed request lowers it back.
     */
    int current = 1;
    /**
     * Index of the row last opened by an item tap, read later by initFocus.
     */
    int openedPosition = 0;
    /**
     * Total number of followed schools, as text from the last response; it is compared with
     * list.size() to decide whether more pages remain.
     */
    String count = "";
    List<ArtSchoolListBean.ListBean> list;
    ArtUniversityQueryAdapter adapter;
    AttentionUniversityActivity activity;

    public ArtFragment() {
    }

    public ArtFragment(AttentionUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_university;
    }

    @Override
    protected void initView() {
        // With the no-argument constructor, as Android uses when it recreates a fragment, activity
        // is unset, so it is taken from the host when that host is an AttentionUniversityActivity;
        // setArtFocus writes to activity.flag and needs it non-null.
        if (activity == null && getActivity() instanceof AttentionUniversityActivity) {
            activity = (AttentionUniversityActivity) getActivity();
        }
        // The adapter is handed the same list object that myFocusSchool fills, so initData must
        // have created list before this runs; adapter.remove then changes list as well.
        adapter = new ArtUniversityQueryAdapter(R.layout.item_art_university_query, list);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                // The id is turned into text for the detail screen, and p is remembered so
                // initFocus can later drop this row.
                go(ArtInfoActivity.class, list.get(p).getId() + "");
                openedPosition = p;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap on a child view of row i sends that row's id and index to setArtFocus.
                setArtFocus(list.get(i).getId() + "", i);
            }
        });

        // Blocking touches on the content while refreshing or loading keeps taps off the rows
        // while list is being cleared or extended, because the click handlers index list directly.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError undoes this, so the next
                // load-more asks for the same page again.
                current++;
                myFocusSchool();
                // finishLoadMore(2000) ends the footer animation after a 2000 ms delay,
                // independent of when the request returns.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset to 1 and the rows are emptied first, so the reloaded first
                // page replaces the old rows instead of being appended after them.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                myFocusSchool();
                refreshLayout.finishRefresh(2000);
            }
        });

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        myFocusSchool();
    }

    @OnClick(R.id.add_tv)
    public void onViewClicked() {
    }



    /**
     * 获取关注的艺术类院校
     */
    public void myFocusSchool() {

        // The URL is base + token + "/" + page + "/10", which asks for 10 rows per page; for
        // current 3 the path ends in "/3/10".
        EasyHttp.get(HttpApi.myFocusSchool + AppData.Token + "/" + current + "/10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSchoolList.onError: " + e);
                        // Only pages past the first are rolled back, so current does not drop
                        // below 1.
                        if (current > 1) {
                            current--;
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSchoolList.onSuccess: " + s);
                        closeDialog();
                        // A response whose text contains "msg" is left alone: no rows are added
                        // and the empty view is not set.
                        if(!s.contains("msg")) {
                            try {
                                // The same text is parsed twice, once for count and once for the
                                // rows. A missing or non-numeric count, or a null row list, throws
                                // into the catch, which still installs the empty view.
                                count = GsonUtils.josnToModule(s, ArtSchoolListBean.class).getCount();
                                list.addAll(GsonUtils.josnToModule(s, ArtSchoolListBean.class).getList());
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                                // When the server's total is reached, both load-more and refresh
                                // are switched off. For example, count "25" after pages of 10, 10
                                // and 5 rows gives 25 <= 25.
                                if(Integer.parseInt(count) <= list.size()) {
                                    rvSmartRefresh.setEnableRefresh(false);
                                    rvSmartRefresh.setEnableLoadMore(false);
                                }
                            } catch (Exception e) {
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // closeDialog also runs in onError and onSuccess, so it is called more
                        // than once for one request.
                        closeDialog();
                    }
                });
    }

    /**
     * 关注或取消关注艺术类院校
     */
    public void setArtFocus(String code, int position) {
        // The row is captured before the asynchronous call because list may be refreshed or
        // shortened before the reply arrives; onSuccess looks it up again with indexOf rather than
        // trusting position.
        final ArtSchoolListBean.ListBean item = list.get(position);

        EasyHttp.get(HttpApi.setArtFocus + AppData.Token + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // Success is recognised only by the reply text containing "成功"; any other
                        // reply changes nothing and shows no message.
                        if(s.contains("成功")) {
                            int i = list.indexOf(item);
                            // indexOf returns -1 when the row has already left list, for example
                            // after a refresh in between, so nothing is removed; activity.flag is
                            // still set to 8.
                            if (i >= 0) {
                                adapter.remove(i);
                            }
                            activity.flag = 8;
                        }
                    }
                });
    }
    /**
     * The removal goes through the adapter, which also takes the row out of list because both
     * share it.
     */
    public void initFocus() {
        // openedPosition must still be a valid index into list, or remove throws
        // IndexOutOfBoundsException.
        adapter.remove(openedPosition);
    }


}
