/*
 * Pages through the user's coupons, 15 at a time, in a pull-to-refresh list. Pulling down resets
 * page to 1 and pulling up advances it; both then go through callHttp. When no user info is
 * stored, callHttp opens LoginAct instead of sending a request. The listener shares page and
 * beanList with those handlers: it clears the list only for page 1 and otherwise appends, so later
 * pages build up under earlier ones.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.MyRewardBean;
import com.tordetra.app.framework.activity.ActivityUtils;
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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：全部优惠券 (未使用 / 已使用 / 已过期)，每页 15 条。
 */
public class MyRewardFrag extends BasicFragment<SelectCoupon_frag> {
    /**
     * The page to request next. The value 1 means the list is rebuilt from scratch when the reply
     * arrives.
     */
    private int page = 1;
    private MyRewardAdapter mAdapter;
    private List<MyRewardBean.DataBean> beanList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的优惠券", null);
        mAdapter = new MyRewardAdapter(getActivity(), beanList, 0);
        // BOTH enables pull-down and pull-up, which the listener below maps to reload and next
        // page.
        viewHolder.select_coupon_list.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.select_coupon_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after the first load page is 1, so one pull-up requests page 2 and
                // its up to 15 coupons are appended below the first 15.
                page++;
                callHttp();
            }
        });
        viewHolder.select_coupon_list.setAdapter(mAdapter);
        callHttp();
    }

    private void callHttp() {
        // Without stored user info, the login screen is opened and no request is sent for this
        // page.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(getActivity(), LoginAct.class);
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/coupon", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("page", page);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(getActivity(), 0, request, listener, true, page == 1);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // This endpoint reports success as code 200 and its error text under message, unlike
            // the code 1 and str replies handled by the other fragments here.
            if (jsonObject.optInt("code") == 200) {
                MyRewardBean bean = new Gson().fromJson(jsonObject.toString(), MyRewardBean.class);
                // page is read when the reply arrives, not stored with the request, so it holds
                // whatever value the refresh handlers last set.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(bean.getData());
                // The empty view is attached only once the combined list is empty, for example
                // when page 1 returns no coupons.
                if (beanList.isEmpty()) {
                    viewHolder.select_coupon_list.setEmptyView(viewHolder.ll_no_data);
                }
                // Success, an error code and a network failure all end the refresh animation, so
                // the list can be pulled again after any of them.
                viewHolder.select_coupon_list.onRefreshComplete();
                mAdapter.notifyDataSetChanged();
            } else {
                viewHolder.select_coupon_list.onRefreshComplete();
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            viewHolder.select_coupon_list.onRefreshComplete();
            AppTools.toast("网络异常");
        }
    };
}
