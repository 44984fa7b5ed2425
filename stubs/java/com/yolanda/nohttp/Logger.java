// Stand-in for NoHttp (not served): writes NoHttp's log lines to the Android log.
package com.yolanda.nohttp;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String msg) {
        Log.e("NoHttp", String.valueOf(msg));
    }
}
