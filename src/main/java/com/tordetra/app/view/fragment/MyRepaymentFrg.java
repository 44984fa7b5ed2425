/*
 * Lists the user's loan records. onActivityCreated sets the title, attaches a RefundPlanAdapter to
 * the record list, and posts the stored token plus the borrow_type intent extra to
 * project/loanRecord. A reply with code 1 is parsed with Gson as RefundPlanInfo, its rows are
 * appended, and the no-data layout follows whether the list is empty. Other codes show the str
 * text as a toast.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.bean.RefundPlanInfo;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.RefundPlanAdapter;
import com.tordetra.app.view.viewholder.Record_list;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * My loans (MyRepaymentAct; extra borrow_type): project/loanRecord.
 */
public class MyRepaymentFrg extends BasicFragment<Record_list> {
    /**
     * Handed to the adapter, so rows become visible only through in-place changes followed by
     * notifyDataSetChanged.
     */
    private List<RefundPlanInfo.DataBean.ListBean> list = new ArrayList<>();
    private RefundPlanAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的借款", null);
        adapter = new RefundPlanAdapter(getActivity(), list);
        viewHolder.record_list.setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/project/loanRecord", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Falls back to 0 when the starting intent carries no borrow_type.
        request.add("borrow_type", getActivity().getIntent().getIntExtra("borrow_type", 0));
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 1) {
                // Rows are appended without clearing first; each onActivityCreated sends exactly
                // one request, which fills the list once.
                list.addAll(new Gson().fromJson(jsonObject.toString(), RefundPlanInfo.class).getData().getList());
                adapter.notifyDataSetChanged();
                viewHolder.ll_no_data.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a network failure nothing is added, so the no-data layout appears only if no rows
            // were loaded before.
            viewHolder.ll_no_data.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };
}
