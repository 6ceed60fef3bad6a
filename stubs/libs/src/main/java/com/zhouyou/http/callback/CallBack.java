/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): what a request reports to. onStart
 * runs on the caller's thread when the request is sent; then on the main looper either
 * onSuccess(body) followed by onCompleted(), or onError(exception) alone.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
