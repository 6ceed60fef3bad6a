/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the failure handed to
 * CallBack.onError (a non-2xx answer, or a request that got no answer), with a message the app shows
 * to the user.
 */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(String message) {
        this(message, null);
    }
}
