/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list that six tabs filter, and
 * lets the user pay for, cancel or delete an order from its row. Every list request goes through
 * callHttp(), which reads the shared fields p, status, state and order_type. Tab changes, pulls
 * and load-more gestures only adjust those fields and then call it. All server replies arrive at
 * objectListener, which dispatches on the request's what code. List replies replace or extend
 * mList, while a successful cancel or delete resets to page 1 and refetches. Only the reply to the
 * newest list request is applied, which is tracked through listRequestId.
 */
package com.tordetra.app.view.activity.trainticket;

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
import com.tordetra.app.bean.TrainTicketOrderListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.MyOrderFilterAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.adapter.TrainTicketsOrderListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 火车票订单列表
 */
public class TrainTicketsOrderListAct extends AppCompatActivity {

    /**
     * All three endpoints take POSTed form fields and return a JSON object; objectListener tells
     * the replies apart only by the WHAT_ code passed to CallServer, not by URL.
     */
    private static final String TRANSPORT_ORDER_LISTS = "https://api.app-server.example/v1/user/transport_order_lists";
    private static final String TRANSPORT_ORDER_CANCEL = "https://api.app-server.example/v1/order/transport_order_cancel";
    private static final String DELETE_ORDER = "https://api.app-server.example/v1/order/delete_order";
    /**
     * The what codes must stay distinct, because the switch in objectListener picks each handler
     * by these values alone.
     */
    private static final int WHAT_TRANSPORT_ORDER_LISTS = 0X0;//「出行」订单列表
    private static final int WHAT_TRANSPORT_ORDER_CANCEL = 0X1;//「出行」取消订单
    private static final int WHAT_DELETE_ORDER = 0X3;//「出行」删除订单
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String title;
    /**
     * Current page, starting at 1. A list reply that arrives while p is 1 replaces mList, and a
     * larger p means the reply is appended.
     */
    private int p = 1;
    /**
     * status and state are sent unchanged with each list request; -1 for both is the pair used by
     * the first tab, set here and again in onTabSelected.
     */
    private int status = -1;
    /**
     * Passed as the last argument to CallServer on list requests: true for the first load and tab
     * switches, false for pull-to-refresh and load-more.
     */
    boolean isLoading = true;
    List<TrainTicketOrderListBean.DataBean> mList = new ArrayList<>();
    TrainTicketsOrderListAdapter adapter;
    private int state = -1;
    private AppDialog hintDialog;
    /**
     * The default of 1 is overwritten in onCreate whenever an intent is present, with -1 if the
     * extra is missing; the value is sent with every list request and handed to the adapter.
     */
    private int order_type = 1;
    /**
     * Counter whose latest value tags the current list request; list replies carrying any other
     * tag are dropped.
     */
    private int listRequestId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding must happen before any view field is used, and titleName is set just below.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            order_type = getIntent().getIntExtra("order_type", -1);
            titleName.setText(title);
        }
        // initTablayout selects tab 0 before it attaches its listener, so that selection sends no
        // request and callHttp() below sends the only initial load.
        initTablayout();//初始化导航条
        callHttp();
        initRecycler();

    }

    /**
     * Sends one page request for 15 orders using the current p, status, state and order_type. With
     * no logged-in user it only shows a toast, and no request or tag is issued.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                    TRANSPORT_ORDER_LISTS, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            request.add("state", state);
            request.add("order_type", order_type);

            // A list reply tagged before the latest request is ignored.
            request.setTag(++listRequestId);
            // The pre-increment runs before tagging, so the first request gets tag 1 and each
            // later one a higher number. For example, switching tabs while page 2 (tag 3) is
            // loading sends tag 4, and the reply tagged 3 is then ignored.
            CallServer.getRequestInstance().add(this, WHAT_TRANSPORT_ORDER_LISTS, request, objectListener, true, isLoading);
        } else
            AppTools.toast("请先登录");
    }

    /**
     * Undoes a failed list request. For load-more it steps p back, for example from 3 to 2, so the
     * next load-more asks for page 3 again. For page 1 it only ends the refresh state.
     */
    private void completeListFailure() {
        if (p > 1) {
            p--;
            rcyview.completeLoadMore();
        } else {
            rcyview.completeRefresh();
        }
    }

    private void initTablayout() {

        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.addTab(xtablayout.newTab().setText("退款"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);
        xtablayout.getTabAt(0).select();

        // Each tab position maps to a fixed state/status pair sent to the server. For example, tab
        // 1 sends state 2 and status 0, and tab 4 sends state 9 and status 0. Any tab change
        // resets to page 1 and sets isLoading before requesting.
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int lables = tab.getPosition();
                isLoading = true;
                p = 1;
                if (lables == 0) {
                    state = -1;
                    status = -1;
                } else if (lables == 1) {
                    state = 2;
                    status = 0;
                } else if (lables == 2) {
                    state = 2;
                    status = 1;
                } else if (lables == 3) {
                    state = 1;
                    status = 1;
                } else if (lables == 4) {
                    state = 9;
                    status = 0;
                } else if (lables == 5) {
                    state = 1;
                    status = 2;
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
        // The adapter is built on mList itself, so list replies change its data in place and then
        // only need notifyDataSetChanged().
        adapter = new TrainTicketsOrderListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);// 设置下拉刷新的样式
        rcyview.setLoadingMoreProgressStyle(2);

        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is raised before the request and rolled back only if the request fails. After
                // an empty page, the next load-more asks for the page after it.
                p++;
                callHttp();

            }
        });
        adapter.setType(order_type);
        adapter.setItemCancelClickListener(new TrainTicketsOrderListAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {

                // Type 1 is the only value the dialog's confirm handler acts on, and initDialog
                // replaces this hint for the three state/status pairs it recognises.
                initDialog(1, "确定取消该订单吗？", "确定", position);

            }

        });

        adapter.setItemPayClickListener(new TrainTicketsOrderListAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // position indexes mList directly, so it must come from the adapter that was built
                // on this same list.
                TrainTicketOrderListBean.DataBean info = mList.get(position);

                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    // The total is turned into a string by concatenation before it is passed on to
                    // PayAct.
                    intent.putExtra("price", info.getTotal_pay_cash() + "");
                    ActivityUtils.push(TrainTicketsOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

            }
        });

        rcyview.setAdapter(adapter);


    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Only list replies are filtered by tag, and cancel and delete replies are always
            // handled. Integer.valueOf boxes the counter so that equals can compare it with the
            // boxed tag set in callHttp.
            if (what == WHAT_TRANSPORT_ORDER_LISTS && !Integer.valueOf(listRequestId).equals(response.getTag())) {
                return;
            }
            JSONObject jsonObject = response.get();
            Log.e("火车票订单列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case WHAT_TRANSPORT_ORDER_LISTS://「出行」订单列表

                    // Only code 200 counts as success. Any other code shows the server message and
                    // undoes the page step.
                    if (jsonObject.optInt("code") == 200) {
                        TrainTicketOrderListBean bean = gson.fromJson(jsonObject.toString(), TrainTicketOrderListBean.class);
                        // p is read when the reply arrives, which is why stale replies are dropped
                        // above: a reply for an earlier request would otherwise be filed under the
                        // current page.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page adds nothing, but the load-more state is still
                            // ended.
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty view depends on the whole list, so an empty refresh hides the
                        // recycler, while an empty extra page keeps the rows already shown.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.setType(order_type);
                        adapter.notifyDataSetChanged();

                    } else {
                        AppTools.toast("" + jsonObject.optString("message"));
                        completeListFailure();
                    }
                    break;

                case WHAT_TRANSPORT_ORDER_CANCEL://「出行」取消订单
                    if (jsonObject.optInt("code") == 200) {
                        // After a cancel, the list restarts from page 1 under the current tab. The
                        // refetch gets a new tag, so any list request still in flight is ignored.
                        p = 1;

                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case WHAT_DELETE_ORDER:
                    if (jsonObject.optInt("code") == 200) {
                        // A successful delete is handled like a cancel: the list restarts at page
                        // 1 with a fresh tag.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures use the same tag check as successes. For cancel and delete only the toast
            // is shown, and paging is left unchanged.
            if (what == WHAT_TRANSPORT_ORDER_LISTS && !Integer.valueOf(listRequestId).equals(tag)) {
                return;
            }
            // Falls back to toString() when the exception carries no message, so the toast always
            // has text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
            if (what == WHAT_TRANSPORT_ORDER_LISTS) {
                completeListFailure();
            }

        }
    };

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // One method serves both bindings, so it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
        }
    }


    /**
     * Builds a confirm dialog for the row at position, reading that row's state and status when
     * the dialog opens. For pairs other than 2/0, 2/1 and 9/0, the title stays empty and the
     * caller's hint is kept.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        // A new dialog is created on every call and stored in hintDialog, which both button
        // listeners dismiss.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        final int state = mList.get(position).getState();
        final int status = mList.get(position).getStatus();
        if (state == 2 && status == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (state == 2 && status == 1) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (state == 9 && status == 0) {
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
                // Only type 1 is handled. Pairs 2/0 and 2/1 send the same cancel request, 9/0
                // deletes, and any other pair only closes the dialog.
                switch (type) {
                    case 1:
                        if (state == 2 && status == 0) {//火车票取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                                    TRANSPORT_ORDER_CANCEL, RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            // orderno is read from mList when the user confirms, at the position
                            // captured when the dialog opened.
                            request.add("orderno", mList.get(position).getOrderno());

                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, WHAT_TRANSPORT_ORDER_CANCEL, request, objectListener, true, true);
                        } else if (state == 2 && status == 1) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                                    TRANSPORT_ORDER_CANCEL, RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("orderno", mList.get(position).getOrderno());

                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, WHAT_TRANSPORT_ORDER_CANCEL, request, objectListener, true, true);
                        } else if (state == 9 && status == 0) {//火车票删除订单
                            deleteOrderHttp(position);
                        }
                        break;

                }


            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }

    /**
     * 火车票删除订单
     */
    private void deleteOrderHttp(int position) {
        // Delete identifies the row by its id rather than its orderno. The reply is handled under
        // WHAT_DELETE_ORDER, which resets to page 1 and refetches on success.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(DELETE_ORDER,
                RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type", 7);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(this, WHAT_DELETE_ORDER, request, objectListener, true, true);
    }
}
