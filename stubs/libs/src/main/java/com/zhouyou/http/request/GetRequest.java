/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): a GET request.
 */
package com.zhouyou.http.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void applyMethod(Request.Builder builder) {
        builder.get();
    }
}
