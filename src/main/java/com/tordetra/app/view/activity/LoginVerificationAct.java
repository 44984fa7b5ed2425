/*
 * SMS-code login screen: the user enters a phone number, requests a code, then submits both.
 * getCode sends the code request under code 1 and login sends the login under code 0 through
 * CallServer, and objectListener switches on that code. For 1 it starts a 60-second countdown on
 * registCode; for 0 it stores the user, opens MainActivity and closes this screen. Other buttons
 * open registration, the user agreement page or the password reset screen, or finish this screen
 * to go back to password login.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.tordetra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信登录页面
 */
public class LoginVerificationAct extends Activity {


    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;
    @BindView(R.id.regist_agreement_btn)
    TextView regist_agreement_btn;
    @BindView(R.id.ic_back)
    ImageView ic_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_login_verification );
        // Has to follow setContentView so that the @BindView fields and the @OnClick handler
        // attach to views of activity_login.
        ButterKnife.bind( this );

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(LoginVerificationAct.this);
            }
        });


    }


    /**
     * Runs only after onViewClicked has checked for an 11-character phone and a non-empty code. It
     * sends type 2 with the code and the JPush registration ID as device_token, and request code 0
     * routes the reply to case 0.
     */
    private void login() {
        String phone = loginEtPhone.getText().toString().trim();
        String code = loginEtCode.getText().toString().trim();
        String Jpush = JPushInterface.getRegistrationID( this );
        Log.e( "JPush", "Registration_id: "+Jpush );
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/login", RequestMethod.POST );
        request.add( "phone", phone );
        request.add( "type", 2 );
        request.add( "code", code );
        request.add( "phone_type", 1 );
        request.add( "device_token", Jpush );

        CallServer.getRequestInstance().add( this, 0, request, objectListener, true, true );
    }


    @OnClick({R.id.login_tv_register, R.id.login_tv_login, R.id.regist_code, R.id.regist_agreement_btn, R.id.login_forget_password, R.id.login_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_register:
                ActivityUtils.push( this, RegistAct.class );
                break;
            case R.id.login_tv_login:
                // Requires exactly 11 characters after trim, as in "13800000000", and a non-empty
                // code field before login() runs; a failed check shows a toast and sends nothing.
                String phone = loginEtPhone.getText().toString().trim();
                String password = loginEtCode.getText().toString().trim();
                if (phone.length() != 11) {
                    //手机号长度不是11位
                    AppTools.toast( "请输入正确的手机号" );
                    return;
                } else if (TextUtils.isEmpty( password )) {
                    AppTools.toast( "请输入短信验证码" );
                    return;
                }

                login();

                break;
            case R.id.regist_code:

                // Sending a code relies on AppTools.checkIphoneNumber instead of the length test
                // used by the login button.
                String phonenumber = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber( phonenumber )) {
                    AppTools.toast( "请输入正确的手机号" );
                    return;
                }


                getCode();
                break;
            case R.id.regist_agreement_btn:
                //协议
                Intent intent2 = new Intent();
                // Opens WebViewMarkAct with the agreement page address and its title as extras.
                intent2.putExtra( "url", "https://api.shop.example/v1/index/html5?id=8" );
                intent2.putExtra( "title", "用户协议" );
                ActivityUtils.push( this, WebViewMarkAct.class, intent2 );
                break;
            case R.id.login_forget_password:
                Intent intent3 = new Intent();
                // Passes 1 under the key password; ChangePWDActivity decides how it reads this
                // extra.
                intent3.putExtra( "password", 1 );
                ActivityUtils.push( this, ChangePWDActivity.class, intent3 );
                break;
            // Switching to password login only finishes this activity, returning to the screen
            // that started it.
            case R.id.login_code_btn:
                //用密码登录

                finish();
                break;
        }
    }

    /**
     * Reads the phone field again and asks for a code with type 2, the same fields LoginAct sends.
     * Request code 1 routes the reply to case 1, which starts the countdown only on a 200 reply.
     */
    public void getCode() {
        String phone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/phone_code", RequestMethod.POST );
        request.add( "phone", phone );
        request.add( "type", 2 );
        CallServer.getRequestInstance().add( this, 1, request, objectListener, true, true );
    }


    /**
     * One handler for both requests. what is the code passed to CallServer, and each case acts
     * only when the JSON code field is 200, otherwise showing the server's message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject s = response.get();
            Gson gson = new Gson(); Log.e( "短信登录", s.toString() );
            switch (what) {
                case 0:

                    if (s.optInt( "code" ) == 200) {

                        AppTools.toast( "登录成功" );
                        // Gson maps the reply to RUserInfoBean and getData() is used at once, so a
                        // 200 reply is expected to contain a data object. The bean goes to
                        // SharedInfo and open_id to SPUtil before MainActivity opens.
                        RUserInfoBean userInfoBean = gson.fromJson( s.toString(), RUserInfoBean.class );
                        sharedInfo.setUserInfoBean( userInfoBean );
                        SPUtil.putAndApply( LoginVerificationAct.this,"open_id",userInfoBean.getData().getOpen_id() );
                        ActivityUtils.push( LoginVerificationAct.this, MainActivity.class );
                        LoginVerificationAct.this.finish();

                    } else {
                        AppTools.toast( s.optString( "message" ) );
                    }
                    break;
                case 1:
                    if (s.optInt( "code" ) == 200) {
                        try {
                            // getString throws JSONException when message is missing, which skips
                            // both the countdown and the toast.
                            String message = s.getString( "message" );
                            //倒计时60秒
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils( registCode, 60000, 1000 );
                            mCountDownTimerUtils.start();
                            AppTools.toast( message );

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast( s.optString( "message" ) );
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's message, or its toString when the message is null, for
            // whichever request failed.
            AppTools.toast( exception.getMessage() != null ? exception.getMessage() : exception.toString() );

        }

    };

}
