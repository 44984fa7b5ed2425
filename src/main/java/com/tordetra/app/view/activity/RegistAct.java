/*
 * Registration screen: the user asks for a verification code, enters phone, password twice, the
 * code and an optional referrer phone, then submits. Both requests go through CallServer to the
 * single objectListener, which tells them apart by the what id: 0 for the code request and 1 for
 * registration. A reply code of 200 on the code request starts a 60-second countdown on the code
 * button. A 200 on registration stores the returned user in SharedInfo and moves to MainActivity.
 * The isAgreen flag, toggled by the agreement icon, gates submission.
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

public class RegistAct extends Activity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;

    @BindView(R.id.select_icon)
    ImageView selectIcon;

    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;

    @BindView(R.id.service_intro)
    TextView serviceIntro;

    @BindView(R.id.login_btn)
    TextView loginBtn;
    /**
     * Agreement icon state, only ever 0 or 1, starting at 0 and flipped by selectAgreen;
     * onViewClicked refuses to register while it is 1.
     */
    private int isAgreen =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // ic_back is not among the @OnClick ids, so its listener is set by hand; this must come
        // after ButterKnife.bind, before which icBack is null.
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RegistAct.this);
            }
        });


    }

    /**
     * Posts the trimmed phone with type 1 under request id 0, so the reply lands in case 0 of
     * objectListener. It does no validation of its own; the caller checks the number first.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        String url = "https://api.loanapp.example/v1/login/phone_code";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("注册", jsonObject.toString());
            // what is the id given to CallServer: 0 from getCode and 1 from registration; any
            // other id is ignored.
            switch (what) {
                case 0:
                    //成功拿到验证码

                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getString throws when message is absent, which skips both the
                            // countdown and the toast.
                            String string = jsonObject.getString("message");
                            // Counts down 60000 ms in steps of 1000 ms on the registCode button,
                            // that is 60 ticks.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(RegistAct.this, "注册成功", Toast.LENGTH_LONG).show();
                        // The whole reply object, not one nested field, is mapped onto
                        // RUserInfoBean before it goes into the SharedInfo singleton.
                        RUserInfoBean userBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userBean);
                        ActivityUtils.push(RegistAct.this, MainActivity.class);
                        // finish() after the push removes this screen, so back from MainActivity
                        // does not return to the registration form.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Clicks on these five views arrive here, and the switch picks the action by view id.
     */
    @OnClick({R.id.regist_code, R.id.login_tv_register, R.id.select_icon,R.id.service_intro,R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_code:
                String number = loginEtPhone.getText().toString().trim();
                // The code request uses AppTools.checkIphoneNumber, while registration below only
                // checks that the phone has 11 characters.
                if (AppTools.checkIphoneNumber(number)) {
                    getCode();
                } else {
                    AppTools.toast("请输入正确的手机号");
                }
                break;
            case R.id.login_tv_register:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String pswAgren = loginEtPasswordAgain.getText().toString().trim();
                String phoneP = referrerPhone.getText().toString().trim();
                // Checks run in order and stop at the first failure with its own toast and no
                // request: phone length, password, repeated password, equality, code, agreement. A
                // 10-character phone shows the phone toast even if every other field is empty.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    break;
                }
                if(StringUtil.isEmpty(psw)){
                    AppTools.toast("请输入密码");
                    break;
                }
                if(StringUtil.isEmpty(pswAgren)){
                    AppTools.toast("请再次输入密码");
                    break;
                }
                if(!psw.equals(pswAgren)){
                    AppTools.toast("两次密码输入不一致");
                    break;
                }
                if(TextUtils.isEmpty(code)){
                    AppTools.toast("请输入验证码");
                    break;
                }
                // Registration is blocked while isAgreen is 1.
                if(isAgreen==1){
                    AppTools.toast("请确认同意注册协议");
                    break;
                }
                // Channel name from the Umeng analytics config, sent as market.
                String market = AnalyticsConfig.getChannel(ContextUtil.getContext());
                AppTools.getVersion();
                String device_token = JPushInterface.getRegistrationID(this);//极光推送
                Log.e("JPush", "Registration_id: "+device_token );
                String url = "https://api.loanapp.example/v1/login/register";
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                request.add("phone", mobile);
                request.add("code", code);
                request.add("password", psw);
                request.add("market", market);
                // The referrer phone is not validated and is sent as typed, even when empty.
                request.add("parent", phoneP);
                request.add("device_token", device_token);
                // Request id 1 routes the reply to case 1 of objectListener.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.service_intro:
                Intent intent2 = new Intent();
                intent2.putExtra("url", "https://api.loanapp.example/v1/index/html5?id=8");
                intent2.putExtra("title", "用户注册协议");
                // Opens the registration agreement page in WebViewMarkAct, passing its address and
                // title as the url and title extras.
                ActivityUtils.push(this, WebViewMarkAct.class, intent2);
                break;
            case R.id.login_btn:
                // Opens the login screen without finishing this one.
                ActivityUtils.push(this,LoginAct.class);
                break;
        }
    }

    /**
     * Flips isAgreen and swaps the icon to match: 0 becomes 1 showing moren2, and 1 becomes 0
     * showing moren1.
     */
    private void selectAgreen() {
        getResources().getDrawable(R.mipmap.moren1).getConstantState();
        getResources().getDrawable(R.mipmap.moren2).getConstantState();
        if(isAgreen==0){
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen =1;

        }else if(isAgreen==1){
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen =0;
        }

    }
}
