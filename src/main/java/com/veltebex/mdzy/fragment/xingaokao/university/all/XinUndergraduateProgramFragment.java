/*
 * Lists universities page by page from the server under a set of filter codes. Each row lets the
 * user follow a school, add or remove it from a comparison set capped at four, or open its detail
 * screen for a result. Filters come in through the constructor or setData and travel with the page
 * number in each list request's JSON body. A pull-to-refresh resets to page one and raises a
 * generation counter, so older in-flight responses are discarded. Comparison changes are applied
 * to the shared AppData.compareSchoolList first and undone when the add call fails; the follow
 * flag is flipped only after a successful reply.
 */
package com.veltebex.mdzy.fragment.xingaokao.university.all;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.xingaokao.university.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.my.AttentionNormalUniversityAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolBean;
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

public class XinUndergraduateProgramFragment extends BaseFragment {
    private static final String TAG = "UndergraduateProgram";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The adapter holds this same instance, so the code always clears or appends in place and then
     * notifies the adapter rather than assigning a new list.
     */
    List<SchoolListBean.ListBean> schoolList;
    AttentionNormalUniversityAdapter queryAdapter;
    /**
     * One-based page sent with each request; raised by load-more before fetching and lowered when
     * a fetch fails.
     */
    int current = 1;
    /**
     * Incremented per pull-to-refresh. A list request keeps the value it was sent with and ignores
     * its reply if the counter has changed.
     */
    int generation = 0;
    int compareNum = 0; //添加对比学校的数量
    /**
     * Lets onActivityResult find the row that opened the detail screen.
     */
    int clickedPosition = 0; //用户点击的学校位置

    //筛选框传递值-----------------------------------
    String eduCode = "";
    /**
     * Like eduCode, these start empty and are copied as-is into each SchoolBean request.
     */
    String depCode = "";
    String isChange = "";
    String isDoctor = "";
    String isMaster = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String typeCode = "";
    //--------------------------------------------

    public XinUndergraduateProgramFragment(String eduCode, String depCode, String isChange, String isDoctor, String isMaster, String natCode, String proCode, String tagCode, String typeCode) {
        // Only stores the filters; the first request waits for initData.
        this.eduCode = eduCode;
        this.depCode = depCode;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tagCode = tagCode;
        this.typeCode = typeCode;
        Log.e(TAG, "XinUndergraduateProgramFragment: ");
    }

