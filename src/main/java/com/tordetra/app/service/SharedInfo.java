package com.tordetra.app.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tordetra.app.bean.RUserInfoBean;

/**
 * The logged-in user: the login reply kept as JSON in SharedPreferences "shared_info" (key
 * "user"), so it lasts across restarts. It is read from there on every call, so it always
 * follows the running application's storage.
 */
public class SharedInfo {

    private static final String FILE_NAME = "shared_info";
    private static final String KEY_USER = "user";
    private static SharedInfo instance;

    private final Gson gson = new Gson();

    private SharedInfo() {
    }

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public RUserInfoBean getUserInfoBean() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, RUserInfoBean.class);
    }

    /**
     * Stores the user (null logs out) and keeps MyApplication's isLand in step.
     */
    public void setUserInfoBean(RUserInfoBean bean) {
        if (bean == null) {
            prefs().edit().remove(KEY_USER).apply();
        } else {
            prefs().edit().putString(KEY_USER, gson.toJson(bean)).apply();
        }
        MyApplication.getInstance().isLand = bean != null;
    }

    /**
     * The stored user's token, "" when there is none.
     */
    public String gettToken() {
        RUserInfoBean bean = getUserInfoBean();
        if (bean == null || bean.getData() == null || bean.getData().getToken() == null) {
            return "";
        }
        return bean.getData().getToken();
    }
}
