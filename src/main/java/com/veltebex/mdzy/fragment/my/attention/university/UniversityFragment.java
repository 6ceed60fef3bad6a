/*
 * Shows a paged list of followed schools for the category value in flag (1 here) and lets the user
 * unfollow them. initData creates list and requests page 1. initView connects the adapter, row
 * taps and pull-to-refresh: refresh restarts at page 1, and load-more advances current before
 * calling myFocusSchool. Returned pages are appended to list, which the adapter shares. setFocus
 * removes rows through the adapter, and initFocus removes the last opened row from list and
 * reports it with the adapter's header offset.
 */
package com.veltebex.mdzy.fragment.my.attention.university;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.my.AttentionUniversityActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.my.AttentionNormalUniversity1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.query.ArtSchoolListBean;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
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

public class UniversityFragment extends BaseFragment {
    private static final String TAG = "UniversityFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    @BindView(R.id.add_tv)
    TextView addTv;
    /**
     * current is the 1-based page in the URL; it is incremented before a load-more and decremented
     * back if that request fails.
     */
    int current = 1;
    /**
     * flag is sent as the final URL segment of the list request, passed to goForResult when a
     * school is opened, and copied to activity.flag after a successful unfollow.
     */
    int flag = 1;
    /**
     * Row index last opened by a tap, consumed by initFocus.
     */
    int openedPosition = 0;
    List<SchoolListBean.ListBean> list;
    AttentionNormalUniversity1Adapter adapter;

    AttentionUniversityActivity activity;

    public UniversityFragment() {
    }

    public UniversityFragment(AttentionUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_university;
    }

    @Override
    protected void initView() {
        // When the no-argument constructor was used, activity comes from the host if it is an
        // AttentionUniversityActivity; setFocus later writes activity.flag through it.
        if (activity == null && getActivity() instanceof AttentionUniversityActivity) {
            activity = (AttentionUniversityActivity) getActivity();
        }
        // Sharing the list object with the adapter means list must already be created by initData
        // here, and rows added to list appear after notifyDataSetChanged.
        adapter = new AttentionNormalUniversity1Adapter(R.layout.item_university_query, list, true);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                // The school code and flag are handed to goForResult, and p is stored for
                // initFocus.
                goForResult(UniversityInfoActivity.class, flag, list.get(p).getCode());
                openedPosition = p;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap on a child view of row i unfollows that row's school via setFocus.
                setFocus(list.get(i).getCode(), i);
            }
        });

        // Content is blocked from touches during refresh and load-more, so row taps cannot index
        // list while it is being cleared or filled.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first; a failed request steps it back so the next load-more
                // retries that page.
                current++;
                myFocusSchool();
                // finishLoadMore(2000) closes the footer after 2000 ms, independent of the
                // request.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 with no rows, so the reload replaces the old content.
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

    /**
     * 获取关注的学校
     */
    public void myFocusSchool() {
        // The loading dialog shown here is closed by the callbacks below.
        createLoadingDialog();
        // The path ends with page, size 10 and flag; for current 3 it ends in "/3/10/1".
        EasyHttp.get(HttpApi.myFocusSchool + AppData.Token + "/" + current + "/10/" + flag)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSchoolList.onError: " + e);
                        // Page 1 is never stepped back, so current stays at least 1.
                        if (current > 1) {
                            current--;
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSchoolList.onSuccess: " + s);
                        closeDialog();
                        // A response containing "msg" is dropped without adding rows or setting
                        // the empty view.
                        if (!s.contains("msg")) {
                            try {
                                // The total comes from parsing s as ArtSchoolListBean and the rows
                                // from parsing it as SchoolListBean. A missing or non-numeric
                                // total, or a null row list, throws into the catch, which still
                                // installs the empty view.
                                String count = GsonUtils.josnToModule(s, ArtSchoolListBean.class).getCount();
                                list.addAll(GsonUtils.josnToModule(s, SchoolListBean.class).getList());
                                adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));

                                adapter.notifyDataSetChanged();
                                // Once list holds at least the total, load-more and refresh are
                                // both disabled. For example, total "30" after three pages of 10
                                // gives 30 <= 30.
                                if (Integer.parseInt(count) <= list.size()) {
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
                        // closeDialog also ran in onError or onSuccess, so it is called twice per
                        // request.
                        closeDialog();
                    }
                });
    }

    /**
     * 关注或取消关注学校
     */
    public void setFocus(String code, int position) {
        // The row is held by reference because list can be refreshed before the reply; onSuccess
        // finds its current index with indexOf.
        final SchoolListBean.ListBean item = list.get(position);
        // The unfollow URL ends with the school code followed by "/0".
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + code + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // Only a reply containing "成功" counts as success. The row is removed when
                        // indexOf finds it, and activity.flag is set to flag even when it is not
                        // found.
                        if (s.contains("成功")) {
                            int i = list.indexOf(item);
                            if (i >= 0) {
                                adapter.remove(i);
                            }
                            activity.flag = flag;
                        } else {
                            // Any other reply shows a generic failure toast and leaves list
                            // unchanged.
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * The row is removed from list directly, so the adapter is told which position went away and
     * only that row animates out.
     */
    public void initFocus() {
        // openedPosition must still index into list, or remove throws
        // IndexOutOfBoundsException.
        list.remove(openedPosition);
        // Adapter positions include header rows, so the header count is added to the list index;
        // with one header and openedPosition 2, adapter position 3 is reported.
        adapter.notifyItemRemoved(openedPosition + adapter.getHeaderLayoutCount());
    }

}
