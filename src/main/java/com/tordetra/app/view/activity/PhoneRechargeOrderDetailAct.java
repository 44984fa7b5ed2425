/*
 * Shows one phone recharge order and lets the user cancel it, call customer service, pay, copy its
 * number or view its recharge plan. onCreate binds views, reads the order id from the intent and
 * calls callHttp, which posts the id with the user's uid and token. The shared objectListener
 * parses the reply into info, and setInfo fills the views. info stays null until that reply
 * succeeds, so the click handlers check it first. The cancel button opens a dialog whose action
 * depends on the order status, and a successful cancel reply opens MyOrderAct.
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

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.PhoneRechargeListBean;
import com.tordetra.app.bean.PhoneRechargeOrderDetail;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.PopWindowUtils;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PhoneRechargeOrderDetailAct  extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * One listener serves every request from this screen, told apart by the what code given to
     * CallServer. Code 0 is the detail load from callHttp, and code 1 is the cancel request from
     * initDialog.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt yields 0 when code is absent, so such a reply takes the toast branch.
                    // The toast shows the message, or an empty string if that is absent too.
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply, not just its data object, is mapped onto
                        // PhoneRechargeOrderDetail. setInfo then reads every field through
                        // getData().
                        info = gson.fromJson(jsonObject.toString() ,PhoneRechargeOrderDetail.class);
                        if(info != null){
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Codes 1 and 3 share handling: on code 200 MyOrderAct is opened. The server's
                // message is toasted whether or not the call succeeded.
                case 1:
                case 3:
                    if(jsonObject.optInt("code") == 200){
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this ,MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when it has no message, so the toast never
            // shows the text null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.pc_phone)
    TextView pcPhone;
    @BindView(R.id.pc_content)
    TextView pcContent;
    @BindView(R.id.pc_price)
    TextView pcPrice;
    @BindView(R.id.pc_total_price)
    TextView pcTotalPrice;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.pc_coupon)
    TextView pcCoupon;
    @BindView(R.id.plan_intro)
    TextView planIntro;
    @BindView(R.id.plan_view)
    LinearLayout planView;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Filled only by a successful detail reply. It is null before that or after a failed load,
     * which is why the pay, cancel and plan clicks test it.
     */
    private PhoneRechargeOrderDetail info;
    PopWindowUtils popWindowUtils;
    private int id;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_rcge_order_detail);
        ButterKnife.bind(this);

        titleName.setText("订单详情");

        Intent intent = getIntent();
        // A missing extra defaults to 0, and that value is then sent to the server as the order
        // id.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);

        callHttp();
    }

    private void callHttp() {

        // With no stored user there is no uid or token to send, so the request is skipped and only
        // a login prompt is shown.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/phone_details", RequestMethod.POST);
            request.add("id", id);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // Request code 0 routes the reply to the detail branch of objectListener.
            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    private void setInfo() {
        // Assumes the reply carries a data object, since every getter below goes through
        // getData().
        orderStatusTxt.setText(info.getData().getStatus_text());
        title.setText(info.getData().getTitle());
        // Prices are shown as received with a yen sign in front, with no formatting or rounding.
        // For example, yuan_jia 30 becomes ￥30.
        pcPrice.setText("￥" + info.getData().getYuan_jia());
        pcPhone.setText(info.getData().getPhone());
        pcContent.setText(info.getData().getContent());
        // Coupon is compared as a string. Exactly "0" shows the word for none, while "5" shows
        // -￥5.
        if(info.getData().getCoupon().equals("0")){
            pcCoupon.setText("无");
        }else {
            pcCoupon.setText("-￥" + info.getData().getCoupon());
        }
        pcTotalPrice.setText("￥" + info.getData().getPrice());
        orderTime.setText(info.getData().getOrder_time());
        orderNumber.setText(info.getData().getOrderno());
        // Status 0 shows the pay and cancel buttons. Status 1 shows the second button labelled for
        // customer service. Every other status hides both buttons.
        if(info.getData().getStatus() == 0){
            payBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        }else if(info.getData().getStatus() == 1){
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");
        }else{
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }

    }

    /**
     * A new dialog replaces this on every initDialog call. Its confirm and cancel listeners
     * dismiss the current one.
     */
    private AppDialog hintDialog;
    private int status;
    private int statusType;
    /*
     *  自定义弹出框
     * */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);

        // Status is read once here and captured by the confirm listener, so the action taken
        // matches the text shown even if info is replaced later.
        int states = info.getData().getStatus();
        String title = "";
        hint.toString();
        if(states == 0){
            title = "取消订单";
            hint = "确定取消该订单吗？";
        }else if(states == 1){
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }

        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);

        // Listeners and button labels are set after show(). ensuere labels the confirm button, and
        // the cancel button uses the dialog_btn_cancel string.
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before any action, including for status values that do
                // nothing.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        if (states == 0) {
                            // Cancels with type 5 and the id of the loaded order, not the intent's
                            // id. The reply comes back as request code 1.
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type" ,5);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {
                            // The customer service number comes from SPUtil under kefu_phone, with
                            // an empty default. If it is empty, a toast is shown instead of a
                            // call.
                            String phone = (String) SPUtil.get(PhoneRechargeOrderDetailAct.this, "kefu_phone", "");
                            if (StringUtil.isEmpty(phone)) {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            } else {
                                AppTools.callTel(PhoneRechargeOrderDetailAct.this, phone);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @OnClick({R.id.ic_back ,R.id.cancel_order_btn ,R.id.copy_btn ,R.id.pay_btn ,R.id.plan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.cancel_order_btn:
                // The dialog needs info for the order status, so before the detail loads only an
                // error toast appears.
                if(info != null){
                    initDialog(1,"确定取消该订单吗" ,"确定");
                }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            case R.id.copy_btn:
                // Copies whatever the order number view shows, trimmed. Before setInfo runs, that
                // is the layout's initial text.
                AppTools.copy(PhoneRechargeOrderDetailAct.this ,orderNumber.getText().toString().trim());
                break;
            case R.id.pay_btn:
                if(info != null){
                    Intent intent = new Intent();
                    intent.putExtra("orderno" ,info.getData().getOrderno());
                    // Passes the order number and the price, turned into a string by
                    // concatenation, so PayAct gets both without reloading the order.
                    intent.putExtra("price" ,info.getData().getPrice() + "");
                    ActivityUtils.push(PhoneRechargeOrderDetailAct.this ,PayAct.class ,intent);
                }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            case R.id.plan_view:
                // The popup opens only when the loaded order has at least one plan entry.
                // Otherwise the click does nothing.
                if (info != null && info.getData().getPlan().size() != 0) {
                    showPlanPop();
                }
                break;
            default:
                break;
        }
    }

    private void showPlanPop() {
        // A new popup helper is made on every click. The callback below receives its content view
        // and fills it.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils
                .setOnViewClickListener(new PopWindowUtils.ContentView() {
                    @Override
                    public void getContentView(View contentView, PopWindowUtils popWindow) {
                        popWindowUtils.setOutsideTouchable(true);
                        SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                        TextView title = (TextView)contentView.findViewById(R.id.title);
                        title.setText("充值计划");
                        List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                        // PopRechargePlanAdapter takes PhoneRechargeListBean plan items. Each
                        // order plan entry is therefore copied into that type field by field: no,
                        // price and time.
                        for(int i = 0 ; i < info.getData().getPlan().size() ;i++){
                            PhoneRechargeOrderDetail.DataBean.PlanBean oilBeans = info.getData().getPlan().get(i);
                            PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                            phoneBean.setNo(oilBeans.getNo());
                            phoneBean.setPrice(oilBeans.getPrice());
                            phoneBean.setTime(oilBeans.getTime());
                            planBeanList.add(phoneBean);
                        }

                        PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(PhoneRechargeOrderDetailAct.this, planBeanList);
                        pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneRechargeOrderDetailAct.this));
                        // Pull-to-refresh and load-more are turned off because the list holds only
                        // the order's fixed plan entries.
                        pop_recyview.setRefreshEnabled(false);
                        pop_recyview.setLoadMoreEnabled(false);
                        pop_recyview.setAdapter(popAdapter);
                        popAdapter.notifyDataSetChanged();
                        contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The exit button dismisses the same helper that showed this
                                // content.
                                popWindowUtils.dismiss();
                            }
                        });
                    }

                })
                .setConView(R.layout.pop_rchge_plan_view)
                //显示在总view的中间。
                .showInCenter(ll_view);
    }

}
