// Stand-in for appkefu (not served): a plain chat-service stand-in; no chat server exists here, so the calls are logged and open nothing.
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.util.Log;

public final class KFAPIs {

    private static final String TAG = "KFAPIs";

    private KFAPIs() {
    }

    public static void visitorLogin(Context context) {
        Log.i(TAG, "visitorLogin");
    }

    public static void setTagNickname(String nickname, Context context) {
        Log.i(TAG, "setTagNickname " + nickname);
    }

    public static void startChat(Context context, String workgroupName, String title, String productInfo,
                                 boolean showInput, int historyCount, String avatarUrl, String greeting,
                                 boolean showSettings, boolean showEmptyHistory, Object extra) {
        Log.i(TAG, "startChat " + workgroupName + " " + title);
    }
}
