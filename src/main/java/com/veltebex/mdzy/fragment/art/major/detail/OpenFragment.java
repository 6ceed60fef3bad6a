/*
 * Lists, page by page, the schools that offer a given art major, and lets the user follow or
 * unfollow a school or open its detail screen. initData reads the major name from the arguments,
 * creates the backing list and loads page one. initView builds the adapter, plus pull-to-refresh
 * and load-more handlers that change the page counter and reload. Each fetched page is appended to
 * the shared list the adapter shows. A follow toggle flips one row's flag after the server
 * confirms, and a result from the detail screen writes its follow flag into the row last opened.
 */
package com.veltebex.mdzy.fragment.art.major.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.adapter.art.info.OpenAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.OpenUniversityBean;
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

public class OpenFragment extends BaseFragment {

    private static final String TAG = "OpenFragment";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private OpenAdapter adapter;
    private List<OpenUniversityBean.ListBean> list;

    /**
     * One-based page number sent with each request; refresh sets it back to 1 and load-more
     * increments it before fetching.
     */
    int current = 1;

    String name;

    public OpenFragment() {
    }

    /**
     * Stores the name in the field and in the arguments under "name"; initData reads it back from
     * the bundle.
     */
    public OpenFragment(String name) {
        this.name = name;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        setArguments(bundle);
    }

    //跳转activity
    int selectedPosition = 0;
    /**
     * Set when a row click opens the detail screen; onActivityResult applies the returned flag
     * only while this is true, and selectedPosition says which row to update.
     */
    boolean awaitingResult = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_art_university_detail_major_introduce_opening_colleges;
    }

    @Override
    protected void initView() {
        adapter = new OpenAdapter(R.layout.item_art_university_query, list);
        // The empty view is what the adapter shows while the list has no rows.
        adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the school detail screen with request code 0 and the school id as a
                // string; the position is remembered so the returned flag lands on that row.
                goForResult(ArtInfoActivity.class, 0, list.get(position).getId() + "");
                selectedPosition = position;
                awaitingResult = true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on a child view inside a row toggles follow for that row's school.
                setArtFocus(list.get(position).getId() + "", position);
            }
        });

        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more advances the page and fetches it; finishLoadMore(1000) ends the
                // animation after 1000 ms whether or not the request has returned.
                current++;
                artSpeSchoolList();
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties the list first, so page one replaces what
                // was shown instead of being appended to it.
                current = 1;
                list.clear();
                artSpeSchoolList();
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {
        name = getArguments().getString("name");
        list = new ArrayList<>();
        artSpeSchoolList();
    }

    public void artSpeSchoolList() {

        createLoadingDialog();
        // Path is prefix, token, page, page size 10 and major name; for example page 3 asks for
        // rows 21 to 30.
        EasyHttp.get(HttpApi.artSpeSchoolList + AppData.Token + "/" + current + "/" + 10
                + "/" + name)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSpeSchoolList.onError: " + e);
                        closeDialog();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; page 1 is never taken below 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "artSpeSchoolList.onSuccess: " + response);
                        // A reply containing "msg" is not parsed as a list; only other replies are
                        // added.
                        if (!response.contains("msg")) {
                            OpenUniversityBean openUniversityBean = GsonUtils.josnToModule(response, OpenUniversityBean.class);
                            // Appends rather than replaces, so pages accumulate until a refresh
                            // clears the list.
                            list.addAll(openUniversityBean.getList());
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();

                            // If the list is still empty after this reply, both refresh and
                            // load-more are turned off and only the empty view remains.
                            if (list.size() == 0) {
                                smartRefresh.setEnableLoadMore(false);
                                smartRefresh.setEnableRefresh(false);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Sends the follow toggle for one school. The reply is only checked for success, so the new
     * state is derived by flipping the row's old flag.
     */
    public void setArtFocus(String artSchoolId, int position) {
        EasyHttp.get(HttpApi.setArtFocus + AppData.Token + "/" + artSchoolId)
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 showToast(e.getMessage());
                             }

                             @Override
                             public void onSuccess(String response) {
                                 Log.e(TAG, "onSuccess: " + response);
                                 if (response.contains("成功")) {
                                     // Any flag containing "1" counts as followed and becomes "0";
                                     // anything else becomes "1". The new value is also written to
                                     // the static AppData.artIsFocus.
                                     if (list.get(position).getIsFocus().contains("1")) {
                                         list.get(position).setIsFocus("0");
                                         AppData.artIsFocus = "0";
                                     } else {
                                         list.get(position).setIsFocus("1");
                                         AppData.artIsFocus = "1";
                                     }
                                     // Only the changed row is rebound.
                                     adapter.notifyItemChanged(position);
                                 }
                             }
                         }
                );
    }

    //activity返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writes the flag returned under the "str" extra into the row last opened, then rebinds
        // the whole list.
        if (awaitingResult) {
            list.get(selectedPosition).setIsFocus(data.getStringExtra("str"));
            adapter.notifyDataSetChanged();
        } else {
            awaitingResult = false;
        }
    }

}
