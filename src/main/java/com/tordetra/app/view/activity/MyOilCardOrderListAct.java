/*
 * Lists the user's fuel-card orders page by page and runs the per-row cancel, call-service, delete
 * and pay actions. Pages of 15 rows are fetched with what 0 on resume and on each load-more. Page
 * 1 replaces the list and later pages append to it. Row actions go through a confirm dialog and
 * post with what 1, and a successful action reloads from page 1. The shared page counter moves
 * forward before a load-more request and moves back when that request fails.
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
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.MyRechargeOilOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fuel-card recharge orders (extra orderType 1) or card-claim orders (3): cancel, service, delete
 * and pay from a row; a row tap opens its detail (MyRechargeOilOrderAdapter).
 */
public class MyOilCardOrderListAct extends AppCompatActivity {
    private SuperRecyclerView rcyview;
    private View nodataView;
    /**
     * Rows behind the adapter. They are changed in place, and positions from the row callbacks
     * index into this list.
     */
    private final List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    private MyRechargeOilOrderAdapter adapter;
    /**
     * Order type sent with every request, taken from the intent extra; defaults to 1.
     */
    private int orderType;
    /**
     * Page to request next; a value of 1 means the next successful reply replaces the list.
     */
    private int page = 1;
    /**
     * Holds the current confirm dialog so its button listeners can dismiss it; each row action
     * creates a new one.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_list);
        orderType = getIntent().getIntExtra("orderType", 1);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyOilCardOrderListAct.this);
            }
        });
        nodataView = findViewById(R.id.kongbaiye_img);
        rcyview = (SuperRecyclerView) findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and load-more is on. onResume and successful row actions reset to
        // page 1 instead.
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
                // The counter moves before the request, and onFailed moves it back so the next
                // load-more asks for the same page. For example, a failure on page 3 returns the
                // counter to 2.
                page += 1;
                callHttp();
            }
        });
        adapter = new MyRechargeOilOrderAdapter(this, mList);
        adapter.setType(orderType);
        adapter.setItemCancelClickListener(new MyRechargeOilOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                // The adapter's cancel callback leads to rowAction, which chooses cancel, call or
                // delete by the row's status.
                rowAction(mList.get(position));
            }
        });
        adapter.setItemPayClickListener(new MyRechargeOilOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                Intent intent = new Intent();
                intent.putExtra("orderno", mList.get(position).getOrderno());
                // The row's money value is turned into a string for the price extra.
                intent.putExtra("price", mList.get(position).getMoney() + "");
                ActivityUtils.push(MyOilCardOrderListAct.this, PayAct.class, intent);
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, which drops rows loaded by
        // earlier load-mores.
        page = 1;
        callHttp();
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/user/oil_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type", orderType);
        request.add("page", page);
        request.add("page_size", 15);
        // The last flag is true only for the first page, so it differs between a first-page load
        // and a load-more.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, page == 1);
    }

    /** Status 0 cancels, 1 calls the service phone, 2..4 delete; each after a confirm dialog. */
    private void rowAction(final MyOrderRechargeInfo.DataBean item) {
        final int status = item.getStatus();
        // A new dialog is made for each tap; the listeners below capture the row item and its
        // status.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(status == 0 ? "取消订单" : status == 1 ? "拨打客服" : "删除订单");
        hintDialog.setDialogHint(status == 0 ? "确定取消该订单吗？" : status == 1 ? "是否拨打客服电话？" : "确定删除该订单吗？");
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Calling service sends no request. The number is read from preferences under
                // kefu_phone, and an empty value only shows a toast.
                if (status == 1) {
                    String phone = (String) SPUtil.get(MyOilCardOrderListAct.this, "kefu_phone", "");
                    if (StringUtil.isEmpty(phone)) {
                        AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                    } else {
                        AppTools.callTel(MyOilCardOrderListAct.this, phone);
                    }
                    return;
                }
                // Status 0 goes to the cancel endpoint and any other status that is not 1 goes to
                // the delete endpoint; both send the list's order type and the row id.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(status == 0
                        ? "https://api.fuelapp.example/v1/order/cancel_order" : "https://api.fuelapp.example/v1/order/delete_order", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                request.add("type", orderType);
                request.add("id", item.getId());
                // what 1 sends the reply to the action branch of objectListener.
                CallServer.getRequestInstance().add(MyOilCardOrderListAct.this, 1, request, objectListener, true, true);
            }
        }, "确定");
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 0:
                    // Both loading states are ended whatever the code is, so the list's indicators
                    // stop after every page reply.
                    rcyview.completeRefresh();
                    rcyview.completeLoadMore();
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderRechargeInfo info = new Gson().fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                        // Page 1 replaces the rows and a later page appends, e.g. two full pages
                        // of 15 give 30 rows.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(info.getData());
                        // The empty-state view is shown only when no rows remain after a
                        // successful page reply.
                        nodataView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // The server message is shown whether or not the action succeeded; only code
                    // 200 reloads the list from page 1.
                    AppTools.toast(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 200) {
                        page = 1;
                        callHttp();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // Only a failed page fetch rolls the counter back, and never below 1; a failed
                // action leaves it unchanged.
                if (page > 1) {
                    page -= 1;
                }
            }
            AppTools.toast(exception.getMessage());
        }
    };
}
