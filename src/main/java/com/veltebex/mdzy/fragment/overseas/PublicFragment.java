/*
 * Requests overseas schools page by page from HttpApi.osSchoolList using the stored filter codes
 * and page number, appending each parsed page to schoolList, which the RecyclerView adapter
 * displays. The no-arg constructor sets typeCode to "0", which is sent with every request until
 * setData changes it. initData builds the list and loads page 1, initRv attaches refresh,
 * load-more and tap handling, and osSchoolList sends each request while a loading dialog is up.
 * All paths share the page counter current.
 */
package com.veltebex.mdzy.fragment.overseas;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.overseas.university.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.overseas.university.UniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.overseas.university.SchoolBean;
import com.veltebex.mdzy.module.overseas.university.info.SchoolListBean;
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

/**
 * 这是公立的  PublicFragment
 */
public class PublicFragment extends BaseFragment {
    private static final String TAG = "PublicFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    UniversityQueryAdapter queryAdapter;
    /**
     * Assigned once in initData and afterwards only cleared or filled, so setData and the
     * listeners depend on initData having run.
     */
    List<SchoolListBean.ListBean> schoolList;
    /**
     * Page asked for next: load-more increments it, refresh and setData with num other than 1
     * reset it to 1, and a failed load above page 1 decrements it.
     */
    int current = 1;
    int compareNum = 0;

    String chinaRankingCode = "";
    String schoolName = "";
    String stateCode = "";
    String typeCode = "";
    String worldRankingCode = "";

    public PublicFragment() {
        // Android recreates fragments through this constructor, so typeCode "0" is the filter that
        // survives; the remaining codes stay empty strings.
        typeCode = "0";
    }

    /**
     * Here typeCode comes from the caller, and these values are lost if the fragment is recreated.
     */
    public PublicFragment(String chinaRankingCode, String schoolName, String stateCode, String typeCode, String worldRankingCode) {
        this.chinaRankingCode = chinaRankingCode;
        this.schoolName = schoolName;
        this.stateCode = stateCode;
        this.typeCode = typeCode;
        this.worldRankingCode = worldRankingCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_university;
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void initData() {
        schoolList = new ArrayList<>();
        osSchoolList();
    }

    /**
     * The list is always cleared, but the page resets only when num is not 1: starting from
     * current 4, num 1 fetches page 4 with the new filters and num 2 fetches page 1.
     */
    public void setData(String chinaRankingCode, String schoolName, String stateCode, String typeCode, String worldRankingCode, int num) {
        this.chinaRankingCode = chinaRankingCode;
        this.schoolName = schoolName;
        this.stateCode = stateCode;
        this.typeCode = typeCode;
        this.worldRankingCode = worldRankingCode;
        if (num == 1) {//第一次点击
            schoolList.clear();
        } else {//切换再点击
            current = 1;
            schoolList.clear();
        }
        osSchoolList();
    }


    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter works on this schoolList object, which is why later loads change the list in
        // place and then notify it.
        queryAdapter = new UniversityQueryAdapter(R.layout.item_overseas_university_query, schoolList);
        rv.setAdapter(queryAdapter);
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        //刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                osSchoolList();
                // The footer is dismissed after 2000 ms whatever the request's outcome.
                refreshLayout.finishLoadMore(2000);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing and notifying before the request makes the old rows vanish immediately
                // instead of after the reply.
                schoolList.clear();
                queryAdapter.notifyDataSetChanged();
                osSchoolList();
                refreshLayout.finishRefresh(2000);
            }
        });
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped position indexes schoolList; values are stringified with "" +, type
                // going under "nature", world ranking under "allRanking" and China ranking under
                // "ranking".
                bundle.putString("id", "" + schoolList.get(position).getId());
                bundle.putString("nature", "" + schoolList.get(position).getType());
                bundle.putString("allRanking", "" + schoolList.get(position).getWorldRanking());
                bundle.putString("ranking", "" + schoolList.get(position).getChinaRanking());
                go(UniversityInfoActivity.class, bundle);
            }
        });
    }


    public void osSchoolList() {
        createLoadingDialog();
        // Built from the filter codes, current as a string, the fixed "" and "10", and
        // AppData.Token, then serialised to JSON by GsonUtils.
        SchoolBean schoolBean = new SchoolBean(chinaRankingCode, "" + current, "", "10", stateCode, AppData.Token, typeCode, worldRankingCode);
        String params = GsonUtils.ModuleTojosn(schoolBean);
        EasyHttp.post(HttpApi.osSchoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Already loaded rows stay; the page steps back so the next load-more
                        // requests the failed page again.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        SchoolListBean schoolListBean = GsonUtils.josnToModule(response, SchoolListBean.class);
                        // Each page is appended after the rows already present, so load-more grows
                        // one combined list.
                        schoolList.addAll(schoolListBean.getList());
                        // The empty view is only attached on success, so it never shows before the
                        // first page has returned.
                        queryAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        queryAdapter.notifyDataSetChanged();
                        closeDialog();
                    }
                });
    }


}
