/*
 * Lists schools page by page with pull-to-refresh and load-more, sending the filter fields and
 * page number as JSON and appending each page's rows to schoolList, the list behind the adapter.
 * initData, setData and pull-down rewind to page 1 and clear the list first, while load-more
 * raises the page and keeps what is already shown. Tapping a row opens ArtInfoActivity and
 * remembers its position. Tapping its follow button calls setArtFocus, which flips that row's
 * follow flag on a successful response. onActivityResult then writes the detail screen's follow
 * state back into the remembered row.
 */
package com.veltebex.mdzy.fragment.art.university.query;

import android.content.Intent;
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
import com.veltebex.mdzy.adapter.art.query.ArtUniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.query.ArtSchoolBean;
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

/**
 * 文理科. 本科批次
 */
public class ArtUndergraduateProgramFragment extends BaseFragment {

    private static final String TAG = "UndergraduateProgram";
    //当前页码
    int current = 1;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    ArtUniversityQueryAdapter queryAdapter;
    /**
     * Shared by the adapter and the request callbacks; it is changed only by appending pages or
     * clearing.
     */
    List<ArtSchoolListBean.ListBean> schoolList;
    /**
     * Index into schoolList of the row whose detail screen was opened last.
     */
    int clickedPosition = 0;

    /**
     * Filters sent with each list request; eduCode and proCode are stored but not placed in the
     * ArtSchoolBean.
     */
    String eduCode = "";
    String schoolName = "";
    String depCode = "";
    String natCode = "";
    String proCode = "";
    String tag = "";
    String typeCode = "";
    String ranking = "";

    /**
     * Marks that a follow toggle happened in the list, gating the update in onActivityResult.
     */
    boolean focusChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_university;
    }

    public ArtUndergraduateProgramFragment() {
    }

    /**
     * The filters must be set before the fragment's first request, which reads them from these
     * fields.
     */
    public ArtUndergraduateProgramFragment(String eduCode, String schoolName, String depCode, String natCode, String proCode, String tag, String typeCode, String ranking) {
        this.eduCode = eduCode;
        this.schoolName = schoolName;
        this.depCode = depCode;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tag = tag;
        this.typeCode = typeCode;
        this.ranking = ranking;
    }

    @Override
    protected void initView() {
        Log.e(TAG, "initData: ");
        initRv();
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: ");
        // Fresh empty list before the first request, which appends page 1.
        schoolList = new ArrayList<>();
        artSchoolList();
    }

    /**
     * Replaces the filters and reloads from an empty list. Both branches clear the list and
     * rewind to page 1.
     */
    public void setData(String eduCode, String schoolName, String depCode, String natCode, String proCode, String tag, String typeCode, String ranking, int currentItem) {
        this.eduCode = eduCode;
        this.schoolName = schoolName;
        this.depCode = depCode;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tag = tag;
        this.typeCode = typeCode;
        this.ranking = ranking;

        if (currentItem == 1) {
            current = 1;
            //清除列表数据
            schoolList.clear();
        } else {
            //当前页重置为1
            current = 1;
            //清除列表
            schoolList.clear();
        }

        // Reloads from page 1 into the emptied list using the new filters.
        artSchoolList();
    }

    /**
     * 学校列表
     */
    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Built on schoolList, so later additions to it show once the adapter is notified.
        queryAdapter = new ArtUniversityQueryAdapter(R.layout.item_art_university_query, schoolList);
        rv.setAdapter(queryAdapter);

        smartRefresh.setDisableContentWhenRefresh(true);//设置当列表正在刷新的时候使内容不可以滚动。
        smartRefresh.setDisableContentWhenLoading(true);//设置当列表正在加载的时候使内容不可以滚动。

        //初始化下拉刷新Header
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        // Both callbacks call artSchoolList; onRefresh first resets the page and clears, while
        // onLoadMore only advances the page.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //当前页码+1
                current++;
                //请求数据
                artSchoolList();
                // Stops the footer animation after 2000 ms regardless of the request's outcome.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //当前页码重置为1
                current = 1;
                //清除列表
                schoolList.clear();
                //请求数据
                artSchoolList();
                // Clearing first is needed because onSuccess appends rather than replaces.
                refreshLayout.finishRefresh(2000);
            }
        });

        //设置item的单击事件。当RecyclerView的某一项被点击的时候就回调
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so the follow state returned from ArtInfoActivity lands on this row.
                clickedPosition = position;
                //根据传递的位置去获取对应的 id
                int id = schoolList.get(position).getId();
                //携带学校的id去ArtInfoActivity
                goForResult(ArtInfoActivity.class, 0, "" + id);
            }
        });

        //设置item子控件的点击事件
        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Toggles follow in place for the tapped row and flags that the state changed.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //关注功能
                setArtFocus(schoolList.get(position).getId() + "", position);
                //标志关注状态已改变
                focusChanged = true;
            }
        });
    }

    /**
     * 文理科关注/取消关注
     */
    public void setArtFocus(String id, int position) {
        // Token and school id are appended to the setArtFocus base as path parts.
        EasyHttp.get(HttpApi.setArtFocus + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // Acts only when the response contains the success text; a value
                        // containing "1" is set to "0", any other value to "1".
                        if (s.contains("成功")) {
                            //当前关注状态为已关注
                            if (schoolList.get(position).getIsFocus().contains("1")) {
                                // Refreshes just the changed row.
                                schoolList.get(position).setIsFocus("0");
                                //刷新对应的 item
                                queryAdapter.notifyItemChanged(position);
                            } else {//关注状态为未关注
                                schoolList.get(position).setIsFocus("1");
                                //刷新对应的 item
                                queryAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

    /**
     * 文理科学校列表
     */
    public void artSchoolList() {
        // Loading dialog is dismissed again in onError, onSuccess and onCompleted.
        createLoadingDialog();

        // Sends the current page as text with page size "10"; page 2 therefore covers rows 11 to
        // 20.
        ArtSchoolBean schoolBean = new ArtSchoolBean(current + "", depCode, natCode, "",
                ranking, schoolName, "10", tag, AppData.Token, typeCode);
        String params = GsonUtils.ModuleTojosn(schoolBean);
        Log.e(TAG, "artSchoolList.params: " + params);

        EasyHttp.post(HttpApi.artSchoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSchoolList.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSchoolList.onSuccess: " + s);
                        closeDialog();
                        ArtSchoolListBean listBean = GsonUtils.josnToModule(s, ArtSchoolListBean.class);
                        // Appends the parsed page, so after three pages of 10 the list holds 30
                        // rows.
                        schoolList.addAll(listBean.getList());
                        queryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the dialog when the request completes.
                        closeDialog();
                    }
                });
    }

    //当从 ArtInfoActivity 返回后更新关注之后的状态
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the "str" extra from the returned Intent into the row at clickedPosition, only
        // when focusChanged is true and an Intent was returned.
        if (focusChanged && data != null) {
            //更新某个 item 关注/未关注的状态
            schoolList.get(clickedPosition).setIsFocus(data.getStringExtra("str"));
            queryAdapter.notifyDataSetChanged();
        } else {
            // Otherwise the flag is reset, so a return with no new follow tap changes nothing.
            focusChanged = false;
        }
    }

}
