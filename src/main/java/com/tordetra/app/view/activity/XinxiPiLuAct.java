/*
 * Shows a disclosure screen with nine tabs, each loading its own page from the platform API into
 * one WebView. onCreate binds the views and sets the heading, then initTablayout builds the tabs,
 * loads the first page and maps each tab position to a URL. Every load goes through initWebview,
 * which reapplies the settings, back-key handling and clients. The url field is shared state: each
 * tab switch overwrites it, and MyWebViewClient checks followed links against it to decide between
 * loading them in place or handing them to an external app.
 */
package com.tordetra.app.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.utils.WebReturn;

/**
 * 信息披露
 */
public class XinxiPiLuAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    /**
     * Address of the page for the current tab; MyWebViewClient compares followed links against it,
     * so it must be updated before each initWebview call.
     */
    String url = "";
    private Unbinder bind;
    private String title;
    /**
     * Passed unchanged to every WebReturn bridge; nothing in this class assigns it, so it stays
     * the empty string.
     */
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinxi_pi_lu);
        // Binding must come before any field access below, since every @BindView field is null
        // until XinxiPiLuAct_ViewBinding fills it in.
        bind = ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        // The caller's "title" extra wins; the fixed heading is used only when StringUtil.isEmpty
        // reports the extra empty.
        if (StringUtil.isEmpty(title)) {
            titleName.setText("信息披露");
        } else {
            titleName.setText(title);
        }

        initTablayout();
    }

    private void initTablayout() {
        // The order of these nine addTab calls defines the positions 0 to 8 that onTabSelected
        // switches on, so inserting or reordering a tab means updating both places.
        xtablayout.addTab(xtablayout.newTab().setText("平台简介"));
        xtablayout.addTab(xtablayout.newTab().setText("组织信息"));
        xtablayout.addTab(xtablayout.newTab().setText("工商信息"));
        xtablayout.addTab(xtablayout.newTab().setText("安全保障"));
        xtablayout.addTab(xtablayout.newTab().setText("银行存管"));
        xtablayout.addTab(xtablayout.newTab().setText("运营情况"));
        xtablayout.addTab(xtablayout.newTab().setText("风控系统"));
        xtablayout.addTab(xtablayout.newTab().setText("重大事项"));
        xtablayout.addTab(xtablayout.newTab().setText("联系我们"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(0);
        // Tab 0 is selected before the listener is attached, so this selection does not fire
        // onTabSelected; that is why the first page is loaded explicitly right after.
        xtablayout.getTabAt(0).select();
        //默认显示平台简介
        url = "https://api.platform.example/v1/index/html5/id/8";
        initWebview(url);


        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each position sets url first and then reloads; a position outside 0 to 8 matches
                // no branch and leaves the current page showing.
                if(position==0){
                    // 平台简介
                    url = "https://api.platform.example/v1/index/html5/id/8";
                    initWebview(url);
                }else if(position==1){
                    // 组织信息
                    url = "https://api.platform.example/v1/index/html5/id/13";
                    initWebview(url);
                }else if(position==2){
                    // 工商信息
                    url = "https://api.platform.example/v1/index/html5/id/12";
                    initWebview(url);
                }else if(position==3){
                    // 安全保障
                    url = "https://api.platform.example/v1/index/html5/id/1";
                    initWebview(url);
                }else if(position==4){
                    // 银行存管
                    url = "https://api.platform.example/v1/index/html5/id/11";
                    initWebview(url);
                }else if(position==5){
                    // 运营情况
                    url = "https://api.platform.example/v1/index/html5/id/3";
                    initWebview(url);
                }else if(position==6){
                    // 风控系统
                    url = "https://api.platform.example/v1/index/html5/id/15";
                    initWebview(url);
                }else if(position==7){
                    // 重大事项
                    url = "https://api.platform.example/v1/index/html5/id/16";
                    initWebview(url);
                }else if(position==8){
                    // 联系我们
                    url = "https://api.platform.example/v1/index/html5/id/14";
                    initWebview(url);
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
            // Empty, so tapping the tab that is already selected does not reload or reset its
            // page.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview(String url) {
        //支持javascript
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a WebReturn instance to page scripts under the name "webReturn"; it only works
        // because JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new WebReturn(this, type), "webReturn");

        WebSettings setting = webView.getSettings();
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back with page history is consumed on both key-down and key-up but only acted on
                // at key-up, so one press steps back exactly one page; with no history it returns
                // false and the activity handles back.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        webView.goBack(); // goBack()表示返回WebView的上一页面
                    }
                    return true;
                }
                return false;
            }
        });

        //本站网页在webview中加载，其他网址用浏览器打开
        webView.setWebViewClient(new MyWebViewClient());
        // 网页中的alert用对话框显示
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // Replaces the page's alert with a native dialog; the page's script stays blocked
                // until result.confirm() is called.
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                        XinxiPiLuAct.this);
                builder.setTitle(XinxiPiLuAct.this.getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });
                // Not cancelable, so the only way out is OK, which guarantees confirm() runs and
                // the page resumes.
                builder.setCancelable(false);
                builder.create();
                builder.show();
                // True tells the WebView the alert was handled here, so it shows no default dialog
                // of its own.
                return true;
            }

        });

    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // The header back control closes this screen through ActivityUtils rather than
                // through the WebView history.
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Decides per link by asking WebReturn.onHostOf about the current tab's url and the
            // target; accepted links stay in this WebView, anything else goes to an ACTION_VIEW
            // intent.
            if (WebReturn.onHostOf(XinxiPiLuAct.this.url, url)) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            // Returning true in both branches means this method takes over every navigation; the
            // WebView never loads a link on its own.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("", "开始加载..............");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("", "加载完成..............");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
            // Null lets the WebView fetch every resource normally.
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and detaches the click listeners; after this the view fields are
        // null.
        bind.unbind();
    }
}
