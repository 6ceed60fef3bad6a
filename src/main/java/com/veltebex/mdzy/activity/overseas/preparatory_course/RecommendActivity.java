/*
 * Lists recommended schools for one category. initData reads the category string from the intent's
 * "str" extra and requests the school list, building the URL from the token and the category.
 * Parsed entries are appended to listBeans and the adapter is refreshed. Tapping a row opens
 * UniversityDetailActivity with that row's id. A loading dialog covers the request and is closed
 * on success or error.
 */
package com.veltebex.mdzy.activity.overseas.preparatory_course;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.overseas.jointly_run.UniversityDetailActivity;
import com.veltebex.mdzy.adapter.overseas.TypeAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.TypeBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity {
    TypeAdapter adapter;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Filled by osChinaSchoolList; the item click handler looks up entries here by position.
     */
    List<TypeBean.ListBean> listBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_ranking;
    }

    @Override
    protected void initView() {
        adapter = new TypeAdapter(R.layout.item_overseas_preparatory_course_recommend, listBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping the third row (position 2) whose entry has id 15 passes the
                // string "15".
                go(UniversityDetailActivity.class, listBeans.get(position).getId() + "");
            }
        });
    }

    @Override
    protected void initData() {
        listBeans = new ArrayList<>();
        textView.setText("推荐院校");
        String categoryid = getIntent().getStringExtra("str");
        osChinaSchoolList(categoryid);
    }

    /**
     * 类型查询
     */
    public void osChinaSchoolList(final String type) {
        createLoadingDialog();
        // Example: with type "1", the request path is the list address, then the token, then "/1".
        EasyHttp.get(HttpApi.osChinaSchoolList + AppData.Token + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                        Log.e(TAG, "osChinaSchoolList.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osChinaSchoolList.onSuccess: " + response);
                        // A body containing "msg" is taken as a message rather than a list, so
                        // nothing is parsed and the list stays as it was.
                        if (!response.contains("msg")) {
                            // Entries are appended rather than replacing earlier ones, so a
                            // repeated call adds the rows again.
                            listBeans.addAll(GsonUtils.josnToModule(response, TypeBean.class).getList());
                        }
                        // The empty view appears only while the adapter has no rows. Setting it on
                        // both paths shows it when the request fails or returns nothing.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img})
    public void onViewClicked() {
        finishSelf();
    }
}
