/*
 * Loads and lists records for one item chosen on an earlier screen: initData reads "title" and
 * "id" extras from the launching intent, shows the title in nameTv, and starts osSpeIntro with the
 * id. The reply is parsed into list, which the MajorAdapter built in initView shows in a vertical
 * RecyclerView. A loading dialog covers the request and is closed in both the error and the
 * success callbacks.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.university.info.MajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.university.info.MajorListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MajorActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.name_tv)
    TextView nameTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_university_info_major;
    }
    MajorAdapter adapter;
    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MajorAdapter(R.layout.item_overseas_university_info_major, list);
        rv.setAdapter(adapter);
    }
    List<MajorListBean.ListBean> list;
    @Override
    protected void initData() {
        list=new ArrayList<>();
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the next line would then throw.
        Bundle b = getIntent().getExtras();
        nameTv.setText(b.getString("title"));
        osSpeIntro(b.getString("id"));
    }


    public void osSpeIntro(String id) {
        createLoadingDialog();
        // The URL is the endpoint base followed by the token, a slash and the id; for example,
        // token abc with id 7 gives the base plus "abc/7".
        EasyHttp.get(HttpApi.osSpeIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osSpeIntro.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "osSpeIntro.onSuccess: " + s);
                        // A body with "msg" anywhere in it is not parsed; any other body has its
                        // list appended, so the records are added to whatever list already holds.
                        if (!s.contains("msg")){
                            list.addAll(GsonUtils.josnToModule(s,MajorListBean.class).getList());
                        }
                        // The empty view is set on each successful reply, so the adapter shows it
                        // whenever list is still empty after the append.
                        adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
    /**
     * Both back and share are sent here, but only back has an action, so a click on share does
     * nothing.
     */
    @OnClick({R.id.back_img, R.id.img_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finishSelf();
        }
    }
}
