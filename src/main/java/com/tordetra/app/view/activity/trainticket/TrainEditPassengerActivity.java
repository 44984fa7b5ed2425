/*
 * Lets the user add a new train passenger or edit an existing one, then saves the passenger to the
 * server. onCreate finds the views, and initData checks the intent for a serialized passenger. If
 * one is present, the screen switches to edit mode and fills in the name, ID number and phone. The
 * confirm button reads the three fields and stops while any is empty. Otherwise callhttp posts
 * them to the edit or add endpoint, depending on whether a passenger was passed in. On code 200
 * the activity sets a result and closes; on any other code it shows the server's message.
 */
package com.tordetra.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainPassengerInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.LoginAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class TrainEditPassengerActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView title_name;
    private TextView train_passenger_add_confirm;
    private EditText train_passenger_name;
    private EditText train_passenger_zhengjian_num;
    private EditText train_passenger_passenger_phone;
    private List<TrainPassengerInfo.DataBean> infoList = null;
    /**
     * Non-null means edit mode. It decides the title, the endpoint, and whether a passenger id is
     * sent.
     */
    private TrainPassengerInfo.DataBean passengerInfo = null;
    private int position;
    /**
     * Copied from the input fields on each confirm click, just before callhttp reads them.
     */
    private String name;
    private String idcard;
    private String phone;

    /**
     * Endpoint path chosen in callhttp and appended to the fixed base address.
     */
    String url = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_add_passenger);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.ic_back);
        title_name = (TextView) findViewById(R.id.title_name);
        train_passenger_add_confirm = (TextView) findViewById(R.id.train_passenger_add_confirm);

        train_passenger_name = (EditText) findViewById(R.id.train_passenger_name);
        train_passenger_zhengjian_num = (EditText) findViewById(R.id.train_passenger_zhengjian_num);
        train_passenger_passenger_phone = (EditText) findViewById(R.id.train_passenger_passenger_phone);
        // Default title for add mode; initData overwrites it when a passenger is supplied.
        title_name.setText("新添乘客");
    }


    /**
     * 初始化数据
     */
    public void initData() {
        if (getIntent() != null) {
            passengerInfo = (TrainPassengerInfo.DataBean) getIntent().getSerializableExtra("customerInfo");
            // Defaults to 0 when the caller sets no position.
            position = getIntent().getIntExtra("position", 0);
            if (passengerInfo != null) {
                title_name.setText("编辑乘客");
                train_passenger_name.setText(passengerInfo.getName());
                train_passenger_zhengjian_num.setText(passengerInfo.getId_card());
                train_passenger_passenger_phone.setText(passengerInfo.getPhone());

            }
        }
    }

    /**
     * 注册事件
     */
    public void initEvent() {
        back.setOnClickListener(this);
        train_passenger_add_confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_passenger_add_confirm:
                name = train_passenger_name.getText().toString();
                idcard = train_passenger_zhengjian_num.getText().toString();
                phone = train_passenger_passenger_phone.getText().toString();
                // TextUtils.isEmpty counts only null or zero-length text as missing, so a field
                // holding just spaces passes this check.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)
                        || TextUtils.isEmpty(phone)) {
                    AppTools.toast("请补全乘客信息");
                } else {
                        callhttp();
                }
                break;
            default:
                break;
        }
    }

    private void callhttp() {
        // Without a logged-in user there is no uid or token to send, so the login screen opens and
        // nothing is posted.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, LoginAct.class);
        } else {
            if (passengerInfo != null) {

                url = "user/edit_contacts";

            } else {
                url = "user/add_contacts";
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopapp.example/v1/" + url, RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // Only an edit carries the passenger id, which tells the server which record to
            // change.
            if (passengerInfo != null) {
                request.add("id", passengerInfo.getId());
            }
            request.add("name", name);
            request.add("phone", phone);
            // Both ticket_type and id_type are sent as the fixed value 1 on every request,
            // whatever was entered.
            request.add("ticket_type", 1);
            request.add("id_type", 1);
            request.add("id_card", idcard);
            // The request is queued through CallServer with this activity and what code 0; the
            // callbacks below run when the request completes.
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    Log.e("新添/编辑乘客",jsonObject.toString());
                    // Success is judged by the code field in the JSON body, not by the HTTP
                    // status. optInt returns 0 when the field is absent, so a missing code counts
                    // as failure.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        // -1 equals Activity.RESULT_OK, so the screen that started this one
                        // receives a success result before it closes.
                        setResult(-1);

                        finish();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Shows the exception's message, falling back to its toString when the message
                    // is null.
                    AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
                }
            }, true, true);

        }
    }
}
