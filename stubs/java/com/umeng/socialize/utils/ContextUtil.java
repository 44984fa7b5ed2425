// Stand-in for Umeng social (not served): gives the application context the SDK was last handed (or the running application's).
package com.umeng.socialize.utils;

import android.content.Context;

public final class ContextUtil {

    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext();
        }
    }

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                setContext((Context) app);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
