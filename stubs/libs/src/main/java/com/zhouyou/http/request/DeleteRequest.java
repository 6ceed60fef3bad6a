/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): a DELETE request; its body is the JSON
 * given to upJson, else the params as a form.
 */
package com.zhouyou.http.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}
