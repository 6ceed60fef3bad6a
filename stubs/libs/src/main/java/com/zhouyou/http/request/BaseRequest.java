/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the common part of a request
 * builder: path and execute(), which sends the request through EasyHttp's OkHttp client on a
 * background thread and posts the outcome to the main looper (a 2xx answer's body to
 * onSuccess then onCompleted; a non-2xx answer or an IO failure to onError as an ApiException).
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected boolean timeStamp;

    protected BaseRequest(String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * Only recorded: in the library a time stamp is added by an interceptor set up at init, and the
     * app sets none up.
     */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    /** The path resolved against the base URL (an absolute URL stays as it is); null if invalid. */
    protected HttpUrl resolveUrl() {
        String baseUrl = EasyHttp.getBaseUrl();
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return base != null ? base.resolve(url) : HttpUrl.parse(url);
    }

    /** Sets method and body on the builder. */
    protected abstract void applyMethod(Request.Builder builder);

    public Disposable execute(final CallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final CallDisposable disposable = new CallDisposable();
        HttpUrl httpUrl = resolveUrl();
        if (httpUrl == null) {
            deliverError(main, disposable, callBack,
                    new ApiException("请求地址无效: " + url));
            return disposable;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        applyMethod(builder);
        Call call = EasyHttp.getOkHttpClient().newCall(builder.build());
        disposable.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, disposable, callBack,
                        new ApiException("网络连接失败，请稍后重试", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(main, disposable, callBack, new ApiException("服务器错误(" + response.code() + ")"));
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null || disposable.isDisposed()) {
                            return;
                        }
                        callBack.onSuccess(body);
                        callBack.onCompleted();
                    }
                });
            }
        });
        return disposable;
    }

    private static void deliverError(Handler main, final CallDisposable disposable, final CallBack<String> callBack,
                                     final ApiException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null && !disposable.isDisposed()) {
                    callBack.onError(e);
                }
            }
        });
    }

    /** Cancels the request and drops its callback. */
    private static final class CallDisposable implements Disposable {
        volatile Call call;
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
