/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the failure handed to
 * CallBack.onError: the HTTP status of a non-2xx answer, or ERROR codes for a request that got no
 * answer, with a message the app shows to the user.
 */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    /** Codes of failures that have no HTTP status. */
    public static final class ERROR {
        /** The request could not be sent or its answer not read (no connection, timeout, ...). */
        public static final int NETWORK_ERROR = 1002;
        /** The URL could not be built from the base URL and the path. */
        public static final int INVALID_URL = 1007;

        private ERROR() {
        }
    }

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
