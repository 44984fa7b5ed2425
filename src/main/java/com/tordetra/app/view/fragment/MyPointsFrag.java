/*
 * Shows the user's points total and a list of reward rows, fetched over HTTP on start and on
 * pull-down. The header's right text opens WebViewMarkAct with a fixed address and title, and
 * my_points_go opens LotteryAct. Pull-down resets p to 1, clears the shared list and fetches
 * again. Pull-up sends no request, so p only ever holds 1. Each successful reply appends its
 * reward rows to myPointsBeanList, which the adapter reads.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.MyPointsBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.activity.LotteryAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.MyPointsAdapter;
import com.tordetra.app.view.viewholder.MyPoints_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyPointsFrag extends BasicFragment<MyPoints_frag> {

    private MyPointsBean myPointsBean;
    private MyPointsAdapter myPointsAdapter1;
    private int p = 1;
    /**
     * Owned by this fragment and shared with myPointsAdapter1. Rows are added only in onSucceed
     * and removed only on pull-down.
     */
    private List<MyPointsBean.DataBean.RewardBean> myPointsBeanList = new ArrayList<>();
    SharedInfo sharedInfo = SharedInfo.getInstance();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clicking the header's right text pushes WebViewMarkAct, passing the page address and the
        // title as the "url" and "title" extras.
        setHeader(true, "我的积分", "积分规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.shop.example/v1/index/html5/id/5");
                intent.putExtra("title", "积分规则");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        initView();
        callHttp();
    }

    private void initView() {
        myPointsAdapter1 = new MyPointsAdapter(getActivity(), myPointsBeanList);
        viewHolder.my_points_pl_listview.setAdapter(myPointsAdapter1);
        // BOTH enables both gestures, but only pull-down leads to a request.
        viewHolder.my_points_pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.my_points_pl_listview.setOnRefreshListener(onRefreshListener2);
        viewHolder.my_points_pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        viewHolder.my_points_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), LotteryAct.class);
            }
        });

    }

    private PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2 =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Clearing before the request stops the reply from duplicating rows already on
                    // screen.
                    p = 1;
                    myPointsBeanList.clear();
                    myPointsAdapter1.notifyDataSetChanged();
                    callHttp();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                }
            };

    /**
     * Sends p and the token as what 0. The reply goes to objectListener.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/reward", RequestMethod.POST);
        request.add("p", p);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的积分", jsonObject.toString());
            Gson gson = new Gson();
            // code 1 means success. The integral text and reward list are updated from the reply,
            // and the refresh indicator is closed on this path and on network failure.
            if (jsonObject.optInt("code") == 1) {
                myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);
                viewHolder.my_points_integral.setText(myPointsBean.getData().getIntegral());
                // Rows are appended, not replaced, so the list is right only if it was emptied
                // before this request, as pull-down does.
                myPointsBeanList.addAll(myPointsBean.getData().getReward());
                myPointsAdapter1.notifyDataSetChanged();
                getViewHolder().my_points_pl_listview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // A failed request toasts and closes the pull indicator. The list stays as it was when
            // the request was sent.
            AppTools.toast("网络请求失败");
            getViewHolder().my_points_pl_listview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {

        }
    };

}
