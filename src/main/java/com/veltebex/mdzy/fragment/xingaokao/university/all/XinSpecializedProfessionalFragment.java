/*
 * Shows a paged, filterable list of universities fetched from the server. From each row the user
 * can follow a school, add it to or remove it from a comparison set of at most four, or open its
 * detail screen. Filter codes arrive through the constructor or setData and are packed with the
 * page number into the JSON body of each list request. Pull-to-refresh restarts at page one and
 * bumps a generation counter, so responses from before the refresh are dropped. Comparison picks
 * go into the shared AppData.compareSchoolList before the server call and are rolled back if it
 * fails; follow state changes only after the server reports success.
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

public class XinSpecializedProfessionalFragment extends BaseFragment {
    private static final String TAG = "SpecializedProfessional";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Same list instance the adapter is built with. Rows are cleared and appended here and the
     * adapter is then notified, so replacing the reference instead of mutating it would detach the
     * display.
     */
    List<SchoolListBean.ListBean> schoolList;
    AttentionNormalUniversityAdapter queryAdapter;
    /**
     * One-based page number sent with each list request; load-more raises it before fetching and a
     * failed fetch lowers it again.
     */
    int current = 1;
    /**
     * Bumped on every pull-to-refresh. Each list request remembers the value it started with and
     * discards its response if the value has moved since.
     */
    int generation = 0;
    int compareNum = 0; //添加对比学校的数量
    /**
     * Read back in onActivityResult to know which row the detail screen's result belongs to.
     */
    int clickedPosition = 0; //用户点击的学校位置

    //筛选框传递值-----------------------------------
    String eduCode = "";
    /**
     * These codes, together with eduCode, default to empty strings and go unchanged into the
     * SchoolBean request body.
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

    public XinSpecializedProfessionalFragment(String eduCode, String depCode, String isChange, String isDoctor, String isMaster, String natCode, String proCode, String tagCode, String typeCode) {
        // Stores the filters only; no request is made until initData runs.
        this.eduCode = eduCode;
        this.depCode = depCode;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tagCode = tagCode;
        this.typeCode = typeCode;
        Log.e(TAG, "XinSpecializedProfessionalFragment: ");
    }

    /**
     * Used when the framework recreates the fragment, which then starts with every filter empty.
     */
    public XinSpecializedProfessionalFragment() {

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
        // The list is created here and filled by the first request, which asks for page current (1
        // on a new instance).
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
        // Both branches empty the list; only a value other than 1 also rewinds the page. For
        // example, with current at 3, refreshType 1 refetches page 3 into an empty list while 2
        // fetches page 1.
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
        // The position must be inside the list; the whole list is redrawn, not just that row.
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

        // Touches on the list are blocked while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so getSchoolList sends the next one; the
                // footer is closed after 2000 ms whatever the response does.
                current++;
                getSchoolList();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Order matters. Generation is bumped before clearing and fetching so any response
                // still in flight is ignored, and the adapter is notified right after the clear so
                // the view never points at removed rows.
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
                // findViewById returns the view itself when its id is vs_tv. For other ids tv may
                // be null, but it is only read in the vs_tv case.
                TextView tv = (TextView) view.findViewById(R.id.vs_tv);
                switch (view.getId()) {
                    case R.id.vs_tv:
                        // The button text decides the action: text containing "加入" means add,
                        // anything else means remove. The size check allows an add while 0 to 3
                        // names are present, capping the set at four. The name is added before the
                        // server answers, and addSchool undoes it on failure.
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
                            // Removal edits the shared list by name, dropping the first equal
                            // entry, and takes the school off the server's comparison list.
                            AppData.compareSchoolList.remove(schoolList.get(position).getName());
                            delSchool(schoolList.get(position).getCode());
                        }
                        break;
                    // Follow toggling happens entirely in setFocus's success callback, so nothing
                    // changes locally until the server replies.
                    case R.id.tv_follow:
                        setFocus(schoolList.get(position).getCode(), position);
                        break;
                    default:
                        // Remembered so onActivityResult can apply the returned follow state to
                        // this row.
                        clickedPosition = position;
                        goForResult(UniversityInfoActivity.class, 0, schoolList.get(position).getCode());
                        break;
                }
                // Every click redraws its row right away, before any network reply, so the row is
                // rebuilt from the data as just changed.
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
        // The URL is the endpoint plus the token, the school code and a fixed "/1" segment. The
        // response counts as success only when its body contains "成功".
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
                            // Without an attached activity a fresh Intent is used and the toggle
                            // still happens, but no result is set.
                            Intent intent = getActivity() != null ? getActivity().getIntent() : new Intent();
                            // Any flag containing "1" becomes "0", and anything else becomes "1".
                            // The new value also goes into the "str" extra returned with result
                            // code 1.
                            if (schoolList.get(position).getIsFoucs().contains("1")) {
                                schoolList.get(position).setIsFoucs("0");
                                intent.putExtra("str", "0");
                            } else {
                                schoolList.get(position).setIsFoucs("1");
                                intent.putExtra("str", "1");
                            }
                            if (getActivity() != null) {
                                getActivity().setResult(1, intent);
                            }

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
        // The name is captured before the request so the rollback removes this school even if the
        // list has been cleared or reloaded by the time the callback runs.
        final String schoolName = schoolList.get(rvPosition).getName();
        EasyHttp.get(HttpApi.addSchool + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                undoCompare(schoolName, rvPosition);
            }

            @Override
            public void onSuccess(String result) {
                // A reply without "成功" is treated like an error and rolls the optimistic add back;
                // on success, result code 6 is set on the host activity.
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
        // Only an error is surfaced. The local removal done by the click handler is not restored
        // when this call fails.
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
     * Reverses the click handler's optimistic add: it lowers the counter, drops the first matching
     * name from the shared list and redraws the row.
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
        // Opens the loading dialog, which onCompleted closes.
        createLoadingDialog();
        // The body carries the page as a string, a fixed page size of "10", the stored filters and
        // the token.
        String jsonData = GsonUtils.ModuleTojosn(new SchoolBean(current + "", depCode, eduCode, isChange, isDoctor, isMaster, "", natCode, proCode, "10", tagCode, AppData.Token, typeCode));

        final int gen = generation;
        EasyHttp.post(HttpApi.schoolList).upJson(jsonData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Steps the page back so the next load-more retries it, and the guard keeps it at
                // least 1. Example: loading page 3 fails, current returns to 2, and the next
                // load-more asks for 3 again.
                if (current > 1) {
                    current--;
                }
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                // Example: a page-2 request sent with generation 0 returns after a pull-to-refresh
                // set it to 1, so it is dropped and old rows don't land in the fresh list.
                if (gen != generation) {
                    return;
                }
                Log.e(TAG, "onSuccess: " + result);
                SchoolListBean schoolListBean = GsonUtils.josnToModule(result, SchoolListBean.class);
                // Rows are appended after existing ones; clearing is left to the callers.
                schoolList.addAll(schoolListBean.getList());
                // The empty layout is attached on each successful load, so an empty result shows
                // it instead of a blank list.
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
        // Branches on the result code only. 11 copies the returned "str" extra into the follow
        // flag of the row saved in clickedPosition, while 6 and 0 just redraw the whole list;
        // other codes do nothing.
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
