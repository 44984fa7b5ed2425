package com.tordetra.app.utils;

import android.app.Activity;
import android.net.Uri;

/**
 * The object the web pages see as window.webReturn. No page-called method is known, so it
 * offers none yet.
 */
public class WebReturn {

    public WebReturn(Activity activity, String type) {
    }

    /**
     * Whether link is an https page of page's own host. Only such links load in a view that runs
     * script and this object; the views open any other address in the browser.
     */
    public static boolean onHostOf(String page, String link) {
        return link.startsWith("https://" + Uri.parse(page).getHost() + "/");
    }
}
