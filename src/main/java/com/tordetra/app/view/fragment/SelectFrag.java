/*
 * Lets the user pick a bank from a list fetched once when the activity is created. The success
 * callback parses the reply into bean, copies its entries into beanList, and only then creates the
 * SelectAdapter and attaches it. Choosing a row writes bankName and bankCode into the activity's
 * launching intent and returns that intent as a RESULT_OK result before finishing.
 */
package com.tordetra.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.tordetra.app.bean.BankListBean2;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.Select_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectFrag extends BasicFragment<Select_frag> {

    private BankListBean2 bean;

    private SelectAdapter mAdapter;

    private List<BankListBean2.DataBean> beanList = new ArrayList<>();

    private String bankName, bankCode;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, "选择银行卡", null);


        // The click handler reads bean, which is set only in onSucceed.
        callHttp();
        initView();
    }

    private void initView() {

        viewHolder.select_bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexing bean.getData() matches the displayed rows because beanList is filled
                // from that same list in the same order.
                bankName = bean.getData().get(i).getTitle();
                // The numeric id is turned into a string and returned as bankCode.
                bankCode = ""+ bean.getData().get(i).getId();
                // Reusing the launching intent returns the caller's original extras along with the
                // two new keys.
                Intent intent = getActivity().getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("bankName", bankName);
                bundle.putString("bankCode", bankCode);
                // getExtras hands back a copy, so the edited bundle has to be merged into the
                // intent again.
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void callHttp() {
        // The request carries no parameters, not even the token.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/bank/bankList", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择银行卡", jsonObject.toString());
            Gson gson = new Gson();
            try {
                // Success here is code 1, and the server's error text sits under "str".
                if (jsonObject.optInt("code") == 1) {
                    bean = gson.fromJson(jsonObject.toString(), BankListBean2.class);
                    beanList.addAll(bean.getData());
                    // The adapter is created only after data arrives, so the list stays empty
                    // until a successful reply.
                    mAdapter = new SelectAdapter(getActivity(), beanList);
                    viewHolder.select_bank_list.setAdapter(mAdapter);
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            } catch (Exception e) {
                AppTools.toast("数据解析异常!");
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
