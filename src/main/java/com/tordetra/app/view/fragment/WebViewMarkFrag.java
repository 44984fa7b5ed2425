/*
 * Hosts a WebView page whose address, title and type come from the launching activity's intent,
 * and turns selected links into native screens. onActivityCreated loads the page and wires the
 * back arrow, the JavaScript bridge, the zoom settings, the back-key handling and both clients.
 * MyWebViewClient then decides for every link whether to open an app activity, load it in the
 * WebView or hand it to another app. The back arrow and the hardware back key share one path,
 * because actionKey injects a synthetic back key that the web view's key listener handles.
 * objectListener opens asset details or the main screen from a JSON reply tagged 0.
 */
package com.tordetra.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.utils.WebReturn;
import com.tordetra.app.view.activity.AssetDetailsAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.OilCardPackageAct;
import com.tordetra.app.view.activity.OilCardStraightAct;
import com.tordetra.app.view.activity.PhoneChargeAct;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.activity.RegistAct;
import com.tordetra.app.view.activity.VideoVipRechargeAct;
import com.tordetra.app.view.viewholder.Frag_webview;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewMarkFrag extends BasicFragment<Frag_webview> {
    private String url;
    private String title;
    private String type;
    public Dialog dialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every value is read from the host activity's intent, so this fragment depends on being
        // inside an activity launched with these extras.
        Intent intent = getActivity().getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        int size = intent.getIntExtra("size", 0);

        viewHolder.web_view.loadUrl(url);

        viewHolder.title_name.setText(title);
        viewHolder.ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through the same handling as the hardware back key: page history
                // first, then the activity.
                actionKey(KeyEvent.KEYCODE_BACK);

            }
        });
        Log.e("跳转的url", ": " + url);
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the WebReturn object as window.webReturn. It is given the activity
        // and the type extra from the intent.
        viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(), type), "webReturn");

        WebSettings setting = viewHolder.web_view.getSettings();

        setting.setSupportZoom(true);  //支持缩放
        setting.setBuiltInZoomControls(false);  //不启用内置缩放装置
        setting.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  // 支持内容重新布局
        setting.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小


        viewHolder.web_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean result = false;

                // With page history, both the down and the up event are consumed so the activity
                // never sees this press, but goBack runs only on the up event, so one press steps
                // back one page. Without history false is returned and the key passes on to the
                // activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (viewHolder.web_view.canGoBack()) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            viewHolder.web_view.goBack();
                        }
                        result = true;
                    }

                }

                return result;

            }
        });
        viewHolder.web_view.setWebViewClient(new MyWebViewClient());
        viewHolder.web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });


    }

    /**
     * Injects a full down-up key press as if typed on the device. sendKeyDownUpSync waits for the
     * events to be handled, so it runs on a fresh thread to keep that wait off the UI thread; any
     * failure is only printed.
     */
    public void actionKey(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("是否为新手标", jsonObject.toString());
            Gson gson = new Gson();

            // Tag 0 with code 1: a non-empty data.id opens asset details with that id as a string,
            // while an empty id stores 2 under "home" and opens MainActivity. A missing or
            // non-object data field throws JSONException, which is printed, and nothing opens.
            // Other codes show the str message.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        try {
                            String id = jsonObject.getJSONObject("data").optString("id");
                            if (!StringUtil.isEmpty(id)) {
                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                ActivityUtils.push(getActivity(), AssetDetailsAct.class, intent);
                            } else {
                                SPUtil.putAndApply(getContext(), "home", 2);
                                ActivityUtils.push(getActivity(), MainActivity.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private class MyWebViewClient extends WebViewClient {


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

        /**
         * Every link is claimed by returning true, so the WebView never follows one on its own.
         * Even same-host links are loaded through an explicit loadUrl in the default branch.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.e("=======", "拦截的url:" + url);

            switch (url) {
                // Each fixed address is matched exactly, including scheme and path. The first four
                // routes open the login screen instead of their target while isLand is false.
                case "https://api.shop.example/v1/index/html.1": // 油卡直充
                    if (!MyApplication.getInstance().isLand) {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                    } else {
                        ActivityUtils.push(getActivity(), OilCardStraightAct.class);

                    }


                    break;
                case "https://api.shop.example/v1/index/html.2": // 油卡套餐
                    if (!MyApplication.getInstance().isLand) {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                    } else {
                        ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                    }


                    break;
                case "https://api.shop.example/v1/index/html.3": // 话费直充
                    if (!MyApplication.getInstance().isLand) {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                    } else {
                        ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                    }


                    break;
                case "https://api.shop.example/v1/index/html.4": // 话费套餐
                    if (!MyApplication.getInstance().isLand) {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                    } else {
                        ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                    }
                    break;
                // This route opens its screen without checking the login flag.
                case "https://api.shop.example/v1/index/html.5"://视频会员
                    ActivityUtils.push(getActivity(), VideoVipRechargeAct.class);


                    break;
                // Register and login routes work the other way round: a logged-in user gets a
                // toast and stays on the page.
                case "https://api.shop.example/v1/index/html.6"://注册
                    if (MyApplication.getInstance().isLand) {
                        AppTools.toast("您已登录");
                    } else {
                        ActivityUtils.push(getActivity(), RegistAct.class);
                    }

                    break;
                case "https://api.shop.example/v1/index/html.7"://登录
                    if (MyApplication.getInstance().isLand) {
                        AppTools.toast("您已登录");
                    } else {
                        ActivityUtils.push(getActivity(), LoginAct.class);
                    }

                    break;
                case "https://api.shop.example/v1/index/html.8":
                    // Stores 4 under "home" before opening MainActivity; the JSON listener sets
                    // the same key to 2.
                    SPUtil.putAndApply(getActivity(), "home", 4);
                    ActivityUtils.push(getActivity(), MainActivity.class);
                    break;

                default:
                    // Any link containing "detail." followed by 1 to 9 digits opens the product
                    // screen. For example, a link ending in detail.1234 passes the int 1234. Nine
                    // digits at most is 999999999, which is below the int maximum, so parseInt
                    // cannot overflow.
                    Matcher detail = Pattern.compile("detail\\.(\\d{1,9})").matcher(url);
                    if (detail.find()) {
                        Intent intent = new Intent();
                        intent.putExtra("id", Integer.parseInt(detail.group(1)));
                        ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                    } else if (WebReturn.onHostOf(WebViewMarkFrag.this.url, url)) {
                        viewHolder.web_view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    break;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("开始加载..............");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println("加载完成......................");

        }


        /**
         * 错误页回调该方法
         */

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

    }
}
