/*
 * Shows the borrower's repayment summary and links to related screens. Each time the fragment
 * resumes, it posts a borrower-funds request tagged 0, and the shared objectListener parses the
 * reply into repaymentBean and fills three summary text views. Click handlers open the plan,
 * disbursement-record and borrowing-list screens, and dial the service number shown on screen.
 * Another handler posts a re-sign request tagged 2, whose returned URL opens in a web view screen.
 * The listener picks its branch from the tag number passed to CallServer, so each request and its
 * handling are paired only through that integer.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.bean.RepaymentBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.FangKuanRecordActivity;
import com.tordetra.app.view.activity.MyRepaymentAct;
import com.tordetra.app.view.activity.RefundPlanActivity;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.adapter.RepaymentAdapter;
import com.tordetra.app.view.viewholder.Repayment_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RepaymentFrag extends BasicFragment<Repayment_frag> {


    private RepaymentBean repaymentBean;

    private RepaymentAdapter mAdapter;
    private RepaymentBean.DataBean.ListBean bean;
    private List<RepaymentBean.DataBean.ListBean> listBean = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary reloads on every resume, not just once, so returning from any of the pushed
        // screens shows fresh totals; initView runs again too, and each setOnClickListener call
        // replaces the previous listener instead of stacking one.
        callHttps();
        initView();
    }

    private void initView() {
        viewHolder.repay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        viewHolder.repay_plan_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), RefundPlanActivity.class);
            }
        });
        viewHolder.my_fangkuan_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), FangKuanRecordActivity.class);
            }
        });
        viewHolder.my_borrow_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // MyRepaymentAct receives borrow_type 0 as an int extra.
                intent.putExtra("borrow_type",0);
                ActivityUtils.push(getActivity(), MyRepaymentAct.class,intent);
            }
        });
        viewHolder.my_sign_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/tender/signAgain", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // Tag 2 sends the reply to case 2 of objectListener, which opens the signing page
                // instead of refreshing the summary.
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });
        viewHolder.kefu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is whatever text kefu_phone currently displays, trimmed of
                // surrounding spaces.
                Uri data = Uri.parse("tel:" + viewHolder.kefu_phone.getText().toString().trim());
                intent.setData(data);
                startActivity(intent);
            }
        });

    }

    private void callHttps() {
        // Fixed query: payStatus 1, first page (p = 1), type 4, sent with the stored token; tag 0
        // routes the reply to the branch that fills the summary.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/project/borrowerFunds", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("payStatus", 1);
        request.add("p", 1);
        request.add("type", 4);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * A single listener serves every request from this fragment, and the what argument (0, 1 or 2)
     * decides how a reply is handled.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("还款", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optString turns a numeric 1 into "1", so this branch accepts the same
                    // integer or string code 1 that the optInt checks below accept.
                    if (jsonObject.optString("code").equals("1")) {

                        // Each successful load replaces repaymentBean entirely, and initTop reads
                        // from it right after.
                        repaymentBean = gson.fromJson(jsonObject.toString(), RepaymentBean.class);
                        initTop();
                    } else {
                        // On a non-1 code the server's "str" text is shown and the views keep
                        // their previous values.
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("还款成功");
                        // After a reported repayment the summary is requested again with tag 0, so
                        // the totals update without leaving the screen.
                        callHttps();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 1) {
                        // The data field holds the URL that WebViewHuiFuAct loads, passed along
                        // with a fixed title.
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url",url);
                        intent.putExtra("title","签约累加");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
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

    private void initTop() {
        // Concatenating with an empty string makes the String overload of setText run; a bare int
        // would be read as a string resource id.
        viewHolder.repay_yinghuan.setText(""+repaymentBean.getData().getNowRepay());
        viewHolder.repay_zong.setText(""+repaymentBean.getData().getWaitRepay());
        viewHolder.repay_jie.setText(""+repaymentBean.getData().getLoanAmount());
    }
}
