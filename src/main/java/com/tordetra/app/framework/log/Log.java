package com.tordetra.app.framework.log;

/**
 * The app's log: passes on to android.util.Log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
