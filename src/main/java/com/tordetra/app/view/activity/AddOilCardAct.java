/*
 * Collects a fuel card number (entered twice), a cardholder name and phone, a card type and a
 * protocol-agreement toggle, then posts them to the add-card endpoint. Every click goes to
 * onViewClicked, which either updates the type and agree fields or validates the form. A valid
 * form opens a confirmation dialog through initDialog, and only that dialog's confirm button calls
 * addOidCardHttp. The request carries what code 0, which objectListener matches in onSucceed. A
 * response code of 200 shows the server message and finishes the activity; any other code only
 * shows the message.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AddOilCardAct extends AppCompatActivity {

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

    @BindView(R.id.oidcard_num_edit)
    EditText oidcardNumEdit;

    @BindView(R.id.icon_shihua)
    ImageView icon_shihua;

    @BindView(R.id.r1_zhongshihua)
    RelativeLayout r1Zhongshihua;

    @BindView(R.id.icon_shiyou)
    ImageView icon_shiyou;

    @BindView(R.id.r2_zhongshiyou)
    RelativeLayout r2Zhongshiyou;

    @BindView(R.id.oidcard_num_edit_confirm)
    EditText oidcardNumEditConfirm;

    @BindView(R.id.cardholder_edit)
    EditText cardholderEdit;

    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;

    @BindView(R.id.icon_protocol_select)
    ImageView iconProtocolSelect;

    @BindView(R.id.protocol_view)
    LinearLayout protocolView;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @BindView(R.id.service_protocol)
    TextView service_protocol;


    /**
     * Filled from the stored user info just before each add request, and stays empty if none is
     * stored.
     */
    private String uid="";

    /**
     * 1 once the protocol toggle has been switched on, 0 otherwise; it starts at 0, so the confirm
     * button is blocked until protocol_view has been tapped once.
     */
    private int agree;
    /**
     * Replaced on every valid confirm, so it holds the most recently shown dialog, which both
     * dialog buttons dismiss.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_card);
        // Must come after setContentView, because the generated binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        titleName.setText("添加油卡");

    }

    /**
     * Sent as the "type" request field: 1 after tapping the r1Zhongshihua row, 2 after tapping the
     * r2Zhongshiyou row. Inside initDialog a parameter with the same name hides this field.
     */
    int type=1;  //默认是中石化；
    /**
     * One handler serves all six listed views, and ButterKnife wires each listed id to it, so a
     * new case here also needs its id added to this list.
     */
    @OnClick({R.id.confirm_btn ,R.id.ic_back, R.id.r1_zhongshihua, R.id.r2_zhongshiyou, R.id.service_protocol, R.id.protocol_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(AddOilCardAct.this);
                break;

            case R.id.r1_zhongshihua:

                // Selecting a row sets type and swaps the two check icons, so only the chosen row
                // shows as checked.
                type=1;
                icon_shihua.setImageResource(R.mipmap.icon_check_true);
                icon_shiyou.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.r2_zhongshiyou:
                type=2;
                icon_shiyou.setImageResource(R.mipmap.icon_check_true);
                icon_shihua.setImageResource(R.mipmap.icon_check_false);


                break;
            case R.id.service_protocol:
                // Opens the service agreement page in WebViewMarkAct, passing its address and
                // title as extras.
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.service.example/v1/index/html5?id=7");
                intent.putExtra("title", "服务协议");
                ActivityUtils.push(AddOilCardAct.this, WebViewMarkAct.class, intent);
                break;

            //协议的小图标
            case R.id.protocol_view:
                // flg and agree change together, and flg true means not yet agreed. Example:
                // starting from flg=true and agree=0, a first tap shows the blue icon and sets
                // flg=false and agree=1; a second tap restores the grey icon and sets flg=true and
                // agree=0.
                if (flg == true) {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_lan);
                    flg = false;

                    //阅读过协议
                    agree = 1;

                } else {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_hui);
                    flg = true;
                    agree = 0;
                }
                break;

            case R.id.confirm_btn:

                // Values are trimmed, so a field holding only spaces counts as empty.
                String oidcardNum = oidcardNumEdit.getText().toString().trim();
                String oidcardNum_confirm = oidcardNumEditConfirm.getText().toString().trim();
                String cardholder = cardholderEdit.getText().toString().trim();
                String phoneNum = phoneNumEdit.getText().toString().trim();

                // Checks run in this order and only the first failure is toasted; for example, an
                // empty confirm field is reported before a wrong phone length.
                if (StringUtil.isEmpty(oidcardNum)) {
                    AppTools.toast("请先输入油卡");

                } else if (StringUtil.isEmpty(oidcardNum_confirm)) {
                    AppTools.toast("请再次输入油卡");

                } else if (StringUtil.isEmpty(cardholder)) {
                    AppTools.toast("请输入持卡人姓名");

                } else if (StringUtil.isEmpty(phoneNum)) {
                    AppTools.toast("请输入持卡人手机号");

                } else if (phoneNum.length() != 11) {
                    // Reached when the trimmed phone is not exactly 11 characters, for example a
                    // 10-character entry; the characters themselves are not checked.
                    AppTools.toast("手机号格式不正确");

                } else if (!oidcardNum.equals(oidcardNum_confirm)) {
                    // The two card numbers must match exactly after trimming.
                    AppTools.toast("两次油卡号码不一致");

                } else if (agree==0){
                    AppTools.toast("请先同意服务协议");
                }else {
                    // Dialog kind 1 makes confirm send the request; the hint shows the entered
                    // card number on a second line.
                    initDialog(1, "请确认您要添加的油卡卡号\n"+oidcardNum, "确认");
                }

                break;
        }
    }

    /**
     * Builds a new dialog on each call. Here type is the dialog kind, not the card type field.
     * Kind 1 makes confirm send the add request; any other kind only dismisses the dialog.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        // Listeners are attached after show(), each together with its button text: ensuere for
        // confirm and the cancel string for cancel.
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        addOidCardHttp(); //添加油卡
                        break;
                }
            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }


    private void addOidCardHttp() {
        // If no user info is stored, nothing is sent and no message is shown.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid=SharedInfo.getInstance().getUserInfoBean().getData().getUid();

            // The fields are read again at send time instead of being passed on from validation;
            // the confirm field is not sent.
            String oidcardNum = oidcardNumEdit.getText().toString().trim();
            String cardholder = cardholderEdit.getText().toString().trim();
            String phoneNum = phoneNumEdit.getText().toString().trim();

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/user/add_fuelcard", RequestMethod.POST);
            request.add("token",SharedInfo.getInstance().gettToken());
            request.add("uid", uid);
            request.add("name", cardholder);
            request.add("phone", phoneNum);
            request.add("cardno", oidcardNum);
            request.add("type", type);


            // What code 0 routes the reply to case 0 in objectListener.onSucceed.
            CallServer.getRequestInstance().add(AddOilCardAct.this,0, request, objectListener, true, true);

        }
    }


    /**
     * Protocol toggle state, kept in step with agree; true means not agreed.
     */
    boolean flg = true;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加油卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt returns 0 when "code" is missing or not numeric, so such replies take
                    // the else branch and only show the message.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The screen closes only on success; on any other code the form stays open
                        // for correction.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Shows the exception's message, or its toString when the message is null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };


}
