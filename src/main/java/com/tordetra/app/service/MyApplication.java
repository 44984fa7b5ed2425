package com.tordetra.app.service;

import android.app.Application;

import com.yolanda.nohttp.NoHttp;

/**
 * The application named in the manifest. isLand reads as "a user is logged in": it starts from
 * the stored user and SharedInfo.setUserInfoBean keeps it in step.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public boolean isLand;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        isLand = SharedInfo.getInstance().getUserInfoBean() != null;
    }
}
