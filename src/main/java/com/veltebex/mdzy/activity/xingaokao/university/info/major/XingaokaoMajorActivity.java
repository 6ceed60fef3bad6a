/*
 * Shows the majors a school enrolls. initData reads schoolCode, schoolName and flag from the
 * launching intent's extras, then calls aceSubject, which opens a loading dialog and requests the
 * list. initView puts the school name in the header and binds a MajorAdapter over aceSubjectList.
 * The response is appended to that shared list, and the adapter is then told to redraw. The back
 * image finishes the screen.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info.major;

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
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class XingaokaoMajorActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    /**
     * Used only as a path segment of the request in aceSubject, after initData has read it from
     * the extras.
     */
    String schoolCode;
    MajorAdapter majorAdapter;
    /**
     * The adapter and the response handler share this list. initData creates it empty, and the
     * handler only appends to it.
     */
    List<AceSubjectBean.ListBean> aceSubjectList;
    String schoolName,flag;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_major;
    }

    @Override
    protected void initView() {
        nameTv.setText(schoolName);
        // schoolName and flag are passed by value at this call, so reassigning those fields
        // afterwards does not change what the adapter holds.
        majorAdapter = new MajorAdapter(R.layout.item_volunteer_university_info_major_1, aceSubjectList,schoolName,flag);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(majorAdapter);
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, and the getString calls below
        // would then throw.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");
        flag = bundle.getString("flag");
        aceSubjectList=new ArrayList<>();
        aceSubject();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
    /**
     * 院校招生专业
     */
    public void aceSubject() {
        createLoadingDialog();
        // The path is the token, then the school code, then a fixed 0. For example, schoolCode
        // 10001 gives .../<token>/10001/0.
        EasyHttp.get(HttpApi.aceSubject + AppData.Token + "/" + schoolCode + "/0")
                .execute(new SimpleCallBack<String>() {
                    // On failure the error is logged and the dialog closed, so the list stays empty.
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "aceSubject.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "aceSubject.onSuccess: " + s);
                        AceSubjectBean aceSubjectBean = GsonUtils.josnToModule(s, AceSubjectBean.class);
                        // Rows are appended, not replaced. If the parsed response has a null list,
                        // addAll throws.
                        aceSubjectList.addAll(aceSubjectBean.getList());
                        majorAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the dialog opened at the start of aceSubject. onError closes it
                        // separately for the failure path.
                        closeDialog();
                    }
                });
    }
}
