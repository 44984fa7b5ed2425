/*
 * Shows a support contact screen. On creation it binds its views, sets the title and posts one
 * request carrying the stored token and user id. objectListener then fills the contact rows and a
 * picture from the reply's data object. The reply's weixin value is kept in a field so a later tap
 * on weixin_view can copy it, while a tap on the phone row dials whatever kefuPhone currently
 * shows. The request code 0 sent in callhttp is the only case onSucceed handles, so the two must
 * stay in step.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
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

public class MyKeFuCenterAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.weixin_txt)
    TextView weixinTxt;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    @BindView(R.id.fankui_view)
    LinearLayout fankuiView;
    @BindView(R.id.weix_icon)
    ImageView weix_icon;
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;


    /**
     * Keeps its initial empty value when no user info is stored, and callhttp still sends the
     * request with it.
     */
    private String uid = "";
    /**
     * Set only by a successful reply; until then onViewClicked skips the copy because the value is
     * still empty.
     */
    private String weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        // Binding has to come before titleName is used and before callhttp, since the reply
        // handler writes straight into the bound views, which are null until this runs.
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        callhttp();
    }

    private void callhttp() {
        // Only overwrites uid when user info exists; the token is read separately and sent either
        // way.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/user/service", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // Request code 0 comes back as 'what' in objectListener and picks its only case;
        // objectListener is an instance field, so it already exists by the time onCreate calls
        // this.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("客服中心",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt gives 0 when code is absent or not a number, which falls to the else
                    // branch and shows the reply's message, or empty text if that is missing too.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws if data is missing or not an object, and the
                            // empty catch then leaves every contact row as it was; the optString
                            // reads after it never throw and give empty text for absent keys.
                            JSONObject object = jsonObject.getJSONObject("data");
                            qq.setText(object.optString("qq"));
                            serviceTime.setText(object.optString("service_time"));
                            email.setText(object.optString("email"));
                            kefuPhone.setText(object.optString("tel"));
                            // Stored for the copy action in onViewClicked; the weixinTxt view is
                            // not written here.
                            weixin = object.optString("weixin");
                            // Loads the picture from the URL in the reply into weix_icon, showing
                            // the kongbaiye resource if that load fails.
                            GlideApp.with(MyKeFuCenterAct.this)
                                    .load(object.optString("weixin_img"))
                                    .error(R.mipmap.kongbaiye)
                                    .into(weix_icon);
                        } catch (Exception e) {

                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Some exceptions carry no message, so toString is shown instead to keep the toast
            // from having nothing to show.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.kefu_phone:
                // Dials the row's displayed text rather than a stored value, so this check stops a
                // call when the row shows no text, for example when tel came back empty.
                if (!StringUtil.isEmpty(kefuPhone.getText().toString())) {
                    AppTools.callTel(this, kefuPhone.getText().toString());
                }
                break;
            case R.id.fankui_view:
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.weixin_view:
                // weixin stays empty until a successful reply, so taps before then do nothing.
                if (!StringUtil.isEmpty(weixin)) {
                    AppTools.copy(this, weixin);
                }
                break;
        }
    }
}
