/*
 * Stand-in for RxEasyHttp (com.zhouyou.http, not served here): the entry point. init(Application)
 * once, setBaseUrl(url) for the server, then get/post/put(path) give request builders whose
 * execute(callback) sends a real HTTP request through OkHttp 3 on OkHttp's own threads; a relative
 * path is resolved against the base URL, and the callback runs on the main looper. Requests to one
 * server go one at a time, in the order they were sent.
 */
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final long DEFAULT_TIMEOUT_SECONDS = 60;

    private static volatile EasyHttp instance;
    private static Application context;

    private final OkHttpClient okHttpClient;
    private volatile String baseUrl;

    private EasyHttp() {
        // daemon threads, so a finished run does not wait for idle request threads to time out
        ThreadFactory daemons = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "EasyHttp");
                t.setDaemon(true);
                return t;
            }
        };
        Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), daemons));
        // one request at a time per server, in the order sent: a screen that sends two requests
        // in a row (clear a list, then fill it) has them handled in that order
        dispatcher.setMaxRequestsPerHost(1);
        okHttpClient = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    /** Called once from the Application. */
    public static void init(Application app) {
        context = app;
    }

    /** The server that relative request paths are resolved against, e.g. "http://localhost:8080/". */
    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return getInstance().okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }
}
