/*
 * Shows a personal-center screen. onCreate binds the layout views, sets the title, and fills in
 * the account-status text and phone number from stored flags and the logged-in user. Taps on the
 * bound rows go to onViewClicked, which opens another screen, shows a confirmation dialog through
 * initDialog, or posts a JSON request carrying the session token. Requests from the click handler
 * and from the dialog share objectListener, which uses each request's what code to decide which
 * WebViewHuiFuAct page to open with the returned url. The stored "open" and "bank" flags decide
 * which of these paths a row takes.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {


    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    /**
     * Replaced on each initDialog call; the dialog listeners read this field when clicked, so they
     * dismiss whichever dialog it holds at that moment.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Must follow setContentView, because binding looks up the views in the content that was
        // just set.
        ButterKnife.bind(this);
        titleName.setText("个人中心");
        initData();
    }

    private void initData() {
        // The stored "open" value is read as an int with default 0, so a missing key shows the
        // not-opened text and any non-zero value shows the opened text.
        if ((int)SPUtil.get(PersonalAct.this,"open",0)==0){
            openAccountTxt.setText("未开户");
        }else {
            openAccountTxt.setText("已开户");
        }
        // The phone number is filled only when the application's isLand flag is set; otherwise a
        // toast is shown and the phone view keeps its layout text.
        if (MyApplication.getInstance().isLand){
            phone.setText(SharedInfo.getInstance().getUserInfoBean().getData().getMobile()+"");
        }else {
            AppTools.toast("您尚未登陸");
        }
    }

    @OnClick({R.id.cunguan_guanli_view,R.id.ic_back, R.id.my_address_view,R.id.open_account_view,R.id.my_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.cunguan_guanli_view:
                // Request code 3 makes objectListener open the password management page with the
                // url returned in data.
                Request<JSONObject> jsonRequest0 = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/updataPassword" , RequestMethod.POST);
                jsonRequest0.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this,3,jsonRequest0,objectListener,true,true);
                break;
            case R.id.my_address_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;
            case R.id.my_bank_view:

                // Checks are nested: open 0 shows dialog type 3, open non-zero with bank 0 shows
                // dialog type 4, and only with both flags non-zero does the bank screen open. For
                // example, open=1 and bank=0 shows the bind-card dialog.
                if ((int)SPUtil.get(PersonalAct.this,"open",0)==0){
                    initDialog(3,"您尚未开户,是否去开户","去开户");
                }else {

                    if ((int)SPUtil.get(PersonalAct.this,"bank",0)==0){
                        initDialog(4,"您尚未绑卡,是否去绑卡","去绑卡");
                    }else {
                        ActivityUtils.push(this, BankAct.class);
                    }
                }

                break;
            case R.id.open_account_view:
                // Only a stored value of exactly 1 stops here with a toast; any other value sends
                // the request below.
                if ((int)SPUtil.get(PersonalAct.this,"open",0)==1){
                    AppTools.toast("您已经实名认证了哦");
                    return;
                }
                Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/bank/bindingBankNo" , RequestMethod.POST);
                jsonRequest.add("token", SharedInfo.getInstance().gettToken());
                // Uses request code 6, the same code that dialog type 3 sends to this endpoint, so
                // both paths open the same page with type bindcard.
                CallServer.getRequestInstance().add(this,6,jsonRequest,objectListener,true,true);
                break;
        }
    }


    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject= response.get();
            Gson gson=new Gson();
            // Only code 1 counts as success; optInt returns 0 for a missing key, so a body without
            // code falls to the toast branch, which shows the str text or an empty string.
            if (jsonObject.optInt("code")==1){
                // what is the code passed to CallServer.add. Each case copies the returned data
                // string into the intent as url, adds a title, and for codes 4, 5 and 6 also a
                // type, then opens WebViewHuiFuAct. Other codes do nothing.
                switch (what){
                    case 3:
                        String data3= jsonObject.optString("data");
                        Intent intentBindCard3 = new Intent();
                        intentBindCard3.putExtra("url", data3);
                        intentBindCard3.putExtra("title", "存管密码管理");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentBindCard3);
                        break;
                    case 4:
                        String data4= jsonObject.optString("data");
                        Intent intentBindCard4 = new Intent();
                        intentBindCard4.putExtra("url", data4);
                        intentBindCard4.putExtra("type", "bindcard");
                        intentBindCard4.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentBindCard4);
                        break;
                    case 5:
                        String data5= jsonObject.optString("data");
                        Intent signIntent = new Intent();
                        signIntent.putExtra("url", data5);
                        signIntent.putExtra("type", "sign");
                        signIntent.putExtra("title", "手续签约");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, signIntent);
                        break;
                    case 6:
                        String data6= jsonObject.optString("data");

                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", data6);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentOpen);
                        break;
                }
            }else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Builds and shows a new confirmation dialog, with type choosing the confirm action. Type 2
     * opens the login screen, type 3 posts the account-opening request with code 6, type 4 posts
     * the card-binding request with code 4, and type 5 posts the signing request with code 5. Each
     * request's result arrives in objectListener.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the switch, so it is closed before a request
                // starts or a new screen opens.
                hintDialog.dismiss();
                switch (type) {
                    case 2:
                        ActivityUtils.push(PersonalAct.this,LoginAct.class);
                        break;
                    case 3:
                        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/bank/bindingBankNo" , RequestMethod.POST);
                        jsonRequest.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this,6,jsonRequest,objectListener,true,true);
                        break;
                    case 4:
                        Request<JSONObject> jsonRequest4 = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/bindingUserBankCard" , RequestMethod.POST);
                        jsonRequest4.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this,4,jsonRequest4,objectListener,true,true);
                        break;
                    case 5:
                        Request<JSONObject> jsonRequest5 = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/tender/signBorrower" , RequestMethod.POST);
                        jsonRequest5.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this,5,jsonRequest5,objectListener,true,true);
                        break;
                }
            }
        }, ensuere);

        // Cancel only closes the dialog; no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
