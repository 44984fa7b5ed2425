/*
 * Fragment for a user-center screen whose views come from the My_frag view holder held by
 * BasicFragment. When the activity is created it sets a header with a plain icon that opens
 * NewsAct and wires the row click handlers. Each time the fragment starts, it posts the saved
 * token to the read_new endpoint and, when the reply succeeds, redraws the header icon from the
 * returned row count. Rows open web pages, feedback, a confirmation dialog, or an in-app chat
 * through KFAPIs; the chat is reached only when MyApplication reports a logged-in user, and
 * onResume runs a visitor login against that library first.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.appkefu.lib.interfaces.KFAPIs;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.BankCodeBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.NewsAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.YiJianAct;
import com.tordetra.app.view.viewholder.My_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;

import org.json.JSONObject;

public class MyFrag extends BasicFragment<My_frag> {
    private BankCodeBean bankCodeBean;
    private AppDialog hintDialog;
    private File file;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This header is the default state shown until the read_new reply arrives; onSucceed sets
        // it again with either the same icon or the dot icon, always keeping the same NewsAct
        // click target.
        setHeader(false, "我的", R.mipmap.xinxizhongxin, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), NewsAct.class);
            }
        });
        initView();
    }


    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/Consult/read_new", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The request is sent with what = 0; the listener below does not inspect what, so any
        // response routed to objectListener is treated as a read_new result.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("首页", jsonObject.toString());
            Gson gson = new Gson();
            // Success here is code 1; any other code, including a missing one (optInt gives 0),
            // shows the server's str text as a toast instead of touching the header.
            if (jsonObject.optInt("code") == 1) {
                // row is the deciding count: a missing or zero row keeps the plain icon, while for
                // example row = 3 switches to the xiaoxi_dian icon.
                if (jsonObject.optInt("row") < 1) {
                    setHeader(false, "我的", R.mipmap.xinxizhongxin, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.push(getActivity(), NewsAct.class);
                        }
                    });
                } else {
                    setHeader(false, "我的", R.mipmap.xiaoxi_dian, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.push(getActivity(), NewsAct.class);

                        }
                    });
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void initView() {
        viewHolder.my_fuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isLand flag on the application object gates the chat; without it the user
                // gets a type-2 dialog whose confirm button opens LoginAct.
                if (MyApplication.getInstance().isLand) {
                    startkefu("", getString(R.string.app_name));
                } else {
                    initDialog(2, "尚未登录,请登录", "登录");
                }
            }
        });
        viewHolder.my_wenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // WebViewMarkAct receives the page address in the url extra and its caption in the
                // title extra; the about row below uses the same pair.
                intent.putExtra("url", "https://api.app-backend.example/v1/Consult/commonProblem");
                intent.putExtra("title", "常见问题");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.my_huancun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDialog(1, "点击将清除缓存,是否清除", "清除");
            }
        });
        viewHolder.my_fangui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), YiJianAct.class);
            }
        });
        viewHolder.my_guanyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.app-backend.example/v1/index/html5/id/8");
                intent.putExtra("title", "关于我们");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
    }

    /**
     * Builds a fresh dialog on each call and stores it in hintDialog, which both button listeners
     * dismiss. type selects the confirm action: 1 shows a toast, 2 opens LoginAct, and any other
     * value only closes the dialog.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        AppTools.toast("已清除");
                        break;
                    case 2:
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request runs on every start rather than once, so coming back from NewsAct re-fetches
        // the count and refreshes the header icon.
        callHttps();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The visitor login is repeated on every resume, so it has run before a tap on the service
        // row reaches startkefu.
        KFAPIs.visitorLogin(getContext());
    }

    private void startkefu(final String content, final String title) {
        // The chat nickname is the stored user's mobile number; this needs getUserInfoBean() and
        // its data to be present, which the isLand check before the call is relied on to ensure.
        KFAPIs.setTagNickname(SharedInfo.getInstance().getUserInfoBean().getData().getMobile(), getContext());
        KFAPIs.startChat(getContext(), "xingchengkefu", title, null, true, 100, "", content, true, false, null);
    }
}
