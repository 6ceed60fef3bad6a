/*
 * Shows one specialty's introduction above a paged list of schools that offer it. initData reads
 * the Intent extras, sets the title, and then starts getSchoolList and schoolInfoSpeIntro. The
 * refresh layout's pull and load-more gestures change the page counter current and call
 * getSchoolList again, which appends each page to schoolList, the list the adapter displays. A row
 * tap either toggles the follow state through setFocus, which edits that row in place, or opens
 * UniversityInfoActivity for the row's school code.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.major;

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

public class MajorIntroduceActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tf_major)
    TagFlowLayout tfMajor;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    MajorIntrduceAdapter adapter;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    /**
     * This list is the adapter's data source. Refresh only clears it and getSchoolList only
     * extends it, so the adapter's reference stays valid.
     */
    List<SchoolListBean.ListBean> schoolList;
    List<String> stringList;
    /**
     * id selects the introduction request and speName the school list request; both come from
     * Intent extras.
     */
    String id;
    /**
     * Page number sent in the school list path, starting at 1 and kept in step with the pages
     * actually loaded.
     */
    int current = 1;
    String speName, flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_major_introduce;
    }

    @Override
    protected void initView() {
        adapter = new MajorIntrduceAdapter(R.layout.item_volunteer_university_query, schoolList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the page before requesting it, and onError steps it back, e.g. 3
                // becomes 4 and returns to 3 if page 4 fails.
                current++;
                getSchoolList();
                // Closes the footer after a fixed 2000 ms, whenever the request actually
                // completes.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                current = 1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                schoolList.clear();
                getSchoolList();
                refreshlayout.finishRefresh(2000);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_follow toggles the follow mark, and a click on any other child id opens that
                // school's detail screen.
                switch (view.getId()) {
                    case R.id.tv_follow:
                        setFocus(schoolList.get(position).getCode(),position);
                        break;
                    default:
                        go(UniversityInfoActivity.class,schoolList.get(position).getCode());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        schoolList = new ArrayList<>();
        stringList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            stringList.add("i");
        }
        id = getIntent().getStringExtra("id");
        speName = getIntent().getStringExtra("name");
        flag=getIntent().getStringExtra("flag");
        // The title is the school name followed directly by the specialty name, with no separator.
        nameTv.setText(getIntent().getStringExtra("schoolName")+speName);
        getSchoolList();
        schoolInfoSpeIntro();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    public void getSchoolList() {
        createLoadingDialog();
        // The path is the page, a fixed "10" segment and the specialty name, e.g. page 2 for
        // speName X gives schoolInfoschoolList + "2/10/X".
        EasyHttp.get(HttpApi.schoolInfoschoolList+current + "/10/" + speName).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                closeDialog();
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page; page 1 is left as it is.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolList.onSuccess: "+s );
                schoolList.addAll(GsonUtils.josnToModule(s,SchoolListBean.class).getList());
                // The adapter shows this view only while schoolList is empty, e.g. when page 1
                // returns no rows.
                adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    public void schoolInfoSpeIntro() {
        EasyHttp.get(HttpApi.schoolInfoSpeIntro+id).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: "+s );
                // Parses only when the raw response contains the fixed marker text; otherwise, as
                // on error, contentTv keeps its layout text.
                if(s.contains("成功")){
                    contentTv.setText(Html.fromHtml(GsonUtils.josnToModule(s, MajorIntroduceInfoBean.class).getData().getIntro1()));
                    // Rendered text shorter than 3 characters counts as no introduction, e.g. an
                    // empty intro gives length 0 and is replaced by a fixed placeholder.
                    if(contentTv.getText().length()<3){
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

    public void setFocus(String schoolCode, int position) {
        EasyHttp.get(
                HttpApi.setFocus+ AppData.Token + "/" + schoolCode + "/0").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: "+ s);
                if(s.contains("成功")){
                    // Flips the local mark without reloading: a value containing "1" becomes "0"
                    // and anything else becomes "1". Only that row is then redrawn.
                    if(schoolList.get(position).getIsFoucs().contains("1")){
                        schoolList.get(position).setIsFoucs("0");
                    }else {
                        schoolList.get(position).setIsFoucs("1");
                    }
                    adapter.notifyItemChanged(position);

                }else {
                    // A response without the marker text leaves the row unchanged and only shows a
                    // fixed message.
                    showToast("操作失败，请稍后再试");
                }

            }
        });
    }
}
