/*
 * Shows one news article: the activity sets up the WebView, then requests the article named by the
 * "str" intent extra. It fills the title, time and source text views and renders the article's
 * HTML detail in the WebView. A loading dialog opens before the request and closes on both success
 * and error. The back image finishes the activity.
 */
package com.veltebex.mdzy.activity.news;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.news.NewsInfoBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class NewsInfoActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.web_view)
    WebView webView;


    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // JavaScript is on, and the wide viewport with overview mode scales the page to the screen
        // width. Pinch zoom is allowed, but the on-screen zoom buttons are hidden.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //是否支持缩放
        settings.setSupportZoom(true);
        //是否调整缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        //缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);// 设置WebView加载图片资源

        // 设置默认的文本编码名称,以便在解码html页面时使用
        webView.getSettings().setDefaultTextEncodingName("utf-8");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initData() {
        advisoryInfo();
    }

    public void advisoryInfo() {
        createLoadingDialog();
        // The extra is appended directly to the advisoryInfo base path, so an extra "123" requests
        // the base path followed by "123".
        String str=getIntent().getStringExtra("str");
        EasyHttp.get(HttpApi.advisoryInfo+str).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The dialog is closed here as well, so a failed request does not leave the
                // loading indicator on screen.
                closeDialog();
                Log.e(TAG, "advisoryInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "advisoryInfo.onSuccess: " + s);
                // Only a response containing "成功" is parsed. Otherwise the views stay empty, but
                // the dialog is still closed below.
                if (s.contains("成功")) {
                    NewsInfoBean.DataBean data =
                            GsonUtils.josnToModule(s, NewsInfoBean.class).getData();
                    timeTv.setText(data.getDataTime());
                    titleTv.setText(data.getTitle());
                    infoTv.setText(data.getSource());
                    // The detail field is an HTML string rendered directly as UTF-8 text/html, not
                    // loaded from a URL.
                    webView.loadDataWithBaseURL(null, data.getDetail(), "text/html", "UTF-8", null);
                }
                closeDialog();
            }
        });
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }


}
