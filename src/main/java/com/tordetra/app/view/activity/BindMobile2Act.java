/*
 * Links a phone number to an account that arrives with an openid, head image and username in the
 * launching intent, then registers through the weixin_register endpoint. The get-code tap sends
 * the phone to phone_code as request 0, and the register tap sends the validated form as request
 * 1. Both go through the one objectListener, which switches on that number. On a successful
 * registration the parsed user info is stored in SharedInfo, its open_id is saved with SPUtil,
 * MainActivity is opened and this screen finishes. isAgreen holds the state of the agreement
 * checkbox that selectAgreen toggles.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.customview.CountDownTimerUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机
 **/
public class BindMobile2Act extends Activity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;

    @BindView(R.id.regist_et_code)
    EditText registEtCode;

    @BindView(R.id.login_et_password)
    EditText loginEtPassword;

    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;

    @BindView(R.id.referrer_phone)
    EditText referrerPhone;

    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;

    @BindView(R.id.login_btn)
    TextView loginBtn;

    @BindView(R.id.select_icon)
    ImageView selectIcon;

    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;

    /**
     * Either 0 or 1; selectAgreen flips it and swaps the checkbox image to match, moren1 for 0 and
     * moren2 for 1.
     */
    private int isAgreen = 0;

    @BindView(R.id.service_intro)
    TextView serviceIntro;

    /**
     * Filled from the launching intent in onCreate; openid and head are sent with the registration
     * request.
     */
    private String openid;
    private String head;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmobile2_view);
        ButterKnife.bind(this);

        titleName.setText("绑定手机");
        if(getIntent() != null){
            openid = getIntent().getStringExtra("openid");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
        }

    }


    /**
     * Sends the trimmed phone with type 1 and request id 0, so the reply lands in case 0 of
     * objectListener. Unlike the register branch, it does not check the number's length first.
     */
    public void getCode(){
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.app.example/v1/login/phone_code", RequestMethod.POST);
        objectRequest.add("phone",mobile);
        objectRequest.add("type",1);

        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);

    }


    /**
     * http
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        // Handles both requests by their id. A code of 200 in the JSON body means success, and any
        // other code shows the server's message.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject mJsonObject = response.get();
            Gson mGson = new Gson();
            Log.e("绑定手机", mJsonObject.toString());
            switch (what) {
                case 0:
                    if (mJsonObject.optInt("code") == 200) {
                        try {
                            // getString throws if message is absent, and it runs before the
                            // countdown, so in that case neither the countdown nor the toast
                            // happens.
                            String message = mJsonObject.getString("message");
                            // Starts a countdown on registCode, the get-code view, right after the
                            // server accepts the request.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(mJsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (mJsonObject.optInt("code") == 200) {
                        Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // The whole response body is mapped onto RUserInfoBean. Its data must be
                        // present, because getOpen_id is read from it below.
                        RUserInfoBean rUserInfoBean = mGson.fromJson(mJsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(rUserInfoBean);
                        SPUtil.putAndApply(BindMobile2Act.this,"open_id",rUserInfoBean.getData().getOpen_id());
                        // Opens the main screen and finishes this one, so back does not return to
                        // the binding form.
                        ActivityUtils.push(BindMobile2Act.this,MainActivity.class);
                        finish();
                    } else {
                        AppTools.toast(mJsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString when the exception has no message, so the toast never shows
            // the text null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());


        }
    };

    @OnClick({R.id.ic_back, R.id.login_btn, R.id.login_tv_register, R.id.select_icon, R.id.service_intro,R.id.regist_code})
    public void onViewClicked(View view) {
        String mobile;
        String  password;
        String  passwordAgain;
        String  referrerEdit;
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_icon://勾选注册协议
                selectAgreen();
                break;

            // Opens LoginAct without finishing this screen.
            case R.id.login_btn://立即登录
                ActivityUtils.push(this, LoginAct.class);
                break;
            case R.id.regist_code://获取验证码
                getCode();
                break;
            case R.id.login_tv_register://注册
                // Validation runs in this order and stops at the first failure: the phone must be
                // exactly 11 characters after trimming (a 10-digit entry is rejected), both
                // passwords must be non-empty and equal, and isAgreen must not be 1. The code and
                // referrer fields are not checked and are sent as typed, even if empty.
                mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                password = loginEtPassword.getText().toString().trim();
                passwordAgain = loginEtPasswordAgain.getText().toString().trim();
                referrerEdit = referrerPhone.getText().toString().trim();

                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(password)) {
                    AppTools.toast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(passwordAgain)) {
                    AppTools.toast("请再次输入密码");
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }
                if (isAgreen == 1) {
                    AppTools.toast("请确认同意注册协议");
                    return;
                }

                // The channel comes from the Umeng analytics configuration and is sent as market;
                // the JPush registration id is sent as device_token.
                String channel = AnalyticsConfig.getChannel(ContextUtil.getContext());
                AppTools.getVersion();
                String device_token = JPushInterface.getRegistrationID(this);
                Log.e("JPush", "Registration_id: " + device_token);

                // Request id 1 routes the reply to case 1 of objectListener. open_id and headimg
                // come from the launching intent, while username is not sent.
                Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.app.example/v1/login/weixin_register", RequestMethod.POST);
                jsonObjectRequest.add("phone", mobile);
                jsonObjectRequest.add("password", password);
                jsonObjectRequest.add("code", code);
                jsonObjectRequest.add("market", channel);
                jsonObjectRequest.add("parent", referrerEdit);
                jsonObjectRequest.add("phone_type", 1);
                jsonObjectRequest.add("device_token", device_token);
                jsonObjectRequest.add("open_id",openid);
                jsonObjectRequest.add("headimg",head);
                CallServer.getRequestInstance().add(this, 1, jsonObjectRequest, objectListener, true, true);
                break;
            case R.id.service_intro:
                // Opens the registration agreement in WebViewMarkAct, passing its address and page
                // title as extras.
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.app.example/v1/index/html5?id=8");
                intent.putExtra("title", "用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }

    }

    private void selectAgreen() {
        getResources().getDrawable(R.mipmap.moren1).getConstantState();
        getResources().getDrawable(R.mipmap.moren2).getConstantState();
        // Toggles between the two states; a value other than 0 or 1 would be left unchanged, but
        // only these two are ever assigned.
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;

        }
    }
}
