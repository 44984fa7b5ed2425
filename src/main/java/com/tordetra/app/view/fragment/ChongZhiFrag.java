/*
 * Runs the recharge screen: it loads the user's bank card details and, once an amount passes the
 * input check, asks the server to start a recharge and opens the returned address in
 * WebViewHuiFuAct. onActivityCreated sets a header whose 记录 action opens RechargeRecordAct with
 * type 1, wires the button in initView, then sends the card request. One listener handles both
 * replies by what code, 0 for card info and 1 for the recharge, and any failed request toasts the
 * exception text.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.bean.BankInfoBean;
import com.tordetra.app.bean.FuYouBean;
import com.tordetra.app.bean.HuiFuBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.NumberUtils;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.RechargeRecordAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.viewholder.ChongZhi_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 功能描述：充值
 */

public class ChongZhiFrag extends BasicFragment<ChongZhi_frag> {
    /**
     * Parsed card reply; null until the what 0 request succeeds.
     */
    private BankInfoBean bankInfoBean;
    private boolean isEnabled = false;
    private HuiFuBean huiFuBean;
    /**
     * Raw text of the last submitted amount, stored before trimming.
     */
    private String m;
    private FuYouBean fuYouBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "充值", "记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("type","1");
                ActivityUtils.push(getActivity(), RechargeRecordAct.class, intent);
            }
        });
        initView();
        //获取用户银行卡信息
        callHttps();
    }

    /**
     * 获取用户银行卡信息
     */
    private void callHttps() {
        // Card info request; what code 0 sends the reply to the branch that fills bank name,
        // masked number, balance and limits.
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.host.example/v1/bank/userBank", RequestMethod.POST);
        objectRequest.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("充值", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        bankInfoBean = gson.fromJson(jsonObject.toString(), BankInfoBean.class);
                        viewHolder.cz_bank_name.setText(bankInfoBean.getData().getBankName());
                        // The number is masked only when present; with no number cz_bank_num keeps
                        // whatever text it had.
                        if (!TextUtils.isEmpty(bankInfoBean.getData().getBankCardNo())) {
                            String bank_card_no = bankInfoBean.getData().getBankCardNo();
                            // Keeps the first four and last three characters around a fixed mask,
                            // e.g. 1234567890123456 becomes 1234**** **** ****456; a number
                            // shorter than four characters makes substring throw.
                            viewHolder.cz_bank_num.setText(bank_card_no.substring(0, 4) + "**** **** ****" + bank_card_no.substring(bank_card_no.length() - 3, bank_card_no.length()));
                        }
                        viewHolder.cz_money.setText(bankInfoBean.getData().getAccountAble());
                        // The per-transaction and per-day limits are shown exactly as the server
                        // sent them.
                        viewHolder.cz_xiane.setText("单笔限额" + bankInfoBean.getData().getPer_transaction() + ",每日限额" + bankInfoBean.getData().getPer_day());
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        // On success the data field is used as the page address and opened in
                        // WebViewHuiFuAct with the title 充值.
                        String data = jsonObject.optString("data");
                        Intent intentBindCard = new Intent();
                        intentBindCard.putExtra("url", data);
                        intentBindCard.putExtra("title", "充值");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentBindCard);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures of either the card or the recharge request toast the exception's toString
            // text.
            AppTools.toast(exception.toString());
        }
    };


    private void initView() {
        viewHolder.cz_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or non-numeric amount gets the error toast; a valid one goes to the server.
                if (StringUtil.isEmpty(viewHolder.cz_et_money.getText().toString()) || NumberUtils.changeNum(viewHolder.cz_et_money.getText().toString())) {
                    AppTools.toast("请正确输入金额");
                } else {
                    // m keeps the untrimmed text while the server receives the trimmed text as
                    // money; device_type is sent as 2 for this request.
                    m = viewHolder.cz_et_money.getText().toString();
                    Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.host.example/v1/tender/recharge", RequestMethod.POST);
                    objectRequest.add("token", SharedInfo.getInstance().gettToken());
                    objectRequest.add("device_type", "2");
                    objectRequest.add("money", viewHolder.cz_et_money.getText().toString().trim());
                    // What code 1 routes the reply to the branch that opens the recharge page.
                    CallServer.getRequestInstance().add(getActivity(), 1, objectRequest, objectListener, true, true);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The button is only ever re-enabled here, and only while isEnabled is true.
        if (isEnabled) {
            viewHolder.cz_go.setEnabled(true);
        }
    }
}
