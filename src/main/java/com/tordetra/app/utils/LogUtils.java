package com.tordetra.app.utils;

import android.util.Log;

/**
 * Debug log: passes on to android.util.Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
