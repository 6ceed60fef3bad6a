/*
 * Shows one major's introduction together with a paged list of schools that offer it. initData
 * reads the major id, major name, school name and flag from the intent. It then starts two
 * independent requests: one for the school list and one for the introduction text. Pull-to-refresh
 * resets the page and clears the list before refetching. Load-more advances the page and appends.
 * Tapping a row's follow button toggles its follow state through the server. Any other child click
 * opens that school's detail screen.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info.major;

import android.text.Html;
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
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.info.MajorIntrduceAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.MajorIntroduceInfoBean;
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
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class XingaokaoMajorIntroduceActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tf_major)
    TagFlowLayout tfMajor;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_tv)
    TextView contentTv;
    List<String> stringList;
    List<SchoolListBean.ListBean> schoolList;
    MajorIntrduceAdapter adapter;
    /**
     * Page counter for the school list, starting at 1. Load-more raises it, and a failed request
     * for a later page lowers it again.
     */
    int current = 1;
    /**
     * id selects the introduction. speName selects the school list and also forms part of the
     * header text.
     */
    String id, speName,flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_major_introduce;
    }

    @Override
    protected void initView() {
        adapter = new MajorIntrduceAdapter(R.layout.item_volunteer_university_query, schoolList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Content ignores touches while the header or footer is active, so rows cannot be tapped
        // while the list is being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                // The counter is raised before the request, so getSchoolList asks for the next
                // page. If that request fails, onError steps it back; for example, 2 becomes 3 and
                // then returns to 2.
                current++;
                getSchoolList();
                // The footer closes after 2000 ms, whether or not the response has arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                current = 1;
                // Clearing before the request lets page 1 replace the old rows instead of being
                // appended after them.
                schoolList.clear();
                getSchoolList();
                refreshLayout.finishRefresh(2000);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_follow: //点击关注或未关注
                        // The follow request and its state flip use the row at this position.
                        setFocus(schoolList.get(position).getCode(), position);
                        break;
                    default:
                        // Any child click other than the follow button opens the school's detail
                        // screen with its code.
                        go(UniversityInfoActivity.class, schoolList.get(position).getCode());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        schoolList = new ArrayList<>();
        stringList = new ArrayList<>();
        for (int x = 0; x < 20; x++) {
            stringList.add("i");
        }
        id = getIntent().getStringExtra("id");
        speName = getIntent().getStringExtra("name");
        flag = getIntent().getStringExtra("flag");
        // The header is the school name followed by the major name. A missing extra shows up as
        // the text null.
        nameTv.setText(getIntent().getStringExtra("schoolName") + speName);
        getSchoolList();
        schoolInfoSpeIntro();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    /**
     * 学校列表
     */
    public void getSchoolList() {
        createLoadingDialog();
        // The path is the page number, then /10/, then the major name. For example, page 2 gives
        // ...2/10/<speName>.
        EasyHttp.get(HttpApi.schoolInfoschoolList + current + "/10/" + speName)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        // Only pages after the first are rolled back, so the counter never drops
                        // below 1.
                        if (current > 1) current--;
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSchoolList.onSuccess: " + s);
                        SchoolListBean schoolListBean = GsonUtils.josnToModule(s, SchoolListBean.class);
                        schoolList.addAll(schoolListBean.getList());
                        // Sets the layout that is shown when schoolList ends up empty.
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
     * 专业介绍
     */
    public void schoolInfoSpeIntro() {
        // Failures are ignored, so contentTv keeps whatever it showed before.
        EasyHttp.get(HttpApi.schoolInfoSpeIntro + id).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: " + s);
                // Only a response containing the success text is parsed. Any other body leaves the
                // introduction unchanged.
                if (s.contains("成功")) {
                    MajorIntroduceInfoBean majorIntroduceInfoBean =
                            GsonUtils.josnToModule(s, MajorIntroduceInfoBean.class);
                    contentTv.setText(Html.fromHtml(majorIntroduceInfoBean.getData().getIntro1()));
                    // The length check uses the rendered text, not the raw HTML, so markup with
                    // fewer than three visible characters is replaced by the placeholder.
                    if (contentTv.getText().length() < 3) {
                        contentTv.setText("暂无专业介绍");
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 收藏取消
     */
    public void setFocus(String id, int position) {
        // The path is the token, then the school code, then a fixed 1. The same request is sent
        // whether the school is being followed or unfollowed.
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + id + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "onSuccess: " + result);
                        if (result.contains("成功")) {
                            // Flips the row's state based on whether it contains 1: 1 becomes 0,
                            // and anything else becomes 1. The new value is also copied into
                            // AppData.xingaokaoIsFocus.
                            if (schoolList.get(position).getIsFoucs().contains("1")) {
                                schoolList.get(position).setIsFoucs("0");
                                AppData.xingaokaoIsFocus="0";
                            } else {
                                schoolList.get(position).setIsFoucs("1");
                                AppData.xingaokaoIsFocus="1";
                            }
                            // Only the changed row is redrawn.
                            adapter.notifyItemChanged(position);
                        } else {
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });
    }
}
