/*
 * Lists the schools returned by HttpApi.myFocusSchool in a paged, pull-to-refresh list, where the
 * user can open a school's details or send a setFocus request that removes its row. initData
 * prepares the lists, sets a default result of 6 and requests the first page with a loading
 * dialog. Load-more advances current before it fetches; refresh resets current to 1 and clears the
 * list. Each successful setFocus removes the row and returns every removed code so far in the
 * result Intent with code 11. Selection marks in strSelectedList follow AppData.compareSchoolList
 * by school name.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

//关注高校
public class AttentionUniversityActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.num_tv)
    TextView numTv;

    /**
     * Created in initView over schoolList. myFocusSchool appends to that list, and setFocus
     * removes rows from the adapter by index.
     */
    UniversityQueryAdapter queryAdapter;
    /**
     * 1-based page number placed in the request path. Load-more raises it before the request, and
     * a failed request lowers it back, so the next attempt asks for the same page.
     */
    int current = 1;
    List<SchoolListBean.ListBean> schoolList;
    /**
     * One mark per row, indexed like schoolList. A mark is selected when that school's name is in
     * AppData.compareSchoolList.
     */
    List<StrSelected> strSelectedList;
    /**
     * Codes of the rows removed by successful setFocus calls, in order, sent back to the caller in
     * the result Intent.
     */
    List<String> codeList;
    /**
     * Size of the shared compare list, taken when initData runs.
     */
    int compareNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_university;
    }

    @Override
    protected void initView() {
        queryAdapter = new UniversityQueryAdapter(R.layout.item_volunteer_university_query, schoolList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(queryAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A tap on tv_follow sends a setFocus request; a tap on any other child opens
        // UniversityInfoActivity with that row's code. The row is redrawn right away, before the
        // request or the new screen finishes.
        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_follow:
                        setFocus(schoolList.get(position).getCode(), position);
                        break;
                    default:
                        go(UniversityInfoActivity.class, schoolList.get(position).getCode());
                        break;
                }
                adapter.notifyItemChanged(position);
            }
        });
        //上拉、下拉
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(this));
        rvSmartRefresh.setRefreshFooter(new ClassicsFooter(this));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the page before asking for it. Type 1 skips the loading dialog because
                // the footer already shows progress.
                current++;
                myFocusSchool(1);
                // Closes the footer after a fixed 2000 ms, whether or not the request has returned
                // by then.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to the first page and empties the list, so the reloaded page replaces the
                // old rows instead of adding to them.
                current = 1;
                schoolList.clear();
                myFocusSchool(1);
                refreshlayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        codeList = new ArrayList<>();
        schoolList = new ArrayList<>();
        strSelectedList = new ArrayList<>();
        compareNum = AppData.compareSchoolList.size();
        // Default result: leaving without removing any school still reports 6 to the caller.
        // setFocus overwrites it with 11.
        setResult(6);
        // Type 0 opens the loading dialog for this first load.
        myFocusSchool(0);
    }

    /*关注高校列表*/
    public void myFocusSchool(int type) {
        // closeDialog in onCompleted runs for either value of type.
        if (type == 0)
            createLoadingDialog();
        // The path carries the token, then the page number current, then two fixed segments.
        EasyHttp.get(HttpApi.myFocusSchool + AppData.Token + "/" + current + "/10/" + "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        closeDialog();
                        // Undoes the load-more increment. Page 1 stays as it is.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Rows are added only when the raw response contains that character and
                        // the parsed count is not empty. Otherwise the list is unchanged, but the
                        // empty view and refresh below still run.
                        if (result.contains("学"))
                            if (!StringUtils.isEmpty(GsonUtils.josnToModule(result, SchoolListBean.class).getCount())) {
                                schoolList.addAll(GsonUtils.josnToModule(result, SchoolListBean.class).getList());
                                if (schoolList.size() > 0) {
                                    // Walks the whole list, not just the newly added page. It
                                    // appends one mark per row and selects it at the first name
                                    // that matches a compare-list entry.
                                    for (int j = 0; j < schoolList.size(); j++) {
                                        strSelectedList.add(new StrSelected("", false));
                                        for (int k = 0; k < AppData.compareSchoolList.size(); k++)
                                            if (schoolList.get(j).getName().equals(AppData.compareSchoolList.get(k))) {
                                                strSelectedList.get(j).setSelected(true);
                                                break;
                                            }
                                    }
                                }
                            }

                        // The adapter shows this view while it has no rows, for example when the
                        // first page returns none.
                        queryAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        queryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /*添加高校至对比*/
    public void addSchool(String code, int position) {
        // On success, appends the school's name to the shared compare list and marks the row at
        // position. That position is taken at call time, so it must still point at the same row
        // when the response arrives.
        EasyHttp.get(HttpApi.addSchool + AppData.Token + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result.contains("成功")) {
                            AppData.compareSchoolList.add(schoolList.get(position).getName());
                            strSelectedList.get(position).setSelected(true);
                            queryAdapter.notifyItemChanged(position);
                        } else {
                            showToast("添加高校失败");

                        }
                    }
                });
    }

    //设置关注、取消关注高校
    public void setFocus(String code, int position) {
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + code + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "onSuccess: " + result);
                        // Only a response containing the success text changes state. Any other
                        // response shows a toast and keeps the row.
                        if (result.contains("成功")) {
                            // The row is looked up by code, because earlier removals shift
                            // the positions after them.
                            codeList.add(code);
                            for (int k = 0; k < schoolList.size(); k++)
                                if (code.equals(schoolList.get(k).getCode())) {
                                    queryAdapter.remove(k);
                                    break;
                                }
                            // The same growing list is attached each time, so after several
                            // removals the caller receives every code, not just the last one.
                            Intent intent = getIntent().putStringArrayListExtra("code", (ArrayList<String>) (codeList));
                            setResult(11, intent);
                        } else {
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.add_tv, R.id.num_tv})
    public void onViewClicked(View view) {
        // Only back_img has a case. Taps on add_tv and num_tv reach this method and change
        // nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
