/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): a POST request; its body is the JSON
 * given to upJson, else an empty form.
 */
package com.zhouyou.http.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
