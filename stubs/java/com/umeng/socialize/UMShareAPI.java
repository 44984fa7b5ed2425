// Stand-in for Umeng social (not served): a plain sign-in service; the identity comes from the system property umeng.openid, none means the user cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {

    /** The action number reported for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Reports onStart, then onComplete with the signed-in user's profile (openid, unionid and uid
     * are the umeng.openid property; screen_name / name the umeng.name property, iconurl the
     * umeng.iconurl property, other keys empty), or onCancel when umeng.openid is not set.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String openid = System.getProperty("umeng.openid");
        if (openid == null || openid.isEmpty()) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        String name = System.getProperty("umeng.name", "");
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", openid);
        data.put("uid", openid);
        data.put("screen_name", name);
        data.put("name", name);
        data.put("iconurl", System.getProperty("umeng.iconurl", ""));
        data.put("gender", "");
        data.put("access_token", "");
        data.put("refresh_token", "");
        data.put("expires_in", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
