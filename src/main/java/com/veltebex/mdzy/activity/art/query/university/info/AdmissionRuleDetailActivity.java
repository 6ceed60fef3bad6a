/*
 * Fetches the text of one admission rule and renders it in a WebView. initView looks up the title
 * and web views by id and sets the fixed title; initData then calls artRuleIntro, which requests
 * the rule for the id in the "str" extra and, for a body containing 操作成功, loads its intro into
 * webView as HTML. Because onSuccess uses webView, initView must have run before the response
 * arrives.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.art.query.info.NewsDetailBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 招生章程详情: the text of the rule whose id AdmissionRuleActivity passes in "str".
 */
public class AdmissionRuleDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Not bound by annotation: found with findViewById in initView, and null until then.
     */
    TextView titleTv;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_admission_rule_detail;
    }

    @Override
    protected void initView() {
        titleTv = findViewById(R.id.title_tv);
        webView = findViewById(R.id.web_view);
        titleTv.setText("招生章程详情");
    }

    @Override
    protected void initData() {
        artRuleIntro();
    }

    public void artRuleIntro() {
        createLoadingDialog();
        // An id of 42 passed in "str" makes the path end in the token, a slash and 42.
        EasyHttp.get(HttpApi.artRuleIntro + AppData.Token + "/" + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artRuleIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        // The dialog closes here and in onError; there is no onCompleted override.
                        closeDialog();
                        // Any body without 操作成功 leaves the WebView blank.
                        if (o.contains("操作成功")) {
                            String intro = GsonUtils.josnToModule(o, NewsDetailBean.class).getData().getIntro();
                            // A null base URL with text/html and utf-8 renders the intro string
                            // directly as the page; no address is loaded.
                            webView.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
                        }
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