    /**
     * Used when the framework recreates the fragment, leaving every filter empty.
     */
    public XinUndergraduateProgramFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_university;
    }

    @Override
    protected void initView() {
        Log.e(TAG, "initView: ");
        initRv();
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: ");
        // Created here, then filled by the first request for the current page (1 on a new
        // instance).
        schoolList = new ArrayList<>();
        getSchoolList();
    }

    /**
     * 获取筛选传递的值，并更新加载数据
     *
     * @param refreshType 1 保留当前页码；其他值 从第一页重新加载
     */
    public void setData(String eduCode, String depCode, String isChange, String isDoctor, String isMaster, String natCode, String proCode, String tagCode, String typeCode, int refreshType) {
        this.eduCode = eduCode;
        this.depCode = depCode;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tagCode = tagCode;
        this.typeCode = typeCode;
        // The list is emptied either way, but only a value other than 1 resets the page. With
        // current at 2, refreshType 1 reloads page 2 alone, while any other value reloads page 1.
        if (refreshType == 1) {
            schoolList.clear();
        } else {
            current = 1;
            schoolList.clear();
        }
        getSchoolList();
    }

    /**
     * 更新rv
     *
     * @param rvClickPosition 被更改的学校位置
     * @param str             更改收藏最新状态
     */
    public void rvChangeData(int rvClickPosition, String str) {
        // The index must be valid for the list; the full list is redrawn afterwards.
        schoolList.get(rvClickPosition).setIsFoucs(str);
        queryAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化rv
     */
    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        queryAdapter = new AttentionNormalUniversityAdapter(R.layout.item_volunteer_university_query, schoolList, false);
        rv.setAdapter(queryAdapter);

        // Blocks touches on the content while refreshing or loading more.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first makes getSchoolList request the following page. The footer
                // closes after 2000 ms whether or not the reply has come.
                current++;
                getSchoolList();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The generation is raised before the clear and fetch so a late reply from the
                // previous sequence is ignored. Notifying right after clearing keeps the view from
                // referring to rows that are gone.
                current = 1;
                generation++;
                schoolList.clear();
                queryAdapter.notifyDataSetChanged();
                getSchoolList();
                refreshLayout.finishRefresh(2000);
            }
        });

        //rv点击事件
        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the clicked view is vs_tv itself, findViewById returns it. For other ids tv
                // may be null, but it is used only in the vs_tv branch.
                TextView tv = (TextView) view.findViewById(R.id.vs_tv);
                switch (view.getId()) {
                    case R.id.vs_tv:
                        // Text containing "加入" selects the add path; other text selects removal.
                        // Adding is allowed while the shared list holds 0 to 3 names, so it never
                        // passes four. The name is recorded before the request, and addSchool
                        // reverts it if the server does not confirm.
                        if (tv.getText().toString().contains("加入")) {
                            if (AppData.compareSchoolList.size() < 4) {
                                compareNum += 1;
                                AppData.compareSchoolList.add(schoolList.get(position).getName());
                                //网络请求添加对比
                                addSchool(schoolList.get(position).getCode(), position);
                            } else {
                                showToast("最多选择四所大学");
                            }
                        } else {
                            compareNum -= 1;
                            // Removes the first matching name and takes the school off the
                            // server's comparison list.
                            AppData.compareSchoolList.remove(schoolList.get(position).getName());
                            delSchool(schoolList.get(position).getCode());
                        }
                        break;
                    // No local state changes here; setFocus flips the flag only after a confirmed
                    // reply.
                    case R.id.tv_follow:
                        setFocus(schoolList.get(position).getCode(), position);
                        break;
                    default:
                        // Saved for onActivityResult, which writes the detail screen's follow
                        // state back into this row.
                        clickedPosition = position;
                        goForResult(UniversityInfoActivity.class, 0, schoolList.get(position).getCode());
                        break;
                }
                // Redraws the clicked row at once, ahead of any reply, so it reflects the data as
                // just changed.
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 添加/取消关注
     *
     * @param schoolCode 学校/专业集体代码
     * @param position   RecyclerView的Item View的位置
     */
    public void setFocus(String schoolCode, final int position) {
        // The endpoint is followed by the token, the school code and a fixed "/1" segment. Success
        // means the body contains "成功".
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + schoolCode + "/1").
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "onSuccess: " + result);
                        if (result.contains("成功")) {
                            // With no attached activity, the reply is ignored: the flag is not
                            // flipped and the row is not redrawn.
                            if (getActivity() == null) {
                                return;
                            }
                            Intent intent = getActivity().getIntent();
                            // A flag containing "1" turns into "0", anything else into "1". The
                            // same value is placed in the "str" extra and returned with result
                            // code 1.
                            if (schoolList.get(position).getIsFoucs().contains("1")) {
                                schoolList.get(position).setIsFoucs("0");
                                intent.putExtra("str", "0");
                            } else {
                                schoolList.get(position).setIsFoucs("1");
                                intent.putExtra("str", "1");
                            }
                            getActivity().setResult(1, intent);

                            queryAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * 添加对比学校
     *
     * @param schoolCode 学校代码
     * @param rvPosition 点击加入对比学校的rv位置
     */
    public void addSchool(String schoolCode, final int rvPosition) {
        // Taken before the call so the rollback targets this school even if the list has been
        // reloaded by the time the callback fires.
        final String schoolName = schoolList.get(rvPosition).getName();
        EasyHttp.get(HttpApi.addSchool + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The optimistic add is reverted before the error message is shown.
                undoCompare(schoolName, rvPosition);
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                // Any body lacking "成功" is handled like a failure and reverts the add. A confirmed
                // add sets result code 6 on the host activity.
                if (result.contains("成功")) {
                    if (getActivity() != null) {
                        getActivity().setResult(6);
                    }
                    queryAdapter.notifyItemChanged(rvPosition);
                } else {
                    undoCompare(schoolName, rvPosition);
                }
            }
        });
    }

    public void delSchool(String schoolCode) {
        // A failure here is only shown to the user; the click handler's local removal stays in
        // place.
        EasyHttp.get(HttpApi.delSchool + AppData.Token + "/" + schoolCode + "/0").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Undoes the click handler's optimistic add: it decrements the counter, removes the first
     * equal name from the shared list and redraws that row.
     */
    private void undoCompare(String schoolName, int rvPosition) {
        compareNum -= 1;
        AppData.compareSchoolList.remove(schoolName);
        queryAdapter.notifyItemChanged(rvPosition);
    }

    /**
     * 获取院校列表
     */
    public void getSchoolList() {
        // The dialog opened here is closed in onCompleted.
        createLoadingDialog();
        // Sends the page as a string, a fixed page size of "10", every stored filter and the
        // token.
        String jsonData = GsonUtils.ModuleTojosn(new SchoolBean(current + "", depCode, eduCode, isChange, isDoctor, isMaster, "", natCode, proCode, "10", tagCode, AppData.Token, typeCode));

        // Captured at send time and checked in onSuccess.
        final int gen = generation;
        EasyHttp.post(HttpApi.schoolList).upJson(jsonData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Moves the page back so the next load-more retries it, never below 1. If page 4
                // fails, current becomes 3 and the next load-more asks for 4 again.
                if (current > 1) {
                    current--;
                }
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                // Example: a reply to a request sent at generation 2 arrives after a refresh
                // raised it to 3, so it is dropped instead of mixing into the new list.
                if (gen != generation) {
                    return;
                }
                SchoolListBean schoolListBean = GsonUtils.josnToModule(result, SchoolListBean.class);
                // Rows are added to the end; emptying the list is up to the callers.
                schoolList.addAll(schoolListBean.getList());

                // Attaching the empty layout on each successful load makes an empty result show it
                // rather than a blank area.
                queryAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                queryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    //处理返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + resultCode);
        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);
        // Only the result code is checked. 11 stores the returned "str" extra as the follow flag
        // of the row at clickedPosition, 6 and 0 only redraw the list, and other codes are
        // ignored.
        if (resultCode == 11) {
            schoolList.get(clickedPosition).setIsFoucs(data.getStringExtra("str"));
            queryAdapter.notifyDataSetChanged();
        } else if (resultCode == 6) {
            Log.e(TAG, "onActivityResult6666: ");
            Log.e(TAG, "onActivityResult6666:.requestCode " + requestCode);
            Log.e(TAG, "onActivityResult6666:.compareSchoolList.size " + AppData.compareSchoolList.size());
            queryAdapter.notifyDataSetChanged();
        } else if (resultCode == 0) {
            queryAdapter.notifyDataSetChanged();
        }
    }
}
