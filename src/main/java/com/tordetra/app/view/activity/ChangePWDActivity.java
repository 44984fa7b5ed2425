/*
 * Verifies a phone number with an SMS code as the first step of changing or resetting a password;
 * the title depends on the "type" extra. The code button checks the number's length, then posts a
 * code request tagged 0; on success a 60-second countdown starts on that button. The confirm
 * button checks phone and code, then posts a verification tagged 1. On success it opens
 * ConfirmPwdActivity with the phone and closes this screen. One listener handles both replies and
 * tells them apart by the tag.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePWDActivity extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText login_et_code; // 验证码
    @BindView(R.id.message_code)
    TextView messageCode;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        // Type 2 selects the change-password title; any other value, including -1 for a missing
        // extra, selects the forgot-password title.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            actionbarTvTitle.setText("更改登陆密码");
        } else {
            actionbarTvTitle.setText("忘记密码");
        }
    }

    @OnClick({R.id.actionbar_ll_left, R.id.confirm_btn, R.id.message_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.confirm_btn:
                String phone = loginEtPhone.getText().toString().trim();
                loginEtPassword.getText().toString().trim();
                String code = login_et_code.getText().toString().trim();
                // Only the length is checked: any 11 characters pass, and 10 or 12 show the phone
                // toast. The phone is checked before the code, so an empty code with a bad phone
                // reports the phone.
                if (phone.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                } else {
                    nextCallhttp();
                }
                break;
            case R.id.message_code:
                // The same 11-character rule guards the code request, so no request leaves with a
                // shorter or longer number.
                String phone2 = loginEtPhone.getText().toString().trim();
                if (phone2.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The number is read again from the field here, so the method depends on the current field
        // text rather than on a parameter.
        String phone1 = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carservice.example/v1/login/phone_code", RequestMethod.POST);
        request.add("phone", phone1);
        request.add("type", 3);
        // Tag 0 sends the reply to the countdown branch of onSucceed.
        CallServer.getRequestInstance().add(ChangePWDActivity.this, 0, request, objectListener, true, true);
    }

    private void nextCallhttp() {
        String phone = loginEtPhone.getText().toString().trim();
        String code = login_et_code.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carservice.example/v1/login/verify_phone", RequestMethod.POST);
        request.add("phone", phone);
        request.add("code", code);
        // Tag 1 sends the reply to the branch that opens ConfirmPwdActivity.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            new Gson();
            Log.e("绑定手机", jsonObject.toString());
            switch (what) {
                case 0:
                    // Only code 200 counts as success; other codes just show the server's message
                    // and leave the button usable.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getString throws if the reply has no "message", and the catch then
                            // skips the countdown as well as the toast.
                            String message = jsonObject.getString("message");
                            // The countdown on messageCode runs 60000 ms in 1000 ms ticks, which
                            // is 60 steps.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // The phone is taken from the field when the reply arrives, not from the
                        // request that was sent.
                        String phone = loginEtPhone.getText().toString().trim();
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        ActivityUtils.push(ChangePWDActivity.this, ConfirmPwdActivity.class, intent);
                        // The screen finishes after the push, so going back from
                        // ConfirmPwdActivity does not return here.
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
    };
}
