/*
 * Shows one screen for the 体验金 offer. On creation it asks the server whether the current user's
 * token has already claimed it, and tapping the tobuy button sends a claim request. Both requests
 * go through one shared listener, which switches on the what value passed to CallServer (0 for the
 * status query, 2 for the claim) to decide how to read the JSON reply. Views are bound in onCreate
 * and released in onDestroy through the stored Unbinder.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class TiYanJInPageAct extends Activity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.tobuy)
    TextView tobuy;
    /**
     * Handle returned by ButterKnife.bind. onDestroy must call unbind on it exactly once, because
     * a second unbind throws.
     */
    Unbinder unbinder;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("体验金", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The else below belongs to the inner if, so the button changes only when code
                    // is 1. Data "0" enables it with the yellow style, and any other data disables
                    // it with the grey style. Any other code leaves the button in its layout
                    // state.
                    if (jsonObject.optInt("code") == 1)
                        if (jsonObject.optString("data").equals("0")) {
                            tobuy.setText("去领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.rec_yellow_bg));
                            tobuy.setTextColor(getResources().getColor(R.color.zhuti_org));
                            tobuy.setEnabled(true);
                        } else {
                            tobuy.setText("您已领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.btn_gre));
                            tobuy.setTextColor(getResources().getColor(R.color.white));
                            tobuy.setEnabled(false);
                        }
                    break;
                case 2:
                    // Whatever the code, the user sees the server's str text as a toast.
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_yan_jin_page2);
        unbinder = ButterKnife.bind(this);
        titleName.setText("体验金");
        // The request is queued after binding because its reply writes to tobuy.
        callActHttp();
    }

    private void callActHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilservice.example/v1/user/have_experience", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // A what of 0 routes the reply to the status branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.tobuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);

                break;
            case R.id.tobuy:
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilservice.example/v1/user/experience", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // A what of 2 routes the reply to the toast branch of objectListener.
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
