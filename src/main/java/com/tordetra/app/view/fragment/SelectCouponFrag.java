/*
 * Lists the coupons the user can apply to a purchase, loaded in pages of 15 with pull-to-refresh
 * in both directions. use_num, price and class_type come from the hosting activity's intent and
 * are posted with the token, uid and current page, and each successful page is appended to
 * beanList, which backs the adapter. Tapping a coupon returns its money and id to the calling
 * activity as a RESULT_OK result and finishes. Without stored user info, no request is made and
 * the login screen opens instead.
 */
package com.tordetra.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.MyRewardBean;
import com.tordetra.app.bean.PurchaseBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.adapter.MyRewardAdapter;
import com.tordetra.app.view.viewholder.SelectCoupon_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectCouponFrag extends BasicFragment<SelectCoupon_frag> {


    private int use_num;

    private int class_type;
    private String price;
    private String id;

    private MyRewardAdapter mAdapter;

    private PurchaseBean purchaseBean;

    private List<MyRewardBean.DataBean> beanList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择优惠券", null);


        Intent intent = getActivity().getIntent();
        // Missing int extras default to 0, and a missing price stays null and is sent that way.
        use_num = intent.getIntExtra("use_num", 0);
        price = intent.getStringExtra("price");
        class_type = intent.getIntExtra("class_type", 0);

        initView();
        callHttps();
    }

    private void initView() {
        mAdapter = new MyRewardAdapter(getActivity(), beanList, 1);


        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        viewHolder.select_coupon_list.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.select_coupon_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the list before reloading page 1 makes the new results replace the old
                // ones rather than appending a duplicate copy.
                page = 1;
                isLoading = false;
                beanList.clear();
                mAdapter.notifyDataSetChanged();
                callHttps();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request, and the listener steps it back if the
                // request fails; for example, a failed fetch of page 3 resets page to 2, so the
                // next pull-up asks for page 3 again.
                page++;
                isLoading = false;
                callHttps();
            }
        });
        viewHolder.select_coupon_list.setAdapter(mAdapter);
        viewHolder.select_coupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // the pull-to-refresh list puts a header row at position 0
                Intent intent = new Intent();
                // Both values are sent as strings, so the caller reads them with getStringExtra.
                intent.putExtra("money", ""+beanList.get(i-1).getMoney());
                intent.putExtra("coupon_id", ""+beanList.get(i-1).getId());
                // The result must be set before finish so the caller's onActivityResult receives
                // it.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void callHttps() {

        // The stored user info supplies the uid, so without it the fragment opens the login screen
        // instead of sending a request.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/order/coupon", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("use_num", use_num);
            request.add("class_type", class_type);
            request.add("price", price);
            request.add("page", page);
            // page_size is fixed at 15, so each pull-up adds at most 15 coupons.
            request.add("page_size", 15);
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(getActivity(), LoginAct.class);
        }
    }

    /**
     * Paging starts at 1, and each pull-down resets page to 1.
     */
    int page = 1;
    boolean isLoading = true;

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择优惠券", jsonObject.toString());
            Gson gson = new Gson();
            // This endpoint reports success as code 200 and puts its error text under "message".
            if (jsonObject.optInt("code") == 200) {
                MyRewardBean myPointsBean = gson.fromJson(jsonObject.toString(), MyRewardBean.class);

                // An empty page only sets the empty view, which the list shows just while the
                // adapter has no items, so an empty later page keeps the coupons already loaded.
                if (myPointsBean.getData().size() > 0) {
                    beanList.addAll(myPointsBean.getData());
                } else {
                    viewHolder.select_coupon_list.setEmptyView(viewHolder.ll_no_data);
                }
                // onRefreshComplete runs in every branch so that the pull indicator never stays
                // spinning.
                viewHolder.select_coupon_list.onRefreshComplete();
                mAdapter.notifyDataSetChanged();

            } else {
                if (page > 1) page--;
                viewHolder.select_coupon_list.onRefreshComplete();
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stepping the page back keeps the page count in line with what has actually loaded.
            if (page > 1) page--;
            viewHolder.select_coupon_list.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

}
