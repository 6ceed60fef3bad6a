/*
 * Shows one year's same-score results as a list with pull-to-refresh and load-more. The
 * constructor stores the year and query parameters, initView finds the list and refresh layout and
 * wires the adapter, and initData sends the first request. Every request reads the shared fields
 * year, scoreOrBatch, section, subCode and current. Each reply is appended to sameList, which
 * backs the adapter. The parent calls init with new inputs to restart from page one.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.same.score.SameYearOldAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.same.score.SameScoreBean;
import com.veltebex.mdzy.module.whereabouts.analysis.SameBean;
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

public class OldType1Fragment extends BaseFragment {

    private static final String TAG = "OldType2Fragment";

    RecyclerView rv;
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list of the adapter. Replies append to it, so rows build up across pages until a
     * refresh or init clears it.
     */
    List<SameScoreBean.ListBean> sameList = new ArrayList<>();
    SameYearOldAdapter sameYearAdapter;
    String year = "20";
    String scoreOrBatch = "";
    String section = "";
    String subCode = "";
    String flag = "";
    Context mContext;
    /**
     * Page number sent with each request, starting at 1. Load-more raises it, and a failed request
     * lowers it again.
     */
    int current = 1;

    public OldType1Fragment(String year, String scoreOrBatch, String section, String subCode, String flag) {
        this.year = year;
        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;
        this.flag = flag;

        Log.e(TAG, "OldTypeFragment.year: " + year);
        Log.e(TAG, "OldTypeFragment.scoreOrBatch: " + scoreOrBatch);
        Log.e(TAG, "OldTypeFragment.section: " + section);
        Log.e(TAG, "OldTypeFragment.subCode: " + subCode);
        Log.e(TAG, "OldTypeFragment.flag: " + flag);
    }

    @Override
    protected void initView() {
        Log.e(TAG, "initView: ");
        initViews();
    }

    /**
     * Replaces every parameter and requests at once. The page number and existing rows are kept,
     * so the reply is appended to them.
     */
    public void setData(Context mContext, String year, String scoreOrBatch, String section, String subCode, String flag) {
        this.mContext = mContext;
        this.year = year;
        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;
        this.flag = flag;

        entryScoreSpecialty();
    }

    public void initViews() {
        Log.e(TAG, "initViews: ");

        // Both views are found through the host activity by the ids rv2 and smart_refresh2, not
        // through this fragment's own view.
        rv = mActivity.findViewById(R.id.rv2);
        smartRefresh = (SmartRefreshLayout) mActivity.findViewById(R.id.smart_refresh2);

        sameYearAdapter = new SameYearOldAdapter(R.layout.item_same_score_new, sameList);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(sameYearAdapter);

        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the school detail screen with the school code of the tapped row.
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        //禁用内容的操作
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);

        //设置刷新头
        smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and the reply is appended to the list.
                // finishLoadMore(2000) ends the footer after a fixed delay, not when the reply
                // arrives.
                current++;

                entryScoreSpecialty();

                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the list and redraws at once, so old rows vanish before page 1 reloads.
                current = 1;

                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();

                entryScoreSpecialty();

                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void init(String scoreOrBatch, String section, String subCode) {
        Log.e(TAG, "init.year: ");

        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;

        // Restarts from page 1 with an empty list. The adapter is only redrawn when the reply
        // arrives.
        sameList.clear();
        current = 1;

        entryScoreSpecialty();
    }

    @Override
    protected void initData() {
        entryScoreSpecialty();
    }

    public void entryScoreSpecialty() {
        Log.e(TAG, "entryScoreSpecialty: ");

        createLoadingDialog();

        // The page number is sent as a string together with the query fields, the token and the
        // year.
        SameBean sameBean = new SameBean("" + current, scoreOrBatch, section, "" + 10, subCode, AppData.Token, year);

        String s = GsonUtils.ModuleTojosn(sameBean);

        EasyHttp.post(HttpApi.entryScoreSpecialty).upJson(s).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();

                Log.e(TAG, "entryScoreSpecialty.onError: " + e);

                // Undoes the raise from a failed load-more so the next attempt asks for the same
                // page. For example, if page 3 fails, current drops back to 2 and the next
                // load-more asks for 3 again. Page 1 is never lowered.
                if (current > 1) {
                    current--;
                }
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);

                // A reply containing "参数" leaves the list unchanged. A reply of 26 characters or
                // fewer is treated as no data and clears the list on the first page.
                if (!s.contains("参数")) {
                    if (s.length() > 26) {
                        sameList.addAll(GsonUtils.josnToModule(s, SameScoreBean.class).getList());
                    } else if (current == 1) {
                        sameList.clear();
                    }
                }

                // The adapter is null if a reply arrives before initViews has run, for example
                // after a request from init. The rows are still in sameList and appear once the
                // adapter is built from it. Setting the empty view shows the placeholder whenever
                // sameList is empty.
                if (sameYearAdapter != null) {
                    sameYearAdapter.setEmptyView(View.inflate(mActivity, R.layout.item_empty, null));
                    sameYearAdapter.notifyDataSetChanged();
                }

                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_year2;
    }
}
