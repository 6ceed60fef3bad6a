/*
 * Shows the detail of one glossary entry as HTML in a WebView. initView sets up the WebView and
 * then calls glossaryIntro, which requests the entry whose id arrived in the launching intent's
 * "str" extra. The returned intro is loaded into the page, and a loading dialog covers the request
 * until the callback closes it. Tapping the back image finishes the screen.
 */
package com.veltebex.mdzy.activity.word;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.word.WordDetailBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class WordDetailActivity extends BaseActivity {
    private static final String TAG = "WordDetailActivity";

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // Every setting is applied before glossaryIntro starts the request, so all of them already
        // hold when the response HTML is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        //缩放操作
        webView.getSettings().setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        webView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);//设置字体显示大小，LARGEST最大，NORMAL一般
        //其他细节操作
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        webView.getSettings().setAllowFileAccess(false); //设置不可以访问文件
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        glossaryIntro();


    }

    /**
     * The URL is the glossaryIntro base plus AppData.Token, a slash and the raw "str" extra; for
     * example, token abc and extra 12 give glossaryIntro + "abc/12". The dialog is closed in
     * onError and again in onCompleted, so it is dismissed on either outcome.
     */
    public void glossaryIntro() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.glossaryIntro + AppData.Token + "/" + getIntent().getStringExtra("str"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "glossaryIntro.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "glossaryIntro.onSuccess: " + s);

                        // The body is parsed into WordDetailBean and only getData().getIntro() is
                        // shown, as text/html in UTF-8; with a null base URL the page loads as
                        // about:blank.
                        webView.loadDataWithBaseURL(null, GsonUtils.josnToModule(s, WordDetailBean.class).getData().getIntro(), "text/html", "UTF-8", null);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * The back image only closes this screen, with no further state to save.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
