/*
 * Shows one school's list of subjects. initData reads schoolCode, schoolName and flag from the
 * launching Intent's extras and starts aceSubject, which fetches the list and appends it to
 * aceSubjectList. The adapter built in initView holds that same list object, so
 * notifyDataSetChanged after appending is all the refresh needs. A loading dialog covers the
 * request and is closed in onCompleted or onError.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.major;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.MajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.AceSubjectBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MajorActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Both come from Intent extras: schoolCode only forms the request path, while schoolName is
     * shown as the title and handed to the adapter.
     */
    String schoolCode, schoolName;
    MajorAdapter majorAdapter;
    String flag;
    /**
     * Shared with the adapter and filled in place, never reassigned after initData, so the adapter
     * sees each appended row.
     */
    List<AceSubjectBean.ListBean> aceSubjectList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_major;
    }

    @Override
    protected void initView() {
        nameTv.setText(schoolName);
        majorAdapter = new MajorAdapter(R.layout.item_volunteer_university_info_major_1, aceSubjectList, schoolName, flag);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(majorAdapter);
    }

    @Override
    protected void initData() {
        // The Intent must carry extras, because a null bundle would make the next line throw.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");
        flag=bundle.getString("flag");

        aceSubjectList = new ArrayList<>();

        aceSubject();
    }

    public void aceSubject() {
        createLoadingDialog();
        // The path is the base URL, the school code and a fixed trailing 0, e.g. code 10001 gives
        // aceSubject + "10001/0".
        EasyHttp.get(HttpApi.aceSubject + schoolCode + "/" + 0).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "aceSubject.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "aceSubject.onSuccess: " + s);
                // Appends rather than replaces, so a second aceSubject call would add the same
                // rows again.
                aceSubjectList.addAll(GsonUtils.josnToModule(s, AceSubjectBean.class).getList());
                majorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
