package com.tordetra.app.view.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Web page screen: title bar and the page.
 */
public class Frag_webview extends BasicViewHolder {
    public WebView web_view;
    public TextView title_name;
    public View ic_back;
}
