/*
 * Logs the user in by phone number and SMS code. The code button is enabled only after an 11-digit
 * number passes AppTools.checkIphoneNumber. Pressing it starts a 60-second countdown and sends a
 * code request (what 0). Pressing login first makes sure READ_PHONE_STATE is granted on API 23 and
 * up, then callHttp sends the number, the code, device details and the invite text (what 1).
 * objectListener uses what to tell the two replies apart. On a successful login it stores the user
 * in SharedInfo and preferences, opens LockSetupActivity and finishes the current activity.
 */
package com.tordetra.app.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.LockSetupActivity;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.ToastUtils;
import com.tordetra.app.view.customview.CountDownTimerUtils;
import com.tordetra.app.view.viewholder.Login_frag;
import com.umeng.analytics.AnalyticsConfig;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class LoginFrag extends BasicFragment<Login_frag> {
    private RUserInfoBean userInfoBean;

    /**
     * Request code for the READ_PHONE_STATE prompt, matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PHONE = 1;//获取手机

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setHeader(true, "登录", null);
        userInfoBean = new RUserInfoBean();
        initView();

    }

    private void initView() {

        // The code button starts disabled and EditChangedListener enables it only when the number
        // looks valid.
        viewHolder.login_code.setEnabled(false);
        viewHolder.login_et_phone.addTextChangedListener(new EditChangedListener());
        //获取验证码
        viewHolder.login_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //计时器
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(viewHolder.login_code, 60 * 1000, 1000);
                // The countdown starts before the request is sent and runs whatever the reply is.
                // It lasts 60,000 ms and ticks every 1,000 ms on the code button.
                mCountDownTimerUtils.start();


                String mobile = viewHolder.login_et_phone.getText().toString().trim();
                final Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                        "https://api.app-service.example/v1/login/phone_code", RequestMethod.POST);
                request.add("mobile", mobile);
                // what = 0 marks this as the code request in objectListener's switch.
                CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true,
                        true);

            }
        });
        //登录
        viewHolder.login_tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SDK_INT above 22 means API 23 or later, where READ_PHONE_STATE must be granted
                // at run time. Older versions go straight to callHttp.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing, the login request waits for the user's
                        // answer, which arrives in onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                REQUEST_READ_PHONE
                        );
                    } else {
                        callHttp();
                    }
                } else {
                    callHttp();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_PHONE:
                // Only the first result is checked because a single permission was requested. If
                // the list is empty or access was denied, a toast is shown and no login is sent.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意授权
                    callHttp();
                } else {
                    //用户拒绝授权
                    ToastUtils.showShort("请获取权限后重试!");
                }
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any edit turns the code button off first, so it stays on only while afterTextChanged
            // finds a valid 11-digit number.
            viewHolder.login_code.setEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String number = viewHolder.login_et_phone.getText().toString().trim();
            // Numbers of any other length leave the button disabled with no message. An invalid
            // 11-digit number shows a toast and also leaves it disabled.
            if (number.length() == 11) {
                if (!AppTools.checkIphoneNumber(number)) {
                    Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_LONG).show();
                } else {
                    viewHolder.login_code.setEnabled(true);
                }
            }
        }
    }

    private void callHttp() {

        String mobile = viewHolder.login_et_phone.getText().toString().trim();
        String mobile_auth_code = viewHolder.login_et_code.getText().toString().trim();
        TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs READ_PHONE_STATE, which is why the login click checks that permission
        // before calling this method.
        String deviceSerialId = TelephonyMgr.getDeviceId();
        int phoneSystemVersion = Build.VERSION.SDK_INT;
        // Sent as the device type with every login request. Its meaning is set by the server.
        int deviceType = 2;
        // Gets the distribution channel from the analytics SDK's configuration.
        String channel = AnalyticsConfig.getChannel(getContext());
        String versionName = getString(R.string.version);

        final Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.app-service.example/v1/login/login", RequestMethod.POST);
        request.add("mobile", mobile);
        request.add("mobile_auth_code", mobile_auth_code);
        request.add("deviceSerialId", deviceSerialId);
        request.add("phoneSystemVersion", phoneSystemVersion);
        request.add("deviceType", deviceType);
        request.add("channel", channel);
        request.add("versionName", versionName);
        request.add("invite", viewHolder.login_et_invite.getText().toString());
        // what = 1 marks this as the login request in objectListener's switch.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true,
                true);

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();

            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // what is the value each request passed to CallServer.add: 0 for the code request, 1
            // for login.
            switch (what) {
                case 0:
                    Log.e("获取验证码", jsonObject.toString());
                    if (jsonObject.optInt("code") == 1) {
                        Toast.makeText(getContext(), "已发送", Toast.LENGTH_LONG).show();

                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        Toast.makeText(getContext(), "登录成功", Toast.LENGTH_LONG).show();
                        userInfoBean = (RUserInfoBean) gson.fromJson(jsonObject.toString(), RUserInfoBean.class);

                        // Saves the is_bank flag from the login reply under the "bank" preference
                        // key.
                        SPUtil.putAndApply(getContext(), "bank", userInfoBean.getData().getIs_bank());//银行

                        // Stores the parsed user in the SharedInfo singleton, which other screens
                        // read to decide whether the user is logged in.
                        sharedInfo.setUserInfoBean(userInfoBean);
                        SPUtil.putAndApply(getContext(), "shoushi", true);
                        // Sets the "shoushi" preference to true, opens LockSetupActivity and then
                        // finishes the hosting activity, so the login screen is closed once the
                        // next screen starts.
                        ActivityUtils.push(getActivity(), LockSetupActivity.class);
                        getActivity().finish();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {
        }
    };
}
