/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the headers of a request. The app
 * only declares a field of this type and sends no headers of its own.
 */
package com.zhouyou.http.model;

public class HttpHeaders {
}
