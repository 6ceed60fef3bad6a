/*
 * Opens a page from the launching intent: the title goes into the header, and "str" is loaded as a
 * URL or rendered as HTML. The back button closes the screen.
 */
package com.veltebex.mdzy.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

/**
 * Shows the "title" and the page "str" its caller passes: a URL when it starts with http, else an
 * HTML fragment.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // With a WebViewClient set, links inside the page load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        titleTv.setText(getIntent().getStringExtra("title"));
        String str = getIntent().getStringExtra("str");
        // A missing or empty "str" leaves the view blank while the title is still shown.
        if (StringUtils.isEmpty(str)) {
            return;
        }
        if (str.startsWith("http")) {
            webView.loadUrl(str);
        } else {
            webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
        }
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
