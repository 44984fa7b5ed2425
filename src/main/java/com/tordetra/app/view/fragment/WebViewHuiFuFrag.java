package com.tordetra.app.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.Frag_webview;

/**
 * Depository page (WebViewHuiFuAct; extras url, title, type bindcard / sign / absent): shows the
 * page the server returned. When the page finishes it goes to a ".../depository/return?msg=..."
 * address: the screen toasts msg and closes, and the account tab reloads the account state.
 */
public class WebViewHuiFuFrag extends BasicFragment<Frag_webview> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getActivity().getIntent().getStringExtra("title"), null);
        WebView webView = viewHolder.web_view;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return finished(url) || super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(getActivity().getIntent().getStringExtra("url"));
    }

    /** True (and the screen closes) when url is the depository's return address. */
    boolean finished(String url) {
        if (url == null || !url.contains("/depository/return")) {
            return false;
        }
        AppTools.toast(Uri.parse(url).getQueryParameter("msg"));
        ActivityUtils.pop(getActivity());
        return true;
    }
}
