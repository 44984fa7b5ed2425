/*
 * Login screen that signs a user in three ways: phone plus password, phone plus SMS code, or a
 * WEIXIN authorization through UMShareAPI. Each way builds a NoHttp POST form and queues it
 * through CallServer with a numeric code: 0 for password login, 1 for WEIXIN login, 2 for sending
 * an SMS code and 3 for SMS login. The single objectListener switches on that code to handle the
 * reply. The type field decides which phone form the login button submits, and authListener fills
 * the WEIXIN profile fields before getData sends them. A successful login puts the parsed
 * RUserInfoBean into SharedInfo and closes this screen.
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
import com.tordetra.app.view.customview.CountDownTimerUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */

public class LoginAct extends Activity {

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_code)
    EditText login_et_code;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.weixin_login)
    ImageView weixin_login;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.ll_mima)
    AutoLinearLayout ll_mima;
    @BindView(R.id.ll_yanzheng)
    AutoLinearLayout ll_yanzheng;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;


    /**
     * Current phone login mode: 1 submits phone and password through login(), and 2 submits phone
     * and SMS code through login1(). Only the login_code_btn case changes it, in the same step
     * that changes the button text and the visibility of ll_mima and ll_yanzheng, so the value
     * always matches the input row on show.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binds the @BindView fields and the @OnClick handler to views of activity_login; it has
        // to follow setContentView, and any use of those fields before this line finds null.
        ButterKnife.bind(this);

        // The back icon is wired here rather than in onViewClicked, and closes this screen through
        // ActivityUtils.pop.
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(LoginAct.this);
            }
        });


    }

    /**
     * Password login. It runs only after onViewClicked has checked for an 11-character phone and a
     * non-empty password, and it sends those values with type 1 and the JPush registration ID as
     * device_token.
     */
    private void login() {
        String phone = loginEtPhone.getText().toString().trim();
        String password = loginEtPassword.getText().toString().trim();
        String Jpush = JPushInterface.getRegistrationID( this );
        Log.e( "JPush", "Registration_id: "+Jpush );
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/login", RequestMethod.POST );
        request.add( "phone", phone );
        request.add( "type", 1);
        request.add( "password", password );
        request.add( "phone_type", 1 );
        request.add( "device_token", Jpush );

        // Code 0 routes the reply to case 0 of objectListener; one listener serves all four
        // requests, so each sender has to use its own code.
        CallServer.getRequestInstance().add( this, 0, request, objectListener, true, true );
    }


    /**
     * One handler for six views: ButterKnife calls it with the clicked view, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.login_tv_register, R.id.login_tv_login, R.id.login_forget_password, R.id.login_code_btn, R.id.regist_code, R.id.weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_register:
                //注册界面
                ActivityUtils.push( this, RegistAct.class );
                break;
            // Both branches read the phone the same way and require exactly 11 characters after
            // trim, so "13800000000" passes while a 10-digit entry fails, and spaces inside the
            // number still count. The second check then requires a password (type 1) or an SMS
            // code (type 2); a failed check only shows a toast and sends nothing.
            case R.id.login_tv_login:
                //登录
                if (type == 1) {
                    String phone = loginEtPhone.getText().toString().trim();
                    String password = loginEtPassword.getText().toString().trim();
                    if (phone.length() != 11) {
                        //手机号长度不是11位
                        AppTools.toast( "请输入正确的手机号" );
                        return;
                    } else if (TextUtils.isEmpty( password )) {
                        AppTools.toast( "请输入密码" );
                        return;
                    }
                    login();
                } else{

                    String phone = loginEtPhone.getText().toString().trim();
                    String code = login_et_code.getText().toString().trim();
                    if (phone.length() != 11) {
                        //手机号长度不是11位
                        AppTools.toast( "请输入正确的手机号" );
                        return;
                    } else if (TextUtils.isEmpty( code)) {
                        AppTools.toast( "请输入短信验证码" );
                        return;
                    }
                    login1();
                }

                break;
            case R.id.login_forget_password:
                //忘记密码
                Intent intent3 = new Intent();
                // Passes 1 as an int extra under the key type; ChangePWDActivity decides what that
                // value selects.
                intent3.putExtra( "type", 1 );
                ActivityUtils.push( this, ChangePWDActivity.class, intent3 );
                break;
            case R.id.regist_code:


                // Sending a code uses AppTools.checkIphoneNumber rather than the 11-character
                // length test used for login, so the two paths apply different checks to the same
                // field.
                String phonenumber = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber( phonenumber )) {
                    AppTools.toast( "请输入正确的手机号" );
                    return;
                }


                //验证码
                getCode();
                break;
            case R.id.weixin_login:
                // Asks UMShareAPI for the WEIXIN user profile. The result arrives later in
                // authListener, which then starts the server login.
                UMShareAPI.get( this ).getPlatformInfo( this, SHARE_MEDIA.WEIXIN, authListener );
                break;
            case R.id.login_code_btn:

                // Flips type between 1 and 2 and swaps which row is visible: ll_mima for the
                // password or ll_yanzheng for the code. This way the login button always checks
                // the row on show.
                if (type == 1) {
                    login_code_btn.setText("短信验证码登录");
                    type = 2;
                    ll_mima.setVisibility( View.GONE );
                    ll_yanzheng.setVisibility( View.VISIBLE );
                } else {
                    login_code_btn.setText("账号密码登录");
                    type = 1;
                    ll_mima.setVisibility( View.VISIBLE );
                    ll_yanzheng.setVisibility( View.GONE );
                }

                break;
        }
    }

    /**
     * Requests an SMS code for the phone in the field, sending type 2 under request code 2. It
     * reads the field again rather than taking the value the caller checked, which is the same
     * text unless it changed in between. Case 2 of objectListener starts the countdown on
     * registCode only when the server answers 200.
     */
    public void getCode() {
        String phone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/phone_code", RequestMethod.POST );
        request.add( "phone", phone );
        request.add( "type", 2 );
        CallServer.getRequestInstance().add( this, 2, request, objectListener, true, true );
    }

    /**
     * WEIXIN profile values set by authListener.onComplete. getData sends openid, and case 1 of
     * objectListener forwards openid, head and username to BindMobile2Act, so these have to be set
     * before those steps run; until an authorization completes they stay null.
     */
    private String plantform;
    private String username;
    private String openid;
    private String gender;
    private String unionid;
    private String head;

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA plat, int action, Map<String, String> data) {

            // Map.get returns null for any key absent from data, and that null is stored in the
            // field as is.
            plantform = plat.toString();
            unionid = data.get( "unionid" );
            openid = data.get( "openid" );
            String token = data.get( "access_token" );
            String refresh = data.get( "refresh_token" );
            String expiration = data.get( "expires_in" );
            username = data.get( "screen_name" );
            gender = data.get( "gender" );
            head = data.get( "iconurl" );
            Log.e( "======", "unionid" + unionid );
            Log.e( "======", "openid" + openid );

            // Starts the server login only after the fields above are set, since getData reads
            // openid.
            getData();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Shows the SDK's exception message. Neither failure nor cancel sends a request or
            // touches the profile fields, so those keep their earlier values.
            Toast.makeText( LoginAct.this, "微信登录失败：" + throwable.getMessage(), Toast.LENGTH_LONG ).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText( LoginAct.this, "取消操作", Toast.LENGTH_LONG ).show();
        }
    };

    /**
     * Shared response handler for all four requests. what is the code given to CallServer, and
     * each case acts only when the JSON code field is 200, otherwise showing the server's message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject s = response.get();
            Gson gson = new Gson();
            Log.e( "登录", s.toString() );
            switch (what) {
                case 0:
                    if (s.optInt( "code" ) == 200) {
                        AppTools.toast( "登录成功" );
                        // Gson maps the whole reply into RUserInfoBean, and getData() is
                        // dereferenced at once, so a 200 reply is expected to carry a data object.
                        RUserInfoBean userInfoBean = gson.fromJson( s.toString(), RUserInfoBean.class );
                        // Password login stores the real-name flag under the key bank and only
                        // finishes, returning to the screen that opened this one. The WEIXIN and
                        // SMS paths store open_id instead and open MainActivity.
                        SPUtil.putAndApply( LoginAct.this, "bank", userInfoBean.getData().getIsRealname() );
                        sharedInfo.setUserInfoBean( userInfoBean );
                        LoginAct.this.finish();



                    } else {
                        AppTools.toast( s.optString( "message" ) );
                    }
                    break;
                case 1:

                    if (s.optInt( "code" ) == 200) {
                        RUserInfoBean userInfoBean = gson.fromJson( s.toString(), RUserInfoBean.class );

                        // An is_weixin of 1 is handled as an existing account: save open_id,
                        // publish the bean and go to MainActivity. Any other value leaves this
                        // screen open and passes the WEIXIN profile to BindMobile2Act to attach a
                        // phone number.
                        if (userInfoBean.getData().getIs_weixin() == 1) {
                            //老用户登录成功
                            AppTools.toast( "登录成功" );
                            SPUtil.putAndApply( LoginAct.this,"open_id",userInfoBean.getData().getOpen_id() );
                            sharedInfo.setUserInfoBean( userInfoBean );
                            ActivityUtils.push( LoginAct.this, MainActivity.class );
                            LoginAct.this.finish();
                        } else {
                            //去绑定手机号
                            Intent intent = new Intent();
                            intent.putExtra( "openid", openid );
                            intent.putExtra( "head", head );
                            intent.putExtra( "username", username );
                            ActivityUtils.push( LoginAct.this, BindMobile2Act.class, intent );
                        }

                    } else {
                        AppTools.toast( s.optString( "message" ) );
                    }
                    break;
                case 2:
                    if (s.optInt( "code" ) == 200) {
                        try {
                            // getString throws JSONException when message is absent; that skips
                            // both the countdown and the toast, and the catch only prints the
                            // trace.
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
                case 3:
                    // SMS-code login reply, handled like the existing-account WEIXIN branch: store
                    // the bean and open_id, open MainActivity and finish.
                    if (s.optInt( "code" ) == 200) {
                        AppTools.toast( "登录成功" );
                        RUserInfoBean userInfoBean = gson.fromJson( s.toString(), RUserInfoBean.class );

                        sharedInfo.setUserInfoBean( userInfoBean );
                        SPUtil.putAndApply( LoginAct.this, "open_id", userInfoBean.getData().getOpen_id() );
                        ActivityUtils.push( LoginAct.this, MainActivity.class );
                        LoginAct.this.finish();
                    } else {
                        AppTools.toast( s.optString( "message" ) );
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request, whatever its code, shows the same fixed network-error message.
            AppTools.toast( "网络异常" );

        }

    };

    /**
     * SMS-code login, built like login() but with type 2 and the code in place of the password. It
     * is sent under code 3 so case 3 handles the reply, and onViewClicked calls it only when type
     * is 2 and both fields pass their checks.
     */
    private void login1() {
        String phone = loginEtPhone.getText().toString().trim();
        String code = login_et_code.getText().toString().trim();
        String Jpush = JPushInterface.getRegistrationID( this );
        Log.e( "JPush", "Registration_id: "+Jpush );
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/login", RequestMethod.POST );
        request.add( "phone", phone );
        request.add( "type", 2 );
        request.add( "code", code );
        request.add( "phone_type", 1 );
        request.add( "device_token", Jpush );

        CallServer.getRequestInstance().add( this, 3, request, objectListener, true, true );
    }

    /**
     * 微信登录
     */
    private void getData() {
        // Sends the openid captured by authListener together with phone_type and the JPush ID,
        // under code 1; unionid and the other profile fields are not part of this request.
        String Jpush = JPushInterface.getRegistrationID( this );
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.shop.example/v1/login/weixin_login", RequestMethod.POST );
        request.add( "open_id", openid );
        request.add( "phone_type", 1 );
        request.add( "device_token", Jpush );
        CallServer.getRequestInstance().add( this, 1, request, objectListener, true, true );
    }

}
