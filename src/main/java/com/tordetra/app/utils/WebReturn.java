package com.tordetra.app.utils;

import android.app.Activity;

/**
 * The object the web pages see as window.webReturn. No page-called method is known, so it
 * offers none yet.
 */
public class WebReturn {

    public WebReturn(Activity activity, String type) {
    }
}
