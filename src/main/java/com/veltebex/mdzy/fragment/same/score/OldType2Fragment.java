/*
 * Shows a paged list of same-score school entries for one year and opens a school's info page when
 * a row is tapped. The query (year, scoreOrBatch, section, subCode) and the page number live in
 * fields. initView builds the list and the pull gestures, and initData, init and setData each
 * start entryScoreSpecialty. That method posts the current page and appends the returned rows to
 * sameList. The adapter is built on that same list instance, so changes to sameList appear once
 * notifyDataSetChanged runs.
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

public class OldType2Fragment extends BaseFragment {
    private static final String TAG = "OldType2Fragment";
    Context mContext;
    RecyclerView rv;
    SmartRefreshLayout smartRefresh;
    SameYearOldAdapter sameYearAdapter;
    /**
     * Shared with sameYearAdapter. Pages are appended in request order, and the list is emptied on
     * refresh, on init, and when page 1 comes back without data.
     */
    List<SameScoreBean.ListBean> sameList = new ArrayList<>();
    String year = "20";
    String scoreOrBatch = "";
    String section = "";
    String subCode = "";
    String flag = "";
    /**
     * Page number sent with each request, starting at 1. Load-more raises it before fetching, and
     * a failed fetch lowers it again, though never below 1.
     */
    int current = 1;

    /**
     * Only stores the query values and makes no request, because the views do not exist yet.
     */
    public OldType2Fragment(String year, String scoreOrBatch, String section, String subCode, String flag) {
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
     * Replaces every query value, including year and flag, and fetches at once. It does not reset
     * current, so it asks for whatever page was last reached. It can run before initViews, which
     * is why onSuccess checks sameYearAdapter for null.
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
        // findViewById here searches the host activity's whole view tree, not this fragment's
        // view, so ids shared with another fragment in that activity would bind the first match.
        // These use rv3 and smart_refresh3.
        rv = mActivity.findViewById(R.id.rv3);
        smartRefresh = mActivity.findViewById(R.id.smart_refresh3);

        sameYearAdapter = new SameYearOldAdapter(R.layout.item_same_score_new, sameList);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(sameYearAdapter);
        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes sameList directly, which lines up because the adapter displays
                // this same list.
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before fetching. If the request fails, onError steps back: with current
                // at 3, a failed load leaves it at 2, and the next pull asks for page 3 again.
                current++;
                entryScoreSpecialty();
                // The footer closes after a fixed 2000 ms delay, whether or not the response has
                // arrived by then.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing and notifying first removes the old rows at once, so page 1's reply is
                // not appended after stale rows.
                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();
                entryScoreSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * This changes only the filters, keeping year and flag, and restarts from page 1. A page the
     * pager has not attached yet loads them with its initData when it is.
     */
    public void init(String scoreOrBatch, String section, String subCode) {
        Log.e(TAG, "init.year: ");
        this.scoreOrBatch = scoreOrBatch;
        this.section = section;
        this.subCode = subCode;
        sameList.clear();
        current = 1;
        if (isAdded()) entryScoreSpecialty();
    }

    @Override
    protected void initData() {
        entryScoreSpecialty();
    }

    public void entryScoreSpecialty() {
        Log.e(TAG, "entryScoreSpecialty: ");
        createLoadingDialog();
        // The body is built from the fields as they are when this is called, so it reflects any
        // earlier init or setData. flag is not part of it.
        String json = GsonUtils.ModuleTojosn(new SameBean("" + current, scoreOrBatch, section, "10", subCode, AppData.Token, year));
        EasyHttp.post(HttpApi.entryScoreSpecialty)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                        // Undo the load-more increment so a retry asks for the same page.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                        // Parameter-error replies are ignored; short replies carry no list
                        if (!s.contains("参数")) {
                            if (s.length() > 26) {
                                // Rows are appended rather than replacing the list, so two
                                // successful pages leave the rows of both, in order.
                                sameList.addAll(GsonUtils.josnToModule(s, SameScoreBean.class).getList());
                            } else if (current == 1) {
                                // Only a first page without data empties the list; a later one
                                // keeps the rows already loaded.
                                sameList.clear();
                            }
                        }
                        // The adapter is null until initViews runs, and setData can come earlier.
                        // The rows still go into sameList and appear once the adapter is built on
                        // it.
                        if (sameYearAdapter != null) {
                            // Set again on each success. The adapter shows it only while sameList
                            // is empty.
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
        return R.layout.fragment_same_year3;

    }


}
