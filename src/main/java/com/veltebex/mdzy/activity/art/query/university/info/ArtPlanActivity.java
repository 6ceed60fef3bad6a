/*
 * Shows an art university's enrolment plans in a list and opens the text of a tapped plan.
 * initData fetches the plan catalog with the stored token and the "str" extra. The rows are
 * appended to list, the same list PlanAdapter was built over, so notifying the adapter is enough
 * to show them. A tap reads the row's id from that list and requests the plan's intro, and only a
 * reply containing 操作成功 leads to WebActivity. Each request shows the loading dialog, which
 * onCompleted or onError closes.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.WebActivity;
import com.veltebex.mdzy.adapter.art.info.PlanAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.art.query.info.NewsDetailBean;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生计划 of one art university (schoolCode in "str"): the enrolment plans, each opening its text
 * in WebActivity.
 */
public class ArtPlanActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    PlanAdapter adapter;
    /**
     * Shared with the adapter: rows are added here and then announced with notifyDataSetChanged,
     * and the list object is never replaced.
     */
    List<CatalogBean.ListBean> list = new ArrayList<>();

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_plan;
    }

    @Override
    protected void initView() {
        titleTv.setText("招生计划");
        adapter = new PlanAdapter(R.layout.item_art_university_detail_plan, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly because the adapter renders this same list.
                artPlanIntro(list.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        artEnrollPlan();
    }

    public void artEnrollPlan() {
        createLoadingDialog();
        // The path is the artEnrollPlan base, the token, a slash and the school code; for example,
        // code A1 gives artEnrollPlan + token + "/A1".
        EasyHttp.get(HttpApi.artEnrollPlan + AppData.Token + "/" + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrollPlan.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "artEnrollPlan.onSuccess: " + o);
                        // A body containing "msg" is taken as a reply without a plan list and adds
                        // nothing, but the empty view below is still set, so the empty layout
                        // shows.
                        if (!o.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(o, CatalogBean.class).getList());
                        }
                        // The empty view is set only after a reply has arrived, so the empty
                        // layout does not show while the request is still running.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    public void artPlanIntro(int id) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artPlanIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artPlanIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "artPlanIntro.onSuccess: " + o);
                        // Any other body does not navigate; the tap ends with the dialog closed in
                        // onCompleted.
                        if (o.contains("操作成功")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "招生计划详情");
                            // The parsed NewsDetailBean's intro string goes under "str", and the
                            // page title goes under "title".
                            bundle.putString("str", GsonUtils.josnToModule(o, NewsDetailBean.class).getData().getIntro());
                            go(WebActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
}
