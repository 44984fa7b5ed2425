/*
 * Shows a web page inside the app, using the url, title and type extras from the host activity's
 * intent. It turns on JavaScript and exposes a WebReturn bridge as window.webReturn, built with
 * the same type value. It also sets up zoom and a single-column layout. The Back key steps through
 * the WebView's history before leaving the screen, and JavaScript alerts are shown as native
 * dialogs. MyWebViewClient checks every navigation the page starts: a URL containing "faile"
 * closes the activity, a URL that WebReturn.onHostOf accepts against the starting url loads in
 * place, and any other URL is handed to an outside app.
 */
package com.tordetra.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordetra.app.R;
import com.tordetra.app.utils.ToastUtils;
import com.tordetra.app.utils.WebReturn;
import com.tordetra.app.view.viewholder.Frag_webview;

public class TestWebViewMarkFrag extends BasicFragment<Frag_webview> {
    /**
     * The starting page. MyWebViewClient also compares each new navigation against it to decide
     * whether it stays inside the WebView.
     */
    private String url;
    private String title;
    private String type;
    public Dialog dialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        // The size extra is read here, but its value is not kept.
        intent.getIntExtra("size", 0);
        setHeader(true, title, null);
        viewHolder.web_view.loadUrl(url);
        System.out.println("跳转的url"+url);
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);
        //.第二个参数:给此js定义一个名称,方便前端调用,一般为交互名称.它将在window上注册
        viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(), type), "webReturn");//js调用java方法....java方法必须写在WebReturn类中,这样js才能通过window.webReturn.xxx调用
        WebSettings setting = viewHolder.web_view.getSettings();
        //支持双击缩放
        setting.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        setting.setBuiltInZoomControls(true);
        //设置此属性，可任意比例缩放
        setting.setUseWideViewPort(true);

        //单列布局
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //按屏幕宽度缩放页面
        setting.setLoadWithOverviewMode(true);

        viewHolder.web_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // When there is history, both the key-down and key-up events are consumed, but the
                // WebView only goes back on key-up. One press therefore goes back one page.
                // Without history the method returns false, so the activity handles Back as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && viewHolder.web_view.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        viewHolder.web_view.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        // 重写此方法，如果不重写，会这样在系统的浏览器上打开网页
        viewHolder.web_view.setWebViewClient(new MyWebViewClient());
        // 设置浏览器支持
        viewHolder.web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The page's script waits until result is confirmed. The only button calls
                // confirm, and setCancelable(false) blocks dismissing the dialog any other way.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                                System.out.println(which + "什么 ");
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });


    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("拦截");
            // This is a plain substring test on the whole URL, so "faile" anywhere in it,
            // including in the query, triggers the toast and closes the activity.
            if (url.contains("faile")) {
                ToastUtils.showShort(url);
                getActivity().finish();
            } else if (WebReturn.onHostOf(TestWebViewMarkFrag.this.url, url)) {
                view.loadUrl(url);
            } else {
                // Other links open in whatever app handles ACTION_VIEW. If no app matches,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }

        //页面开始
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("开始加载..............");
        }

        //页面完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println("加载完成......................");
        }

        //加载错误
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

    }

    /**
     * 生成富友开户注册的webview表单
     */
    private String createWebForm() {
        // Builds an HTML form that posts fixed hidden fields to the registration action. It takes
        // no arguments, so every value, including the order number and notify URLs, comes from the
        // literals below.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<form action='https://jzh-test.fuiou.com/jzh/app/appWebReg.action' method='post'>");
        stringBuilder.append("<input type='hidden' name='ver' value='0.44'/>");//版本号
        stringBuilder.append("<input type='hidden' name='mchnt_cd' value='YOUR_MERCHANT_ID'/>");//商户号
        stringBuilder.append("<input type='hidden' name='mchnt_txn_ssn' value='150849174175763'/>");//订单号
        stringBuilder.append("<input type='hidden' name='user_id_from' value=''/>");//用户号
        stringBuilder.append("<input type='hidden' name='mobile_no' value=''/>");//手机号
        stringBuilder.append("<input type='hidden' name='cust_nm' value=''/>");//姓名
        stringBuilder.append("<input type='hidden' name='certif_tp' value='0'/>");//证件类型
        stringBuilder.append("<input type='text' name='certif_id' value='000000000000000000'/>");//证件号码
        stringBuilder.append("<input type='hidden' name='email' value=''/>");//邮箱
        stringBuilder.append("<input type='hidden' name='city_id' value=''/>");//城市id
        stringBuilder.append("<input type='hidden' name='parent_bank_id' value=''/>");//银行id
        stringBuilder.append("<input type='hidden' name='bank_nm' value=''/>");//银行名字
        stringBuilder.append("<input type='hidden' name='capAcntNo' value=''/>");//银行卡号
        stringBuilder.append("<input type='hidden' name='page_notify_url' value='http://app.merchant.example/index.php/Fygurl/appwebreg_page_notify_url'/>");//同步地址
        stringBuilder.append("<input type='hidden' name='back_notify_url' value='http://app.merchant.example/index.php/Fygurl/appwebreg_back_notify_url'/>");//异步通知地址
        stringBuilder.append("<input type='hidden' name='signature' value='YOUR_SIGNATURE'/>");//数字签名

        stringBuilder.append("<input type='submit' value='u63d0u4ea4' /></form>");
        return stringBuilder.toString();
    }
}
