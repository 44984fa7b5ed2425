/*
 * Shows the transfer-limit list for each bank. When the activity is created, it sets the header
 * and posts the token to the bank-list endpoint. A successful reply is parsed into BankListBean,
 * and its list entries are shown through LimiteXplainAdapter in the list view held by the
 * inherited viewHolder.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tordetra.app.bean.BankListBean;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.LimiteXplainAdapter;
import com.tordetra.app.view.viewholder.LimiteXplain_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LimiteXplainFrag extends BasicFragment<LimiteXplain_frag> {

    private LimiteXplainAdapter mAdapter;

    /**
     * Collects bank entries from every successful reply. Nothing clears it, so each reply adds to
     * what is already there.
     */
    private List<BankListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private BankListBean bankListBean;



    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setHeader(true, "限额说明", null);

        // Loads once per onActivityCreated. There is no refresh path.
        callHttps();
    }

    private void callHttps() {
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.app-service.example/v1/bank/bankList", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Uses what = 0, and the listener does not check it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true,
                true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限额说明", jsonObject.toString());
            Gson gson = new Gson();
            // Only code 1 fills the list. Any other code shows the server's "str" field as a
            // toast.
            if (jsonObject.optInt("code") == 1) {
                bankListBean = (BankListBean) gson.fromJson(jsonObject.toString(), BankListBean.class);

                beanList.addAll(bankListBean.getData().getList());

                // A new adapter is created and set on each success, wrapping the shared beanList
                // with all entries collected so far.
                mAdapter = new LimiteXplainAdapter(getActivity(), beanList);
                viewHolder.limite_list.setAdapter(mAdapter);

            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
