/*
 * Shows one investment product passed in through the host activity's intent, loads the coupons
 * usable with it and submits the purchase. onActivityCreated reads the extras, then initView
 * builds the adapter and wires the buttons before callHttps starts the coupon request, so mAdapter
 * exists when the reply arrives. One listener serves both requests and branches on the what code:
 * 0 for the coupon list, 2 for the purchase. Tapping a coupon stores it in checkBean and updates
 * the shown payable amount, and the confirm button reads checkBean to choose which coupon field to
 * send.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.bean.BuyListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.BuyListAdapter;
import com.tordetra.app.view.viewholder.Buy_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能描述：购买理财
 */

public class BuyFrag extends BasicFragment<Buy_frag> {
    /**
     * Product name, rate, term in days, amount and project id, all read as strings from the intent
     * extras of the same names; money is parsed as a double wherever an amount is worked out, so a
     * non-numeric value makes parseDouble throw.
     */
    private String name;
    private String apr;
    private String time;
    private String money;
    private String id;
    private BuyListBean bean;
    /**
     * Backing list shared with mAdapter; coupon replies append into it and a tapped position
     * indexes into it, so changes to it go together with notifyDataSetChanged.
     */
    private List<BuyListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private BuyListAdapter mAdapter;
    /**
     * Coupon the user last tapped, or null until one is tapped; its type picks red packet (1),
     * rate coupon (2) or cash coupon (3) when the purchase is sent.
     */
    private BuyListBean.DataBean.ListBean checkBean;
    /**
     * Coupon ids for the purchase request; the confirm handler sets them back to null before each
     * submit so only the current selection's id is sent.
     */
    private String redPackId;
    private String ratesCoupon;
    private String cashCoupon;
    /**
     * realAmount starts at the full money and is lowered only for a type 1 coupon, by redPackAmt.
     */
    private double realAmount;
    private double redPackAmt;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        name = intent.getStringExtra("name");
        apr = intent.getStringExtra("apr");
        time = intent.getStringExtra("time");
        money = intent.getStringExtra("money");
        id = intent.getStringExtra("id");
        initView();
        //获取可用优惠券列表
        callHttps();
    }

    /**
     * 获取可用优惠券列表
     */
    private void callHttps() {
        // Asks for the coupons usable with this amount and term; what code 0 routes the reply to
        // the list branch of objectListener.
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.host.example/v1/order/coupon", RequestMethod.POST);
        objectRequest.add("token", SharedInfo.getInstance().gettToken());
        objectRequest.add("money", money);
        objectRequest.add("day", time);
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("goumai", jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    // A code of 1 means success; any other code shows the server's str message and
                    // leaves the list unchanged.
                    if (jsonObject.optInt("code")==1){
                    bean = gson.fromJson(jsonObject.toString(), BuyListBean.class);

                        if(bean.getData().getList().size()>0){
                            // Coupons are appended without clearing, so beanList grows by the
                            // returned count; an empty result reveals the no-data view instead.
                            beanList.addAll(bean.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            viewHolder.ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code")==1){
                        AppTools.toast("投资成功");
                        // After a successful purchase the toast is shown and ActivityUtils.pop is
                        // called on the host activity.
                        ActivityUtils.pop(getActivity());
                    }else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onStart(int what) {

        }

        // Failures of either request show nothing here; the list and the screen stay as they were.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void initView() {
        mAdapter = new BuyListAdapter(getActivity(),beanList);
        viewHolder.buy_frag_list.setAdapter(mAdapter);
        viewHolder.buy_frag_apr.setText(apr+"%");
        viewHolder.buy_frag_name.setText(name);
        viewHolder.buy_frag_money.setText(money);
        viewHolder.buy_frag_time.setText(time+"天");
        // The payable field starts at the full money until a coupon is tapped.
        viewHolder.buy_frag_zhifu.setText(money);
        mAdapter.setOnItemDeleteClickListener(new BuyListAdapter.onItemDeleteListener() {
            @Override
            public void onDeleteClick(int i) {
                checkBean = beanList.get(i);
                redPackAmt  = Double.parseDouble(checkBean.getAmount());
                double redamt = Double.parseDouble(money)-redPackAmt;
                // A rate coupon (type 2) leaves the payable amount at money; any other type shows
                // money minus the coupon amount cut to an int, e.g. money 1000 and amount 20.5
                // give 979.5, shown as 979.
                if (checkBean.getType()==2){
                    viewHolder.buy_frag_zhifu.setText(money);
                }else {
                    viewHolder.buy_frag_zhifu.setText((int)redamt+"");
                }

                // The tapped position is handed to the adapter before the redraw.
                mAdapter.setI(i);
                mAdapter.notifyDataSetChanged();
            }
        });
        //返回
        viewHolder.buy_frag_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(getActivity());
            }
        });
        //确认购买
        viewHolder.buy_frag_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap rebuilds the coupon fields from scratch, so switching coupons between
                // taps never leaves an old id behind.
                realAmount = Double.parseDouble(money);
                redPackAmt = 0;
                redPackId = null;
                ratesCoupon = null;
                cashCoupon = null;
                if (checkBean!=null){
                    // Only a red packet lowers realAmount: money 1000 with a 50 packet sends
                    // trfamt 1000, realAmount 950.0 and redPackAmt 50.0; rate and cash coupons
                    // send just their id, with realAmount equal to money.
                    if (checkBean.getType()==1){
                        //红包
                        redPackId = checkBean.getId();
                        redPackAmt = Double.parseDouble(checkBean.getAmount());
                        realAmount = Double.parseDouble(money)-redPackAmt;

                    }else if (checkBean.getType()==2){
                        //加息券
                        ratesCoupon = checkBean.getId();
                    }else if (checkBean.getType()==3){
                        //代金券
                        cashCoupon = checkBean.getId();
                    }
                }
                //最终提交购买
                Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.host.example/v1/project/userinvestment", RequestMethod.POST);
                objectRequest.add("projectId",id);
                objectRequest.add("token", SharedInfo.getInstance().gettToken());
                objectRequest.add("trfamt",money);
                objectRequest.add("realAmount",realAmount);
                objectRequest.add("redPackId",redPackId);
                objectRequest.add("ratesCoupon",ratesCoupon);
                objectRequest.add("cashCoupon",cashCoupon);
                objectRequest.add("redPackAmt",redPackAmt);
                // What code 2 routes the reply to the purchase branch of objectListener.
                CallServer.getRequestInstance().add(getActivity(), 2, objectRequest, objectListener, true, true);
            }
        });
    }
}
