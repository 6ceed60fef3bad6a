/*
 * Lists the majors one school offers. initData reads the "schoolCode" and "schoolName" extras and
 * calls artEnrollSpe, which requests the majors for that code, appends them to list and refreshes
 * the adapter that initView built over list; initView also shows schoolName as the title. This
 * class sets no item click listener, so any reaction to tapping a row comes from the adapter.
 * onSuccess uses adapter, so initView must have run before the response arrives.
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

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.info.UniversityDetailMajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.art.ArtSpeListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 开设专业 of one art university (extras "schoolCode", "schoolName"): its majors by type; a major
 * opens ArtMajorIntroduceActivity.
 */
public class ArtMajorActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Both are copied from the intent in initData; schoolCode feeds the request path and
     * schoolName the title.
     */
    String schoolCode, schoolName;
    /**
     * Shared with the adapter: the majors are appended here and shown after notifyDataSetChanged.
     */
    List<ArtSpeListBean.ListBean> list = new ArrayList<>();
    UniversityDetailMajorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_major;
    }

    @Override
    protected void initView() {
        // A missing "schoolName" extra yields null, which leaves the title empty.
        titleTv.setText(schoolName);
        adapter = new UniversityDetailMajorAdapter(R.layout.item_art_university_detail_major, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // initData runs before initView: the request needs the school's code
        schoolCode = getIntent().getStringExtra("schoolCode");
        schoolName = getIntent().getStringExtra("schoolName");
        artEnrollSpe();
    }

    public void artEnrollSpe() {
        createLoadingDialog();
        // A code of 10001 makes the path end in the token, a slash and 10001; a missing
        // "schoolCode" puts the text null there.
        EasyHttp.get(HttpApi.artEnrollSpe + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrollSpe.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Closed before parsing; with no onCompleted override, only onSuccess and
                        // onError close the dialog.
                        closeDialog();
                        // Any occurrence of msg in the body skips parsing, and the empty view then
                        // shows.
                        if (!s.contains("msg")) {
                            // Appends without clearing, so a repeated artEnrollSpe would list each
                            // major twice.
                            list.addAll(GsonUtils.josnToModule(s, ArtSpeListBean.class).getList());
                        }
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
