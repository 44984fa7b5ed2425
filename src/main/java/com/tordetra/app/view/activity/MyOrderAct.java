/*
 * Shows the signed-in user's product orders as a paged, pull-to-refresh list filtered by one of
 * five status tabs, and lets each row cancel, confirm receipt, delete or pay. The fields p (page)
 * and status, together with mList, which the adapter shares, hold the list state; tab changes,
 * refresh and load-more set them and then call callHttp. Each server reply, whether a list fetch
 * or an order action, comes back through objectListener, where the request code 0 to 3 chooses the
 * handling. A successful order action resets p to 1 and refetches the current tab.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MyProductOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page number sent to the server, starting at 1; onLoadMore increments it before the request
     * and endListLoad steps it back if that request fails.
     */
    private int p = 1;
    /**
     * Status filter sent with each list request; it equals the selected tab position, 0 to 4.
     */
    private int status = 0;
    MyProductOrderAdapter adapter;
    /**
     * Passed as the last argument to CallServer with each list request; it starts true, refresh
     * and load-more set it to false, and nothing shown sets it back.
     */
    boolean isLoading = true;
    /**
     * The same list instance the adapter renders, so it is changed in place and never reassigned.
     */
    List<MyOrderBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("商品订单");
        // Selecting tab 0 happens before the tab listener exists, so only the callHttp below sends
        // the initial request, with status 0 and page 1.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // No request is sent when no user info is stored.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-orders.example/v1/user/product_order", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            // Request code 0 marks a list fetch for objectListener.
            CallServer.getRequestInstance().add(MyOrderAct.this, 0, request, objectListener, true, isLoading);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            // what is the request code given to CallServer: 0 list fetch, 1 cancel, 2 confirm
            // receipt, 3 delete.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // Page 1 replaces the list and ends the pull-to-refresh; later pages
                        // append and end load-more. Example: on a tab with 20 orders, page 1 gives
                        // 15 rows, page 2 appends 5, and a page 3 that returns none leaves the
                        // list at 20.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().size() > 0)
                                mList.addAll(bean.getData());
                            rcyview.completeLoadMore();
                        }
                        // The empty state is judged on the whole accumulated list, not on this
                        // page alone.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code on a list fetch is treated like a failure, which rolls
                        // the page back.
                        endListLoad();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        // After a cancel or a confirm-receipt succeeds, reload from page 1 of the current tab so the
                        // changed order leaves this status.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else
                        AppTools.toast(jsonObject.optString("message"));
                    break;
                // Delete replies are handled the same way as cancel and confirm: reload page 1 of
                // the current tab and show the server message.
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else
                        AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list fetches touch the paging state; a failed order action just shows the
            // error.
            if (what == 0)
                endListLoad();
            // Falls back to the exception's toString when it has no message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Ends whichever indicator the failed list request started and undoes the page increment.
     * Example: p is 3 after onLoadMore, the request fails, p goes back to 2, so the next load-more
     * asks for page 3 again.
     */
    private void endListLoad() {
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            p -= 1;
            rcyview.completeLoadMore();
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("待发货"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);
        xtablayout.getTabAt(0).select();
        // Every tab change restarts paging at page 1 and refetches; mList is replaced when that
        // first page arrives, not cleared here.
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                p = 1;
                // Tab position maps one to one onto the status value sent to the server.
                if (position == 0) {
                    status = 0;
                } else if (position == 1) {
                    status = 1;
                } else if (position == 2) {
                    status = 2;
                } else if (position == 3) {
                    status = 3;
                } else if (position == 4) {
                    status = 4;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initRecycler() {
        adapter = new MyProductOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // User-started reloads pass isLoading as false to CallServer.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The page is advanced before the request; endListLoad reverts it if the request
                // fails.
                p += 1;
                callHttp();
            }
        });
        // 设置取消回调
        adapter.setItemCancelClickListener(new MyProductOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                // Type 1 is the only type the dialog's confirm action handles; the row's own
                // status then decides what the dialog says and does.
                initDialog(1, "确定取消该订单吗", "确定", position);
            }
        });
        // 设置支付回调
        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // position indexes mList, the list the adapter renders.
                MyOrderBean.DataBean info = mList.get(position);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    // The money value is passed as a String extra.
                    intent.putExtra("price", ""+info.getMoney());
                    ActivityUtils.push(MyOrderAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Back pops this screen; finish_btn opens the filter screen.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
        }
    }

    private AppDialog hintDialog;

    /**
     * The row's status, not the hint argument, decides the dialog: 0 cancel, 1 remind shipping, 2
     * confirm receipt, 4 delete. Status 3 leaves the title empty, keeps the passed hint, and its
     * confirm sends nothing.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere, int position) {
        // A new dialog is created on each call and replaces the previous reference.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        // Read when the dialog opens; the confirm listener branches on this captured value.
        int states = mList.get(position).getStatus();// 状态
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗";
        } else if (states == 1) {
            title = "提醒发货";
            hint = "是否要提醒发货？";
        } else if (states == 2) {
            title = "确认收货";
            hint = "是否要确认收货？";
        } else if (states == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        // Each action sends the token, the uid, a fixed type of 4 and the order
                        // id, and tags the request with its own code (1, 2 or 3) so objectListener
                        // reloads the list after a success.
                        if (states == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-orders.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            // The order id is read from mList again at confirm time, using the
                            // same position.
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {// 提醒发货
                            // Remind shipping only shows a local toast; no request is sent.
                            AppTools.toast("提醒成功");
                        } else if (states == 2) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-orders.example/v1/order/queren_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 2, request, objectListener, true, true);
                        } else if (states == 4) {// 删除订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-orders.example/v1/order/delete_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 3, request, objectListener, true, true);
                        }
                        break;
                }
            }
        }, ensuere);
        // Cancel only closes the dialog; no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
