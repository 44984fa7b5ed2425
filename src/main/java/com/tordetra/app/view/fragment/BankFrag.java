/*
 * Sets the title bar, then posts the stored token to bank/userBank. The success callback parses
 * the reply into BankInfoBean and fills the bank name, a masked card number and the
 * per-transaction and daily limits. A reply code other than 1 shows the server's "str" message as
 * a toast. A failed request leaves the views as the layout set them.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordetra.app.bean.BankInfoBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.Bank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * My bank card (BankAct): the bound card's bank, masked number and limits from bank/userBank.
 */
public class BankFrag extends BasicFragment<Bank_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的银行卡", null);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.host.example/v1/bank/userBank", RequestMethod.POST);
        // The token is read from SharedInfo when the fragment is created, not when the reply
        // arrives.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // optInt gives 0 for a missing or non-numeric code, so that reply is treated as an
            // error.
            if (jsonObject.optInt("code") == 1) {
                BankInfoBean bean = new Gson().fromJson(jsonObject.toString(), BankInfoBean.class);
                viewHolder.bank_name.setText(bean.getData().getBankName());
                String no = bean.getData().getBankCardNo();
                // Only the last four characters are shown: "1234567812345678" becomes "**** ****
                // **** 5678". An empty number, or one of four characters or fewer, leaves bank_num
                // unchanged.
                if (!TextUtils.isEmpty(no) && no.length() > 4) {
                    viewHolder.bank_num.setText("**** **** **** " + no.substring(no.length() - 4));
                }
                // The limits are appended with no unit or formatting, exactly as the bean returns
                // them.
                viewHolder.bank_xiane.setText("单笔限额" + bean.getData().getPer_transaction() + ",每日限额" + bean.getData().getPer_day());
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
