/*
 * Shows the signed-in user's video-membership orders in a paged list and lets each row be
 * cancelled, deleted or paid. Pages of 15 are fetched with request id 0; page 1 replaces the list
 * and later pages are appended. The shared page counter is reset to 1 on every resume and after
 * each successful cancel or delete. Row actions are sent with request id 1, and the single
 * listener tells the two kinds of reply apart by that id. Paying hands the order number and price
 * to PayAct, while a row with status 1 dials the stored customer-service number instead.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderRechargeInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.MyVideoRechargeOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Video-membership orders (extra title); row buttons cancel, pay or delete.
 */
public class MyVdieoRechOrderListAct extends AppCompatActivity {
    private SuperRecyclerView rcyview;
    private View nodataView;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified;
     * the list object itself is never replaced.
     */
    private final List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    private MyVideoRechargeOrderAdapter adapter;
    /**
     * Page to request next. onLoadMore advances it before the call, and a failed load steps it
     * back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_list);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyVdieoRechOrderListAct.this);
            }
        });
        nodataView = findViewById(R.id.kongbaiye_img);
        rcyview = (SuperRecyclerView) findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off. Page-1 reloads come from onResume and from a successful row
        // action.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the reply sees page > 1 and is appended
                // rather than replacing the list. For example, after page 1 the next scroll asks
                // for page 2.
                page += 1;
                callHttp();
            }
        });
        adapter = new MyVideoRechargeOrderAdapter(this, mList);
        adapter.setItemCancelClickListener(new MyVideoRechargeOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                // position indexes mList directly, so the adapter's positions must follow the
                // list's order.
                MyOrderRechargeInfo.DataBean item = mList.get(position);
                // A status 1 order gets a call to customer service instead of a request. The
                // number comes from the preference key kefu_phone; if that value is empty, only a
                // toast is shown.
                if (item.getStatus() == 1) {
                    String phone = (String) SPUtil.get(MyVdieoRechOrderListAct.this, "kefu_phone", "");
                    if (StringUtil.isEmpty(phone)) {
                        AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                    } else {
                        AppTools.callTel(MyVdieoRechOrderListAct.this, phone);
                    }
                    return;
                }
                // Status 0 selects the cancel endpoint. Any other status selects the delete
                // endpoint, since status 1 has already returned above.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(item.getStatus() == 0
                        ? "https://api.shop.example/v1/order/video_cancel" : "https://api.shop.example/v1/order/video_delete", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                request.add("id", item.getId());
                // Request id 1 routes the reply to the action branch of objectListener, which
                // reloads page 1 on success.
                CallServer.getRequestInstance().add(MyVdieoRechOrderListAct.this, 1, request, objectListener, true, true);
            }
        });
        adapter.setItemPayClickListener(new MyVideoRechargeOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                Intent intent = new Intent();
                intent.putExtra("orderno", mList.get(position).getOrderno());
                // The price is turned into a string by concatenating it with an empty string.
                intent.putExtra("price", mList.get(position).getPrice() + "");
                ActivityUtils.push(MyVdieoRechOrderListAct.this, PayAct.class, intent);
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply replace the list, so returning from PayAct shows
        // current statuses.
        page = 1;
        callHttp();
    }

    private void callHttp() {
        // Without a signed-in user, only a toast is shown and no request is made.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/video_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("page", page);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, page == 1);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // what 0 is a list load; any other value is a cancel or delete reply.
            if (what == 0) {
                // Both loading states are ended on every list reply, success or not.
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                if (jsonObject.optInt("code") == 200) {
                    MyOrderRechargeInfo info = new Gson().fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                    // page is read when the reply arrives, so it must not change between the
                    // request and its reply.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(info.getData());
                    // The placeholder shows only when the whole list is empty, not merely this
                    // page.
                    nodataView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            } else {
                // Action replies always toast the server message. On code 200 the list reloads
                // from page 1, so the changed row appears as the server now has it.
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 200) {
                    page = 1;
                    callHttp();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // Steps back the page that onLoadMore advanced, so the next scroll retries the
                // same page. Page 1 is never decremented.
                if (page > 1) {
                    page -= 1;
                }
            }
        }
    };
}
