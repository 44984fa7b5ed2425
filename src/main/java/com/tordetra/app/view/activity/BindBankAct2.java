/*
 * Shows the supported-banks screen. On creation it requests an image address and loads that image
 * into bankLimitImg. The open button requests a second address and opens it in WebViewHuiFuAct.
 * Both requests go through CallServer to the same objectListener, which tells them apart by what
 * codes 0 and 6. A reply counts as successful only when its code is 1; otherwise its "str" text is
 * toasted.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.tordetra.app.GlideApp;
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

/**
 * 绑定银行
 */
public class BindBankAct2 extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_limit_img)
    ImageView bankLimitImg;
    @BindView(R.id.open_btn)
    TextView openBtn;

    /**
     * Kept from ButterKnife.bind so onDestroy can clear the bindings.
     */
    private Unbinder bind;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_back_act2);
        // Must follow setContentView, so the views exist when they are bound.
        bind = ButterKnife.bind(this);

        titleName.setText("支持银行");
        // Called after binding, because the reply is loaded into bankLimitImg.
        callhttp();
    }
    /**
     * 支持银行
     * id = 10
     */
    private void  callhttp(){
        // No parameters are added to this request, not even the token.
        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://api.service.example/v1/index/html5/id/10", RequestMethod.POST);
        // What code 0 routes the reply to the image branch of onSucceed.
        CallServer.getRequestInstance().add(BindBankAct2.this, 0, request3,objectListener, true, true);

    }


    @OnClick({R.id.ic_back ,R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindBankAct2.this);
                break;
            //我要开通银行联系
            case R.id.open_btn:

                Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://api.service.example/v1/bank/bindingBankNo", RequestMethod.POST);
                // Only the token is sent; what code 6 selects the branch that opens the returned
                // address.
                request3.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(BindBankAct2.this, 6, request3,objectListener, true, true);
                break;
        }

    }



    /**
     * 回调接口
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("======", "银行限额: " + jsonObject.toString());

            // optInt gives 0 when "code" is missing, so such replies take the else branch.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    /**
                     * 银行限额
                     */
                    case 0:
                        // "data" holds the image address, and the placeholder shows until Glide
                        // finishes loading it.
                        String img_url=jsonObject.optString("data");
                        GlideApp.with(BindBankAct2.this).load(img_url)
                                .placeholder(R.mipmap.loading2)
                                .into(bankLimitImg);
                        break;

                    case 6:

                        // Passes the returned address, a "bindcard" type and a page title to
                        // WebViewHuiFuAct.
                        String url4 = jsonObject.optString("data");
                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", url4);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title","实名认证");
                        ActivityUtils.push(BindBankAct2.this, WebViewHuiFuAct.class, intentOpen);

                        break;
                }

            } else {
                // The failure text is read from "str", not from "message".
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners; a second call would throw.
        bind.unbind();
    }
}
