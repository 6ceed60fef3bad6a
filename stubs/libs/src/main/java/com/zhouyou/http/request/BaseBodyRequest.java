/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): a request with a body: the JSON
 * given to upJson (sent as application/json), else an empty form.
 */
package com.zhouyou.http.request;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected String json;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        return new FormBody.Builder().build();
    }

    /** The HTTP method: POST or PUT. */
    protected abstract String method();

    @Override
    protected void applyMethod(Request.Builder builder) {
        builder.method(method(), body());
    }
}
