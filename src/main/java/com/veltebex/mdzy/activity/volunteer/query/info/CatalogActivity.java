/*
 * Shows a school's enrollment catalog text. initData requests the catalog by appending the intent
 * extra "str" to the endpoint. On success, the returned data string is rendered as HTML in
 * contentTv. A loading dialog is shown for the request and closed on error and on completion, and
 * the back image finishes the activity.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 学校招生目录
 */
public class CatalogActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_catalog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        recruitmentIntro();
    }

    /**
     * Appends the raw extra to the URL; when the extra is absent, string concatenation turns null
     * into the text "null".
     */
    public void recruitmentIntro() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.recruitmentIntro + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "recruitmentIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "recruitmentIntro.onSuccess: " + s);
                        // Success is a substring test on the whole raw body, not a parsed status
                        // field. When it fails, contentTv is left untouched.
                        if (s.contains("成功")) {
                            BaseBean baseBean = GsonUtils.josnToModule(s, BaseBean.class);
                            String data = baseBean.getData();
                            // Null or empty data leaves contentTv unchanged; otherwise
                            // Html.fromHtml turns the markup into styled text.
                            if (!StringUtils.isEmpty(data)) {
                                contentTv.setText(Html.fromHtml(data));
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the dialog after a completed request, and onError closes it on
                        // the failure path.
                        closeDialog();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
