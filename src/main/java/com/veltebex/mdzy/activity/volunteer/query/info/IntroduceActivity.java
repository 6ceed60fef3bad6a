/*
 * Shows a school's introduction. initView sets the title from the extra "title" and requests the
 * introduction for the code in the extra "str", which fills contentTv on success. The request runs
 * from initView while initData stays empty. It shows a loading dialog that onError and onCompleted
 * both close, and the back image finishes the activity.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.SchoolInfoIntroduceBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.name_tv)
    TextView nameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_introduce;
    }

    @Override
    protected void initView() {
        // Extras must be present, since getExtras is dereferenced directly.
        Bundle extras = getIntent().getExtras();
        nameTv.setText(extras.getString("title"));
        schoolFriend(extras.getString("str"));
    }

    @Override
    protected void initData() {

    }

    //学校院校信息-学校介绍
    public void schoolFriend(String schoolCode) {
        createLoadingDialog();
        // A null code would be appended as the text "null" by string concatenation.
        EasyHttp.get(HttpApi.schoolInfoIntro + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolFriend.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolFriend.onSuccess: " + s);
                        // Success is a substring test on the raw body; when it fails, contentTv is
                        // left as it was.
                        if (s.contains("成功")) {
                            SchoolInfoIntroduceBean schoolInfoIntroduceBean = GsonUtils.josnToModule(s, SchoolInfoIntroduceBean.class);
                            SchoolInfoIntroduceBean.DataBean data = schoolInfoIntroduceBean.getData();
                            // Concatenating with "" turns a null intro into the text "null".
                            contentTv.setText("" + data.getIntro());
                        }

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
