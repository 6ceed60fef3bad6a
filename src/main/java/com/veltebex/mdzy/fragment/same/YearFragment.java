/*
 * Shows a paged list of schools returned by the entryScoreSpecialty endpoint for one year and set
 * of filters, and opens a school's detail page when a row is tapped. The filters come from the
 * constructor or are restored from the arguments in initData, and init lets the host replace three
 * of them and start over at page one. entryScoreSpecialty posts the current page and filters as
 * JSON and appends the rows that come back to sameList, the list the adapter displays. Because of
 * this, current and sameList must stay in step, and page 1 always starts from an empty list. Pull
 * to refresh resets to page 1, and load more advances current before fetching.
 */
package com.veltebex.mdzy.fragment.same;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.SameYearAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.whereabouts.analysis.SameBean;
import com.veltebex.mdzy.module.whereabouts.analysis.SameListBean;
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

public class YearFragment extends BaseFragment {
    private static final String TAG = "YearFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    SameYearAdapter sameYearAdapter;
    /**
     * Backing list shared with the adapter; responses are appended to it, so it grows page by page
     * until a refresh or init clears it.
     */
    List<SameListBean.ListBean> sameList = new ArrayList<>();
    //初始化变量
    String year;
    String scoreOrBatch = "";//分数/批次
    String section = "";//区间
    String subCode = "";//科目编号
    String flag = "";
    /**
     * Page number sent with each request, starting at 1; load more raises it before fetching and a
     * failed fetch steps it back.
     */
    int current = 1;

    public YearFragment() {
    }

    public YearFragment(String year, String scoreOrBatch, String section, String subCode, String flag) {
        this.year = year;
        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;
        this.flag = flag;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("scoreOrBatch", scoreOrBatch);
        bundle.putString("section", section);
        bundle.putString("subCode", subCode);
        bundle.putString("flag", flag);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_year1;
    }

    @Override
    protected void initView() {
        // The adapter holds sameList itself, so changes to the list appear once
        // notifyDataSetChanged is called.
        sameYearAdapter = new SameYearAdapter(R.layout.item_same_year, sameList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(sameYearAdapter);
        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes sameList directly, since the adapter shows that same list.
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));//传入刷新头
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                current++;
                // current was advanced just before, so this requests the next page, and its rows
                // are appended after those already shown.
                entryScoreSpecialty();
                // The spinner closes after a 2000 ms delay whatever the outcome, since the request
                // runs asynchronously and does not report back to the refresh layout.
                refreshLayout.finishLoadMore(2000);
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                current = 1;
                // Clearing and notifying before the fetch empties the screen at once, so page 1 is
                // not appended after old rows.
                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();
                entryScoreSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * Replaces three filters, keeps year and flag, and reloads from page 1; the adapter is
     * notified of the cleared list only when the response arrives.
     */
    public void init(String scoreOrBatch, String section, String subCode) {
        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;
        sameList.clear();
        current = 1;
        entryScoreSpecialty();
    }

    @Override
    protected void initData() {
        // Re-created by the system through the no-argument constructor, the page reads back what
        // its constructor was given; a page built by its host keeps the filters init may have set.
        if (year == null) {
            year = getArguments().getString("year");
            scoreOrBatch = getArguments().getString("scoreOrBatch");
            section = getArguments().getString("section");
            subCode = getArguments().getString("subCode");
            flag = getArguments().getString("flag");
        }
        // Loads with whatever filters are in place and the current page, which is 1 unless load
        // more has run.
        entryScoreSpecialty();
    }

    //同分同位（学校）
    public void entryScoreSpecialty() {
        // The loading dialog opened here is closed in both onError and onSuccess.
        createLoadingDialog();
        // Every field is sent as a string, with the page number turned into one by concatenation,
        // and the token is read from AppData at call time.
        String json = GsonUtils.ModuleTojosn(new SameBean(current + "", flag, scoreOrBatch, section, "10", subCode, AppData.Token, year));
        // the request body carries the token, so it is not logged
        Log.e(TAG, "entryScoreSpecialty.page: " + current);
        EasyHttp.post(HttpApi.entryScoreSpecialty)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                        // Stepping back after a failed load more lets the next load more ask for
                        // the same page again: a failure at page 3 leaves current at 2, and the
                        // next load more requests 3 again. Page 1 is never stepped below 1.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                        // A body containing the text msg is treated as carrying no list, and
                        // nothing is appended; any other body is parsed as SameListBean and its
                        // rows are added after the existing ones.
                        if (!s.contains("msg")) {
                            SameListBean sameListBean = GsonUtils.josnToModule(s, SameListBean.class);
                            sameList.addAll(sameListBean.getList());

                        }
                        // The empty view is set on every success, so it shows whenever sameList
                        // ends up empty, including when nothing was appended.
                        sameYearAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        sameYearAdapter.notifyDataSetChanged();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
