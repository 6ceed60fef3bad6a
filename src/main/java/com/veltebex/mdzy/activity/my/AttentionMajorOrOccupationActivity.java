/*
 * Lists the majors or occupations the user follows, ten per page. Any "str" extra other than
 * "occupation", including none, counts as the major list. getList appends each page to list, which
 * the adapter shows, and appends each row's code to codeList in the same order. Row clicks and
 * unfollow both look up codeList by position, so the two lists must stay aligned. Pull-to-refresh,
 * onRestart and load-more change the current page number and then call getList. A successful
 * unfollow removes the row from both lists.
 */
package com.veltebex.mdzy.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.major.query.InfoActivity;
import com.veltebex.mdzy.activity.occupation.OccupationInfoActivity;
import com.veltebex.mdzy.adapter.my.AttentionMajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.AttentionMajorBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注专业 / 关注职业: the "str" extra is "major" or "occupation". Rows open the major or
 * occupation detail; tv_follow unfollows.
 */
public class AttentionMajorOrOccupationActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;

    String type;
    /**
     * A 1-based page number. Load-more raises it, while refresh and onRestart reset it to 1.
     */
    int current = 1;
    List<AttentionMajorBean.ListBean> list = new ArrayList<>();
    /**
     * The code of each row, in list order (the row bean carries only the names).
     */
    List<String> codeList = new ArrayList<>();
    AttentionMajorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention_major;
    }

    @Override
    protected void initView() {
        // Called in initView, which reads type; with type still null at that point, isMajor()
        // gives the major title.
        titleTv.setText(isMajor() ? "关注专业" : "关注职业");
        adapter = new AttentionMajorAdapter(R.layout.item_my_attention_major, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (isMajor()) {
                    // Majors pass the bare code string. Occupations pass a Bundle with the code
                    // and focus set to "1".
                    go(InfoActivity.class, codeList.get(position));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", codeList.get(position));
                    bundle.putString("focus", "1");
                    go(OccupationInfoActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                setFocus(position);
            }
        });
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(context));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again, so a failed page
                // can be fetched again.
                current++;
                getList();
                // This stops the load-more spinner after 2000 ms whether or not the reply has
                // arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both lists are cleared together before the fetch, so positions stay aligned from
                // the first row.
                current = 1;
                list.clear();
                codeList.clear();
                getList();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("str");
        getList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A detail screen may have unfollowed a row: reload the first page.
        current = 1;
        list.clear();
        codeList.clear();
        getList();
    }

    boolean isMajor() {
        return !"occupation".equals(type);
    }

    /**
     * 获取关注的专业或职业
     */
    public void getList() {
        createLoadingDialog();
        // Builds base + token + "/" + page + "/10". For example, page 2 of the major list ends in
        // "/2/10".
        String url = (isMajor() ? HttpApi.userInfoSpe : HttpApi.userInfoPro) + AppData.Token + "/" + current + "/10";
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "getList.onError: " + e);
                        // Only pages after the first are rolled back, so current never drops below
                        // 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // A reply containing "msg" is treated as a failure: nothing is added, and
                        // load-more keeps its last state.
                        if (!s.contains("msg")) {
                            AttentionMajorBean bean = GsonUtils.josnToModule(s, AttentionMajorBean.class);
                            if (bean.getList() != null) {
                                list.addAll(bean.getList());
                                // The codes are read from the raw JSON "list" array, in the same
                                // order as the parsed rows.
                                JsonArray rows = JsonParser.parseString(s).getAsJsonObject().getAsJsonArray("list");
                                for (JsonElement row : rows) {
                                    JsonObject o = row.getAsJsonObject();
                                    // A row with no code still adds "" so that codeList keeps one
                                    // entry per row.
                                    codeList.add(o.has("code") ? o.get("code").getAsString() : "");
                                }
                            }
                            // Load-more stays on while fewer rows are shown than the server count.
                            // With count "25", it is on after 10 and after 20 rows, and off at 25.
                            // A count that does not parse becomes 0 and turns load-more off.
                            rvSmartRefresh.setEnableLoadMore(list.size() < parseCount(bean.getCount()));
                        }
                        // The empty view is set on each successful reply; it shows whenever the
                        // list is still empty.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    int parseCount(String count) {
        try {
            // A null count also throws NumberFormatException here, so it gives 0.
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 取消关注: the follow request toggles, so sending it for a followed row unfollows it.
     */
    public void setFocus(final int position) {
        // The base URL depends on the list type, and the row's code comes from codeList at the
        // tapped position.
        String url = (isMajor() ? HttpApi.specialtySetFocus : HttpApi.professionSetFocus) + AppData.Token + "/" + codeList.get(position);
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s.contains("成功")) {
                            // The code is removed first, so codeList and the adapter's rows shift
                            // by the same position.
                            codeList.remove(position);
                            adapter.remove(position);
                        } else {
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
