/*
 * A click on bind_bank_go posts the stored token to tender/bindingUserBankCard. On code 1, the
 * reply's "data" string goes to WebViewHuiFuAct as the "url" extra, together with type "bindcard"
 * and a title, and that activity is pushed. Any other code toasts the server's "str" text, and a
 * network failure does nothing. Each click sends a new request.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.viewholder.BindBank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Bind a bank card (BindBankAct): asks tender/bindingUserBankCard for the depository page and opens
 * it in WebViewHuiFuAct, as the account tab does.
 */
public class BindBankFrag extends BasicFragment<BindBank_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "绑定银行卡", null);
        // The request is built inside the click, so every tap sends a fresh request carrying the
        // token stored at that moment.
        viewHolder.bind_bank_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/tender/bindingUserBankCard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
            }
        });
    }

    /**
     * One listener serves every click; the what value is not checked, so all replies are handled
     * alike.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 1) {
                Intent intent = new Intent();
                // WebViewHuiFuAct receives the page through the url, type and title extras;
                // renaming a key here changes what it receives.
                intent.putExtra("url", jsonObject.optString("data"));
                intent.putExtra("type", "bindcard");
                intent.putExtra("title", "绑定银行卡");
                ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
