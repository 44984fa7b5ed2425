package com.tordetra.app.framework.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens and closes screens. The Intent given to push carries extras only; push sets the class.
 */
public class ActivityUtils {

    public static void push(Activity activity, Class<?> cls) {
        push(activity, cls, new Intent());
    }

    public static void push(Activity activity, Class<?> cls, Intent intent) {
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    public static void pop(Activity activity) {
        activity.finish();
    }

    /**
     * Opens cls in place of the current screen.
     */
    public static void replace(Activity activity, Class<?> cls) {
        push(activity, cls);
        activity.finish();
    }
}
