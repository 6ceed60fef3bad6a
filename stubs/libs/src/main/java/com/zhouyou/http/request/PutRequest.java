/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): a PUT request; its body is the JSON
 * given to upJson, else an empty form.
 */
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
