package com.veltebex.mdzy.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.veltebex.mdzy.api.HttpApi;
import com.zhouyou.http.EasyHttp;

/**
 * Initialises the libraries. The server is a setting: the system properties mdzy.baseUrl and
 * mdzy.baseImageUrl, when set, replace HttpApi.baseUrl and HttpApi.baseImageUrl.
 */
public class MyApplication extends Application {
    /** Set to 1 once the title page has started in this process. */
    public static int APP_STATUS;

    @Override
    public void onCreate() {
        super.onCreate();
        HttpApi.baseUrl = System.getProperty("mdzy.baseUrl", HttpApi.baseUrl);
        HttpApi.baseImageUrl = System.getProperty("mdzy.baseImageUrl", HttpApi.baseImageUrl);
        Utils.init(this);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(HttpApi.baseUrl);
    }
}
