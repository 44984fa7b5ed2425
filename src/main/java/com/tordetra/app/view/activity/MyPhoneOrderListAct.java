/*
 * Shows the user's phone recharge orders as a paged list with pull-to-refresh, filtered by five
 * status tabs. Tab selection, refresh and load-more each set the shared page number p and the
 * status filter, then call callHttp. A single listener merges each returned page into mList, which
 * is the same list the adapter draws from. Cancelling or deleting an order from a row goes through
 * a confirmation dialog and posts its own request; on success it reloads page 1. A tab-switch
 * counter tags each list request so that replies meant for an earlier tab are dropped.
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
import com.tordetra.app.bean.MyOrderRechargeInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MyPhoneRechargeOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyPhoneOrderListAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    private String title;
    /**
     * Current 1-based page. It is set to 1 by a tab switch, by a refresh and after a cancel or
     * delete. Load-more raises it, and it is lowered again when that page's request fails or
     * returns a non-200 code.
     */
    private int p = 1;
    /**
     * Status filter sent with each list request. It is -1 for the first tab and otherwise the tab
     * position minus one, so position 2 sends 1 and position 4 sends 3.
     */
    private int status = -1;
    /**
     * Counts tab switches. Each list request carries the value as its tag.
     */
    private int tabSeq;
    /**
     * Passed as the last argument to the request queue. It is true for the first load and on a tab
     * switch, and false for pull-to-refresh and load-more.
     */
    boolean isLoading = true;
    /**
     * Backing list shared by reference with the adapter. The list handler clears or appends to it
     * and then notifies the adapter.
     */
    List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    MyPhoneRechargeOrderAdapter adapter;
    private AppDialog hintDialog;
    /**
     * Handed to the adapter before each redraw. It starts at 0, and the only change made here is
     * from 3 to 2 when a cancel is tapped.
     */
    int orderType;
    String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        if (getIntent() != null)
        {
            title = getIntent().getStringExtra("title");
            titleName.setText(title);

        }
        // The tabs are built and the first one is selected before the listener is attached, so
        // that selection sends no request. The explicit callHttp then loads page 1 with status -1.
        initTablayout();
        callHttp();
        initRecycler();

    }

    private void callHttp() {

        // Without a logged-in user no request is sent and only a toast is shown, so the list stays
        // empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null)
        {

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/phone_order", RequestMethod.POST);

            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            // The listener compares this tag with the current tabSeq. Autoboxing makes the later
            // equals check match only the same count.
            request.setTag(tabSeq);
            // Request id 0 routes the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }
        else
        {
            AppTools.toast("请先登录");
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已退订"));

        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each switch restarts at page 1 and bumps tabSeq, so any list reply still in
                // flight for the old tab is ignored.
                isLoading = true;
                p = 1;
                tabSeq++;
                if (position == 0) {// 1待支付 2进行中 3 已完成 4 已退订
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 3;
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
        adapter=new MyPhoneRechargeOrderAdapter(MyPhoneOrderListAct.this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        //设置刷新样式
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);

        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current status filter.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {

                isLoading = false;
                // Load-more asks for the next page, for example p going from 2 to 3. The listener
                // lowers p back to 2 if that request fails.
                p += 1;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyPhoneRechargeOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                if (orderType==3)
                {
                    orderType=2;
                }
                // initDialog rereads the row's status and replaces the title and hint for statuses
                // 0, 3 and 4.
                initDialog(1,"确定取消该订单吗","确定",position);
            }
        });
        adapter.setItemPayClickListener(new MyPhoneRechargeOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // Status 1 and status 2 open the result screen with the matching state. Any other
                // status opens payment with the order number and the price, converted to a string.
                if (mList.get(position).getStatus()==1)
                {
                    Intent intent=new Intent();
                    intent.putExtra("title","手机充值");
                    intent.putExtra("state",1);
                    ActivityUtils.push(MyPhoneOrderListAct.this, OrderSuccessAct.class,intent);
                }
                else if (mList.get(position).getStatus()==2)
                {
                    Intent intent=new Intent();
                    intent.putExtra("title","手机充值");
                    intent.putExtra("state",2);
                    ActivityUtils.push(MyPhoneOrderListAct.this, OrderSuccessAct.class,intent);
                }
                else if (mList.get(position)!=null)
                {
                    Intent intent=new Intent();
                    intent.putExtra("orderno",mList.get(position).getOrderno());
                    intent.putExtra("price",mList.get(position).getPrice()+"");
                    ActivityUtils.push(MyPhoneOrderListAct.this, PayAct.class,intent);
                }
                else
                {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Handles list responses (what 0), and cancel (what 1) and delete (what 3) responses, which
     * reload page 1.
     */
    private HttpListener<JSONObject> objectListener =new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单",jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A list response sent before the latest tab switch is ignored.
                    if (!Integer.valueOf(tabSeq).equals(response.getTag())) {
                        break;
                    }
                    // A 200 code parses the whole body into MyOrderRechargeInfo. Page 1 replaces
                    // mList and later pages append to it, and each path ends the matching
                    // SuperRecyclerView animation.
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderRechargeInfo bean =gson.fromJson(jsonObject.toString(),MyOrderRechargeInfo.class);

                        //刷新
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());

                            rcyview.completeRefresh();
                        } else {
                            //加载
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }

                        //是否显示空白页
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // The adapter receives orderType and is redrawn after every successful
                        // list reply, including an empty later page.
                        adapter.setType(orderType);
                        adapter.notifyDataSetChanged();

                    }
                    else
                    {
                        // After a non-200 reply, a later page gives back its increment so the next
                        // load-more retries the same page; for example, p 3 becomes 2.
                        if (p > 1) {
                            p -= 1;
                            rcyview.completeLoadMore();
                        } else {
                            rcyview.completeRefresh();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        // A successful cancel or delete reloads page 1 under the current tab. The
                        // new request carries the current tabSeq, so its reply is accepted.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    else
                    {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list requests roll back paging. Cancel and delete failures just show the toast.
            if (what == 0) {
                if (p > 1) {
                    p -= 1;
                    rcyview.completeLoadMore();
                } else {
                    rcyview.completeRefresh();
                }
            }
            // Uses the exception's toString when the exception carries no message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };


    /**
     * The right title button opens the filter screen, and the back button pops this activity.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                ActivityUtils.push(MyPhoneOrderListAct.this,MyOrderFilterAct.class);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(MyPhoneOrderListAct.this);
                break;
        }
    }
    /**
     * Only type 1 is acted on. The row's status is read once when the dialog opens, so confirming
     * acts on the status it had at that moment.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(MyPhoneOrderListAct.this, R.style.dialog_style);

        final int states = mList.get(position).getStatus();
        String title="";
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1 || states == 2) {
        } else if (states == 3) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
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
                        // Status 0 cancels through request id 1, and statuses 3 and 4 delete
                        // through deleteOrderHttp. Any other status only closes the dialog.
                        if (states == 0) {
                            //取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/cancel_order", RequestMethod.POST);

                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 3);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyPhoneOrderListAct.this, 1, request, objectListener, true, isLoading);
                        } else if (states == 3) {
                            //删除
                            deleteOrderHttp(position);
                        } else if (states == 4) {
                            //删除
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
     * Posts a delete for the row's id under request id 3. It always passes true as the last queue
     * argument, whatever isLoading holds.
     */
    private void deleteOrderHttp(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type", 3);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(MyPhoneOrderListAct.this, 3, request, objectListener, true, true);

    }
}
