/*
 * Shows the detail page for one overseas major. initData reads an id from the launching intent,
 * and osSpeDetails fetches that record using the stored token and the id. It then fills the title
 * and a combined HTML body. The loading dialog opened before the request is closed on both the
 * error path and the success path, and the back image just finishes the activity.
 */
package com.veltebex.mdzy.activity.overseas.major;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.major.DetailBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class InfoActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The id arrives as a string extra under the key "str" and is passed straight into the
        // request path.
        String id = intent.getStringExtra("str");
        osSpeDetails(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_major_info;
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    public void osSpeDetails(String id) {
        createLoadingDialog();
        // The URL is the base path plus token, a slash and the id, so token "abc" and id "12" give
        // a path ending in "abc/12".
        EasyHttp.get(HttpApi.osSpeDetails + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osSpeDetails.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osSpeDetails.onSuccess: " + response);
                        // Success is judged by the raw text containing "成功" rather than by parsed
                        // fields; otherwise only the title changes to "无数据" and the body view
                        // keeps its old text.
                        if (response.contains("成功")) {
                            DetailBean detailBean = GsonUtils.josnToModule(response, DetailBean.class);
                            tv1.setText(detailBean.getData().getTitle());
                            // The left and right detail fragments are joined into one HTML string
                            // before parsing, so both render in the single content view.
                            contentTv.setText(Html.fromHtml(detailBean.getData().getLeftDetails() + detailBean.getData().getRightDetails()));
                        } else {
                            tv1.setText("无数据");
                        }
                        // The dialog is closed here after the views are filled; onCompleted does
                        // not close it in this class.
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
