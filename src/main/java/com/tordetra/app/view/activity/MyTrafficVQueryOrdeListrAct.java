/*
 * Shows the signed-in user's paged list of orders, filtered by a status chosen from six tabs, with
 * pull-to-refresh and load-more. callHttp builds each list request from the shared page and status
 * fields and sends it with request id 0. objectListener handles the reply: it replaces mList on
 * page 1 or appends to it otherwise, then switches between the list and the empty-state view and
 * notifies the adapter. Row callbacks either open a confirm dialog, whose confirm button sends a
 * cancel request (id 1) or dials a support number, or send a payment either to an upload screen or
 * to a pay screen. A successful cancel resets page to 1 and reloads the list.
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
import com.tordetra.app.bean.WzConfirmOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.MyTrafficVQOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyTrafficVQueryOrdeListrAct extends AppCompatActivity {


    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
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
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    /**
     * Created in initRecycler over mList; the success handler changes mList in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    MyTrafficVQOrderAdapter adapter;

    /**
     * Holds the most recently parsed list response; it is only read inside the success handler
     * that assigns it.
     */
    private MyOrderBean bean;
    /**
     * One-based page number for the next list request. A value of 1 means the reply replaces
     * mList, and any higher value means the reply is appended.
     */
    private int page = 1;
    /**
     * Status filter sent with every list request: -1 for the first tab, and position minus one for
     * the other tabs.
     */
    private int status = -1;
    /**
     * Passed as the last argument to CallServer for list requests. It starts true and becomes
     * false after the first pull-to-refresh or load-more, and nothing in this class sets it back
     * to true.
     */
    boolean isLoading = true;
    List<MyOrderBean.DataBean> mList = new ArrayList<>();
    /**
     * Replaced by a new dialog each time initDialog runs.
     */
    private AppDialog hintDialog;

    /**
     * Shared by list requests (what 0) and cancel requests (what 1); the what value picks the
     * branch in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("违章订单查询", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a body code of 200 counts as success; any other code shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page leaves mList unchanged but still ends the
                            // load-more spinner.
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();

                        }
                        // Decided on the whole accumulated list rather than on this page, so an
                        // empty later page never hides rows already shown.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        // Ends the spinner and, for a later page, rolls page back so the same page
                        // is asked for again.
                        endListLoad();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // A successful cancel reloads from page 1 so the cancelled order shows its new
                    // state.
                    if (jsonObject.optInt("code") == 200) {
                        page = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        page = 1;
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
            // Only list requests drive the refresh and load-more spinners, so only they need
            // endListLoad.
            if (what == 0) {
                endListLoad();
            }
            // Falls back to toString when the exception carries no message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("违章订单");
        initTablayout();
        // The tab listener is attached only after tab 0 is selected, so this call makes the first
        // load.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // With no cached user info, only a toast is shown; no request is queued, so no listener
        // callback follows.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.vendor.example/v1/user/wz_order", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status", status);
            request.add("page", page);
            request.add("page_size", 15);
            // Request id 0 sends the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("登陆超时，请重新登陆");
        }
    }

    /**
     * Example: if a load-more for page 3 fails, page drops back to 2, and the next load-more asks
     * for page 3 again. A failure on page 1 only ends the refresh.
     */
    private void endListLoad() {
        if (page == 1) {
            rcyview.completeRefresh();
        } else {
            page--;
            rcyview.completeLoadMore();
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已退款"));
        xtablayout.addTab(xtablayout.newTab().setText("失败"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Selected before the listener is attached, so this selection sends no request.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Example: tab 3 gives status 2, and the first tab gives -1.
                int position = tab.getPosition();
                // Each new filter starts from the first page, so the reply replaces the list
                // instead of appending to it.
                page = 1;
                if (position == 0) {
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 3;
                } else if (position == 5) {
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
        adapter = new MyTrafficVQOrderAdapter(MyTrafficVQueryOrdeListrAct.this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // From here on, list requests pass false as CallServer's last argument.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Incremented before the request; endListLoad undoes it if the request fails.
                page++;
                callHttp();
            }
        });

        adapter.setItemCancelClickListener(new MyTrafficVQOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // The hint passed here is replaced inside initDialog when the order status is 0 or
                // 1.
                initDialog(1, "确定取消该订单吗", "确定", i);
            }
        });

        // One buffer reused by every pay tap and cleared at the start of each tap.
        final List<MyOrderBean.DataBean.FilesTextBean> filelist = new ArrayList<>();

        adapter.setItemPayClickListener(new MyTrafficVQOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                MyOrderBean.DataBean info = mList.get(i);
                filelist.clear();
                if (info != null) {
                    if (info.getFiles_text() != null) {
                        filelist.addAll(info.getFiles_text());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    // Concatenating with an empty string turns the total into a String extra.
                    intent.putExtra("price", "" + info.getTotal());
                    //如果 wzdj_update 为 null ，并且存在文件 files 字段，那么跳转到上传文件页面。否则，跳转到支付页面。
                    if (info.getFiles() != null && info.getWzdj_update() == null) {
                        // Copies the order number and each key name/value pair into a
                        // confirm-order bean for the upload screen; the pairs come from
                        // files_text, while the branch test uses files.
                        WzConfirmOrderBean.DataBean confirmOrderBean = new WzConfirmOrderBean.DataBean();
                        List<WzConfirmOrderBean.DataBean.FilesBean> wzInfoList = new ArrayList<>();
                        confirmOrderBean.setOrderno(info.getOrderno());
                        for (int j = 0; j < filelist.size(); j++) {
                            WzConfirmOrderBean.DataBean.FilesBean wzInfo = new WzConfirmOrderBean.DataBean.FilesBean();
                            wzInfo.setKey_name(filelist.get(j).getKey_name());
                            wzInfo.setKey_val(filelist.get(j).getKey_val());
                            wzInfoList.add(wzInfo);
                        }
                        confirmOrderBean.setFiles(wzInfoList);
                        intent.putExtra("confirmOrderBean", confirmOrderBean);
                        ActivityUtils.push(MyTrafficVQueryOrdeListrAct.this, UploadDocumentsAct.class, intent);
                    } else {
                        ActivityUtils.push(MyTrafficVQueryOrdeListrAct.this, PayAct.class, intent);
                    }
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * The back control closes this screen; the finish button opens the filter screen on top of it.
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

    /**
     * Builds the dialog from the row's status. Status 0 asks to cancel the order, status 1 offers
     * a call to support, and any other status shows an empty title with the hint as passed. Only
     * type 1 has a confirm action.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // Read once when the dialog opens and captured, so the confirm action follows the status
        // shown at that moment.
        final int states = mList.get(position).getStatus();
        String title = "";
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }

        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() { //订单取消
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        if (states == 0) {
                            // Sent with what 1, so the reply goes to the reload branch. The order
                            // id is read from mList when the user confirms.
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.vendor.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 5);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyTrafficVQueryOrdeListrAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {
                            // An empty stored number, which is also the default when none is
                            // saved, gives a toast instead of a call.
                            String phone = (String) SPUtil.get(MyTrafficVQueryOrdeListrAct.this, "kefu_phone", "");
                            if (!StringUtil.isEmpty(phone)) {
                                AppTools.callTel(MyTrafficVQueryOrdeListrAct.this,phone);
                            } else {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            }
                        }
                        break;
                }
            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }
}
