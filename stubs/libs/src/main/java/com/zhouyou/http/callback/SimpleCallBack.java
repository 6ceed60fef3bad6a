/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the callback the app passes to
 * execute(); with SimpleCallBack<String> onSuccess receives the answer's body as text.
 */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
