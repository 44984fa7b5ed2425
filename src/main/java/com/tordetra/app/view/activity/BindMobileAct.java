/*
 * Screen that links a mobile number to the current account, optionally carrying details passed in
 * from a previous step (wxId, head, username, sex). The user requests a verification code, enters
 * the code and a password twice, toggles the agreement icon, and submits. Both network calls go
 * through CallServer with the shared objectListener, which tells them apart by the what value: 0
 * for the code, 1 for binding. A successful bind stores the parsed user info in SharedInfo and a
 * preference, then opens MainActivity.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */
public class BindMobileAct extends Activity {

    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.iv_phone3)
    ImageView ivPhone3;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;

    /**
     * Toggle state for the agreement icon, flipped between 0 and 1 by selectAgreen(); submission
     * is allowed only while it is 0.
     */
    private int isAgreen = 0;
    private String wxId = "";
    private String head = "";
    private String username = "";
    private int sex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // Binding must follow setContentView because ButterKnife searches the decor view, and the
        // back listener below needs ic_back to be bound already.
        ButterKnife.bind(this);
        // ic_back is not in the @OnClick list, so its handler is attached by hand here.
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(BindMobileAct.this);
            }
        });
        if (getIntent() != null) {
            // getStringExtra returns null for an absent extra, so after this block wxId, head and
            // username can be null despite their empty-string defaults; sex falls back to 0.
            wxId = getIntent().getStringExtra("wxId");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
            sex = getIntent().getIntExtra("sex",0);
        }
    }

    //获取验证码
    public void getCode() {
        // This method does no validation; the regist_code branch of onViewClicked checks the
        // number with AppTools.checkIphoneNumber before calling it.
        String phone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> phone_code = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/login/phone_code", RequestMethod.POST);
        phone_code.add("mobile", phone);
        // Request id 0 routes the response to the code branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, phone_code, objectListener, true, true);
    }

    @OnClick({R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        // All four annotated ids share this handler, and the switch dispatches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.regist_code:
                //获取验证码
                String phone = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(phone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.login_tv_register://注册
                String phone_number = loginEtPhone.getText().toString().trim();
                String code_num = registEtCode.getText().toString().trim();
                String onePassWord = loginEtPassword.getText().toString().trim();
                String TwoPassWord = loginEtPasswordAgain.getText().toString().trim();
                // On submit only the length of the trimmed number is checked, unlike the AppTools
                // check used when requesting a code. Checks run in order (number, code, password,
                // match, agreement), and the first failure shows a toast and returns without
                // sending a request.
                if (phone_number.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                } else {
                    if (TextUtils.isEmpty(code_num)) {
                        AppTools.toast("请输入验证码");
                        return;
                    } else {
                        if (StringUtil.isEmpty(onePassWord)) {
                            AppTools.toast("请输入密码");
                            return;
                        }
                        // Both entries are trimmed before comparing, so "abc " and "abc" count as
                        // equal.
                        if (!onePassWord.equals(TwoPassWord)) {
                            AppTools.toast("两次密码输入不一致");
                            return;
                        }
                        if (isAgreen == 1) {
                            AppTools.toast("请确认同意注册协议");
                            return;
                        }
                    }
                }
                Request<JSONObject> binding =
                        NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/bindingMobile", RequestMethod.POST);
                binding.add("token",SharedInfo.getInstance().gettToken());
                binding.add("mobile", phone_number);
                binding.add("code", code_num);
                binding.add("password", onePassWord);

                // The profile fields are sent only when a wxId was supplied; otherwise the request
                // carries just token, mobile, code and password.
                if(!StringUtil.isEmpty(wxId)){
                    binding.add("wxId",wxId);
                    binding.add("head",head);
                    binding.add("username",username);
                    binding.add("sex",sex);
                }
                // Request id 1 selects the binding branch in objectListener.
                CallServer.getRequestInstance().add(this, 1, binding, objectListener, true, true);
                break;
            case R.id.select_icon://同意协议
                selectAgreen();
                break;
            case R.id.service_intro:
                //注册协议
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.shop.example/v1/index/html?title=xieyi");
                intent.putExtra("title", "注册协议");
                ActivityUtils.push(this,WebViewMarkAct.class,intent);
                break;
        }
    }


    /**
     * Flips isAgreen from 0 to 1 while showing moren2, or from 1 to 0 while showing moren1.
     */
    private void selectAgreen() {
        Drawable.ConstantState showDraw = getResources().getDrawable(R.mipmap.moren1).getConstantState();
        Drawable.ConstantState hideDraw = getResources().getDrawable(R.mipmap.moren2).getConstantState();
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo instance = SharedInfo.getInstance();
            JSONObject json = response.get();
            Gson gson = new Gson();
            // only the result code is logged; the body may carry the user's token
            Log.e("绑定手机号", "code=" + json.optInt("code"));
            // what is the id passed to CallServer: 0 for the code request and 1 for binding. Any
            // other value matches no case and does nothing.
            switch (what) {

                case 0:
                    // A result code of 1 means success for both requests; any other code shows the
                    // server's str message.
                    if (json.optInt("code") == 1) {
                        try {
                            // getString throws when str is absent, which skips both the countdown
                            // and the toast.
                            String  str= json.getString("str");
                            // The countdown on registCode starts only after the server accepts the
                            // request, so a rejected request never starts it.
                            CountDownTimerUtils mCountDownTimerUtils = new
                                    CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(json.optString("str"));
                    }
                    break;
                case 1:
                    if (json.optInt("code") == 1) {
                        AppTools.toast("登录成功");
                        // The whole response body is parsed into RUserInfoBean. getData() must be
                        // present, because its realname flag is saved under the "bank" preference
                        // key before the bean is cached in SharedInfo.
                        RUserInfoBean rUserInfoBean = gson.fromJson(json.toString(),RUserInfoBean.class);
                        SPUtil.putAndApply(BindMobileAct.this,"bank",rUserInfoBean.getData().getIsRealname());
                        instance.setUserInfoBean(rUserInfoBean);
                        ActivityUtils.push(BindMobileAct.this,MainActivity.class);
                    } else {
                        AppTools.toast(json.optString("str"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the same message for both requests, whatever what or responseCode is; no
            // countdown starts and no screen change happens.
            AppTools.toast("网络异常");
        }
    };

}
