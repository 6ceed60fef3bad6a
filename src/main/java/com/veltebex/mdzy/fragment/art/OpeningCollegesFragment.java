/*
 * Lists the schools that offer a specialty, named by the "name" intent extra, ten per page.
 * Pull-to-refresh and load-more drive artSpeSchoolList through the shared page counter current,
 * and each response is appended to list, which the adapter shows directly. Tapping a row opens
 * ArtInfoActivity for a result and records clickedPosition and resultPending, so onActivityResult
 * can write the returned focus state back into that row. Tapping a row's child view toggles its
 * focus on the server through setArtFocus.
 */
package com.veltebex.mdzy.fragment.art;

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
import com.veltebex.mdzy.adapter.art.info.OpenAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.OpenUniversityBean;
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

public class OpeningCollegesFragment extends BaseFragment {
    private static final String TAG = "OpeningCollegesFragment";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    String speType;
    /**
     * Backing list for adapter; it is created in initData and afterwards only cleared or appended
     * to, so the adapter keeps seeing the same instance.
     */
    private List<OpenUniversityBean.ListBean> list;
    private OpenAdapter adapter;

    /**
     * One-based page number sent in the URL: load-more raises it before the request, refresh
     * resets it to 1, and a failed request lowers it again.
     */
    int current = 1;
    /**
     * The row tapped last and whether its result is still awaited; onActivityResult uses both and
     * always clears resultPending.
     */
    int clickedPosition = 0;
    boolean resultPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_art_university_detail_major_introduce_opening_colleges;
    }

    @Override
    protected void initView() {
        adapter = new OpenAdapter(R.layout.item_art_university_query, list);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id is passed as a string, with request code 0.
                goForResult(ArtInfoActivity.class, 0, "" + list.get(position).getId());
                clickedPosition = position;
                resultPending = true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setArtFocus("" + list.get(position).getId(), position);
            }
        });

        // Content is disabled while refreshing or loading, so rows cannot be tapped while list is
        // being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                artSpeSchoolList();
                // The indicator closes after a fixed delay, whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and rows are reset before the request, so page 1 replaces the old rows
                // instead of being appended after them.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                artSpeSchoolList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        speType = getActivity().getIntent().getStringExtra("name");
        artSpeSchoolList();
    }

    public void artSpeSchoolList() {
        createLoadingDialog();
        // For page 3 the path ends in token/3/10/speType, where 10 is the page size.
        EasyHttp.get(HttpApi.artSpeSchoolList + AppData.Token + "/" + current + "/10/" + speType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSpeSchoolList.onError: " + e);
                        // Undoes the advance made by onLoadMore so the next load-more asks for the
                        // same page again. For example, a failure on page 3 sets current to 2, and
                        // the next load-more requests 3. current never goes below 1.
                        if (current > 1) {
                            current--;
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSpeSchoolList.onSuccess: " + s);
                        // A body containing msg is treated as no data, and nothing is appended.
                        if (!s.contains("msg")) {
                            OpenUniversityBean openUniversityBean = GsonUtils.josnToModule(s, OpenUniversityBean.class);
                            list.addAll(openUniversityBean.getList());
                            adapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    public void setArtFocus(String id, int position) {
        EasyHttp.get(HttpApi.setArtFocus + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // The row's local state is flipped only after success: a value containing
                        // 1 becomes 0 and anything else becomes 1, and the new value is also
                        // stored in AppData.artIsFocus.
                        if (s.contains("成功")) {
                            if (list.get(position).getIsFocus().contains("1")) {
                                list.get(position).setIsFocus("0");
                                AppData.artIsFocus = "0";
                            } else {
                                list.get(position).setIsFocus("1");
                                AppData.artIsFocus = "1";
                            }
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked. Any data carrying a "str" extra supplies the
        // new focus value for clickedPosition, which assumes the list has not changed since the
        // tap.
        if (resultPending && data != null) {
            resultPending = false;
            list.get(clickedPosition).setIsFocus(data.getStringExtra("str"));
            adapter.notifyDataSetChanged();
        } else {
            resultPending = false;
        }
    }
}
