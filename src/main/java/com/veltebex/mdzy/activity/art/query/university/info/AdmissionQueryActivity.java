/*
 * Shows the enrolment-inquiry entries of one school and opens the text of a tapped entry. initData
 * calls artEnrollInQuiry, which requests the list for the code in the "str" extra, appends the
 * parsed entries to list and refreshes the adapter that initView built over that same list. A tap
 * hands the entry's id to enrollInquIntro, which requests its detail and, for a body containing
 * 操作成功, starts WebActivity with the intro under "str" and a fixed title under "title". onSuccess
 * uses adapter, so initView must have run before the first response arrives.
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
import com.veltebex.mdzy.adapter.art.info.ScoreAnalyslsAdapter;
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
 * 录取查询 of one art university (schoolCode in "str"): the enrolment-inquiry entries, each opening
 * its text in WebActivity.
 */
public class AdmissionQueryActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Built in initView over list, and later given the empty view and the refresh in
     * artEnrollInQuiry's onSuccess.
     */
    ScoreAnalyslsAdapter adapter;
    /**
     * The list handed to the adapter: the code adds entries here and then calls
     * notifyDataSetChanged, and the click listener's position indexes into it.
     */
    List<CatalogBean.ListBean> list = new ArrayList<>();

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_admission_query;
    }

    @Override
    protected void initView() {
        titleTv.setText("录取查询");
        adapter = new ScoreAnalyslsAdapter(R.layout.item_art_university_detail_score_analysis, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is an index into list, so list must hold exactly what the adapter
                // shows; the entry's int id becomes the last path segment of the detail request.
                enrollInquIntro(list.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        artEnrollInQuiry();
    }

    public void artEnrollInQuiry() {
        createLoadingDialog();
        // The path is the endpoint prefix, the token, a slash and the school code, so a code of
        // 10001 gives a path ending in the token followed by /10001; a missing "str" extra puts
        // the text null there.
        EasyHttp.get(HttpApi.artEnrollInQuiry + AppData.Token + "/" + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrollInQuiry.onError: " + e);
                        // closeDialog is also called from onCompleted, so the dialog opened above
                        // is closed on both the error path and the completion path.
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "artEnrollInQuiry.onSuccess: " + o);
                        // Any body containing the substring msg, wherever it occurs, counts as
                        // carrying no list and leaves list untouched.
                        if (!o.contains("msg")) {
                            // Appends without clearing first, so a second call would show every
                            // entry twice.
                            list.addAll(GsonUtils.josnToModule(o, CatalogBean.class).getList());
                        }
                        // The empty view is set only once a response has arrived, so nothing is
                        // shown while loading; the adapter displays it when list is still empty.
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

    /**
     * Each tap runs a separate request with its own loading dialog; the list screen stays as it
     * is.
     */
    public void enrollInquIntro(int id) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.enrollInquIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "enrollInquIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "enrollInquIntro.onSuccess: " + o);
                        // Only a body containing 操作成功 opens the detail; any other body only closes
                        // the dialog.
                        if (o.contains("操作成功")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "录取查询详情");
                            // The intro text itself travels as a string extra, so WebActivity gets
                            // the content rather than an address.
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
