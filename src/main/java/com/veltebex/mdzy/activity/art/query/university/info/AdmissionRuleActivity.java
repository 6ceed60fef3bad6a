/*
 * Lists the admission rules of one school and opens the chosen rule's detail screen. initData
 * calls artEnrollRule, which requests the list for the school code in the "str" extra, appends the
 * parsed entries to list and refreshes the adapter that initView built over that list. A tap
 * passes the entry's id as a string to AdmissionRuleDetailActivity, which fetches the text itself,
 * so this screen loads only the list. onSuccess uses adapter, so initView must have run before the
 * response arrives.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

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
import com.veltebex.mdzy.adapter.art.info.ScoreAnalyslsAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生章程 of one art university (schoolCode in "str"): the admission rules, each opening
 * AdmissionRuleDetailActivity with its id.
 */
public class AdmissionRuleActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Same adapter type and row layout as the enrolment-inquiry list; built in initView over list.
     */
    ScoreAnalyslsAdapter adapter;
    /**
     * Filled only by artEnrollRule; click positions index into it.
     */
    List<CatalogBean.ListBean> list = new ArrayList<>();

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_admission_rule;
    }

    @Override
    protected void initView() {
        titleTv.setText("招生章程");
        adapter = new ScoreAnalyslsAdapter(R.layout.item_art_university_detail_score_analysis, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The int id is turned into text by concatenation with an empty string, so an id
                // of 42 is passed as "42".
                go(AdmissionRuleDetailActivity.class, "" + list.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        artEnrollRule();
    }

    public void artEnrollRule() {
        createLoadingDialog();
        // With the school code 10001 in "str", the request path ends in the token, a slash and
        // 10001; a missing extra puts the text null in its place.
        EasyHttp.get(HttpApi.artEnrollRule + AppData.Token + "/" + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrollRule.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "artEnrollRule.onSuccess: " + o);
                        // A body that contains msg anywhere is treated as having no list, and
                        // nothing is added.
                        if (!o.contains("msg")) {
                            // Adds to whatever list already holds; calling artEnrollRule again
                            // would duplicate every rule.
                            list.addAll(GsonUtils.josnToModule(o, CatalogBean.class).getList());
                        }
                        // Set after the response, so the empty row appears only when list is still
                        // empty, never during loading.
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
}
