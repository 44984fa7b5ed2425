/*
 * Runs a two-step trade-password reset. On creation it reads the user's mobile number from
 * SharedInfo, fills both phone labels, shows the first panel and at once applies for an SMS code.
 * All three POST calls share one listener, which tells them apart by the request id given to
 * CallServer: 0 applies for a code, 1 checks the typed code, 2 sends the new password. The
 * refnumber from a successful id-0 reply is kept in codeBean and sent with calls 1 and 2. A
 * successful check swaps the first panel for the second, and a successful update hands the
 * activity to ActivityUtils.pop.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.BankCodeBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.Countdown;
import com.tordetra.app.view.viewholder.ForgetPwd_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class ForgetPwdFrag extends BasicFragment<ForgetPwd_frag> {
    private String iphone;
    /**
     * Stays null until request 0 gets a code=1 reply; the next-step button refuses to send while
     * it is null.
     */
    private BankCodeBean codeBean;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "忘记交易密码", null);
        // Read before initView and callHttps, since both use it: initView for the two labels,
        // callHttps as telNo.
        iphone = SharedInfo.getInstance().getUserInfoBean().getData().getMobile();
        initView();
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payapp.example/v1/bank/applyformes", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("telNo", iphone);
        request.add("transcode", "46709");
        // Id 0 routes the reply to case 0 of objectListener's switch.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("忘记交易密码", jsonObject.toString());
            Gson gson = new Gson();
            // Replies are dispatched by the id each request was queued with, not by URL.
            switch (what) {
                case 0:
                    // optInt gives 0 when "code" is absent, so only an explicit 1 counts as
                    // success; anything else shows the server's "str" text.
                    if (jsonObject.optInt("code") == 1) {
                        codeBean = gson.fromJson(jsonObject.toString(), BankCodeBean.class);
                        // Parses the whole reply so the refnumber is available for the later
                        // calls, then starts a Countdown with 60 and the seconds label on the
                        // get-code button.
                        new Countdown(getActivity(), viewHolder.forget_code_get, 60L, getString(R.string.unit_seconds), false);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                // On success the second panel replaces the first, which exposes the new-password
                // field and the submit button.
                case 1: {
                    if (jsonObject.optInt("code") == 1) {
                        viewHolder.foeget_paypwd_one.setVisibility(View.GONE);
                        viewHolder.foeget_paypwd_two.setVisibility(View.VISIBLE);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                }
                case 2:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("修改成功");
                        ActivityUtils.pop(getActivity());
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                default:
                    break;
            }
        }

        // Failures are ignored here: no message is shown and codeBean and the panels stay as they
        // were.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void initView() {
        viewHolder.forget_paypwd_iphone.setText(iphone);
        viewHolder.forget_code_iphone.setText(iphone);

        // The first panel is forced visible and the second hidden, so the flow always starts at
        // the code step.
        viewHolder.foeget_paypwd_one.setVisibility(View.VISIBLE);
        viewHolder.foeget_paypwd_two.setVisibility(View.GONE);

        // Each tap applies again; a later successful reply replaces codeBean, so later steps send
        // the newest refnumber.
        viewHolder.forget_code_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //忘记交易密码-验证码
                callHttps();
            }
        });
        viewHolder.forget_paypwd_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //短信验证
                if (TextUtils.isEmpty(viewHolder.foeget_paypwd_code.getText().toString())) {
                    AppTools.toast("请输入验证码");
                } else if (codeBean == null) {
                    AppTools.toast("请先获取验证码");
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payapp.example/v1/bank/checkmsgcode", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("msgCode", viewHolder.foeget_paypwd_code.getText().toString());
                    request.add("refnumber", codeBean.getData().getRefnumber());
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }
            }
        });
        viewHolder.forget_paypwd_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the new-password field as typed, together with the refnumber from the last
                // code application.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payapp.example/v1/bank/updatePassword", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("password", viewHolder.forget_paypwd_new.getText().toString());
                request.add("refnumber", codeBean.getData().getRefnumber());
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });
    }
}
