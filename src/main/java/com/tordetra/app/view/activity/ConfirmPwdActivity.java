/*
 * Collects a new password twice and submits it with the phone number from the launching Intent to
 * reset the account password. The ButterKnife-bound onViewClicked either closes the screen or
 * calls confirm. confirm checks that neither entry is empty and then queues one POST with what 0.
 * objectListener toasts the server message; on code 200 it also opens the login screen and
 * finishes this one.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/*
 *确认密码
 */
public class ConfirmPwdActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    /**
     * Read from the "phone" extra in onCreate; it is null when the extra is absent and is posted
     * as is.
     */
    private String phone;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pwd);
        // Must precede the setText call, because the bound view fields are null until this runs.
        ButterKnife.bind(this);
        titleName.setText("确认密码");
        if(getIntent()!=null){
            phone=getIntent().getStringExtra("phone");
        }
    }

    /**
     * Both entries are trimmed before checking, so input that is only spaces counts as empty.
     */
    private void confirm() {
        String pwd1 = loginEtPassword.getText().toString().trim();
        String pwd2 = loginEtPasswordAgain.getText().toString().trim();
        // The first field is checked first, so when both are empty only the first prompt is shown.
        if (StringUtil.isEmpty(pwd1)) {
            AppTools.toast("请输入您的新密码");
        } else if (StringUtil.isEmpty(pwd2)) {
            AppTools.toast("请再次输入您的新密码");
        } else {
            // Both entries are sent, as password and password1, with the phone number, and the
            // reply arrives in objectListener under what 0.
            Request<JSONObject> request =NoHttp.createJsonObjectRequest("https://api.shop.example/v1/login/forget_password", RequestMethod.POST);
            request.add("phone", phone);
            request.add("password", pwd1);
            request.add("password1", pwd2);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    /**
     * Wired by the generated ButterKnife binding to the two listed ids, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;

            case R.id.confirm_btn:
                confirm();
                break;
        }
    }

    /**
     * Handles only what 0, the request queued by confirm.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo info = SharedInfo.getInstance();
            final JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("确认密码", jsonObject.toString());
            switch (what) {
                case 0:
                    // Both outcomes toast the server's message; only code 200 continues to login.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        ActivityUtils.push(ConfirmPwdActivity.this,LoginAct.class);
                        // Finishing after opening the login screen removes this screen from the
                        // back stack, so Back from login does not return here.
                        finish();
                    }else {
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
