/*
 * Shows one item's enrollment text as HTML: initData takes "title" and "id" extras from the
 * launching intent, puts the title in titleTv, and osEnroll requests the text for that id using
 * the stored token. Only a reply that passes the success check and has non-empty enroll text is
 * rendered into tv; in every other case tv keeps the text it already had. The loading dialog
 * opened before the request is closed in both callbacks.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.university.info.RequirementBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class RequirementActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.title_tv)
    TextView titleTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_university_info_requirement;
    }

    /**
     * No view setup is needed here; all content is filled in by initData and the request callback.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // getExtras returns null for an intent with no extras, so callers must always pass both
        // the title and the id.
        Bundle b = getIntent().getExtras();
        titleTv.setText(b.getString("title"));
        osEnroll(b.getString("id"));
    }

    public void osEnroll(String id) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.osEnroll + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osEnroll.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "osEnroll.onSuccess: " + s);
                        // A reply is handled only if its text contains the literal "成功" anywhere;
                        // any other reply leaves tv unchanged but still closes the dialog.
                        if (s.contains("成功")) {
                            RequirementBean bean = GsonUtils.josnToModule(s, RequirementBean.class);
                            RequirementBean.DataBean dataBean = bean.getData();
                            // Null or zero-length enroll text is skipped, so tv is never blanked
                            // by an empty field.
                            if (!StringUtils.isEmpty(dataBean.getEnroll())) {
                                // Html.fromHtml turns markup such as <b>x</b> into styled text, so
                                // the server's HTML shows formatted instead of as raw tags.
                                tv.setText(Html.fromHtml(dataBean.getEnroll()));
                            }
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Only the back icon is wired here, so the handler needs no view argument.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
