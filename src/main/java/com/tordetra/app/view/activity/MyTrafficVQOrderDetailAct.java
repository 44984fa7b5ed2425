/*
 * Shows the detail of one traffic-violation order. onCreate reads the order id from the launching
 * Intent and posts it with the signed-in user's uid and token. The shared objectListener receives
 * every reply and tells them apart by the request code passed to CallServer (0 for the detail
 * load, 1 for a cancel). A successful detail reply is parsed with Gson into info, which setInfo
 * copies into the bound views and which the button handlers and the dialog read afterwards. The
 * status inside info picks which action buttons show and whether the confirm dialog cancels the
 * order or dials customer service.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.tordetra.app.bean.MyOrderTrafficQrDetailBean;
import com.tordetra.app.bean.WzConfirmOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 违章订单详情
 */
public class MyTrafficVQOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.wz_time)
    TextView wzTime;
    @BindView(R.id.wz_place)
    TextView wzPlace;
    @BindView(R.id.wz_act)
    TextView wzAct;
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;
    @BindView(R.id.wz_service)
    TextView wzService;
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;

    /**
     * Parsed detail reply; it stays null until a code-200 detail reply arrives, so the click
     * handlers check it before use.
     */
    private MyOrderTrafficQrDetailBean info;
    /**
     * Holds the most recent confirm dialog; each cancel-button tap replaces it, and both of its
     * listeners dismiss it first.
     */
    private AppDialog hintDialog;

    /**
     * Order id from the Intent extra "id", 0 when the extra is absent; it is sent unchanged with
     * the detail request.
     */
    private int id;
    private int type;
    private int status;
    private int statusType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_qr_order_detail);
        // Binding must come before any view access below, because the @BindView fields are null
        // until then.
        ButterKnife.bind(this);

        titleName.setText("订单详情");

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);

        // The request is sent on every onCreate, so a recreated activity reloads the detail
        // instead of restoring it.
        callHttp();
    }

    private void callHttp() {
        // With no stored user the request is never sent, info stays null, and the buttons only
        // show the error toast.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/user/wz_order_detail", RequestMethod.POST);
            request.add("id", id);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // Request code 0 routes the reply to the detail branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());

            Gson gson = new Gson();

            // The what value is the request code given to CallServer.add, so each branch matches
            // one kind of request.
            switch (what) {
                //订单详情
                case 0:
                    // optInt returns 0 for a missing code, so a reply without one counts as a
                    // failure and only its message is toasted.
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply, not just a data node, is mapped onto the bean, so
                        // setInfo reads every value through getData().
                        info = gson.fromJson(jsonObject.toString(), MyOrderTrafficQrDetailBean.class);
                        if (info != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                //取消订单
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // A successful cancel opens the violation order list. The message toast is shown
                        // whatever the code.
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyTrafficVQueryOrdeListrAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                // On success this branch opens MyOrderAct instead; like the cancel branch it
                // toasts the message for any code.
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long
                networkMillis) {
            // Falls back to toString when the exception has no message, so the toast never gets
            // null text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Called only after a code-200 parse, and it assumes getData() is non-null.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());

        // start_time must be a numeric string, because Long.parseLong throws NumberFormatException
        // otherwise and the views after this line are then left unfilled.
        wzTime.setText(AppTools.timestampTotime(Long.parseLong(info.getData().getStart_time()), "yyyy-MM-dd HH:mm:ss"));

        wzCarNum.setText(info.getData().getCar_no());
        // The "" + prefix turns a null address into the text "null"; wzPlace below shows the same
        // address field.
        shippingAddressTxt.setText("" + info.getData().getAddress());
        wzPlace.setText(info.getData().getAddress());
        wzAct.setText(info.getData().getBehavior());

        wzZhinajin.setText("￥" + info.getData().getZhinajin());
        wzService.setText("￥" + info.getData().getService_fee());
        // Points and fine share one view; for example, branch 3 and price 200 give 扣分：3 followed
        // by 罚款：￥200.
        wzKoufen.setText("扣分：" + info.getData().getBranch() + "       罚款：￥" + info.getData().getPrice());
        wzTotalMoney.setText("合计: ￥" + info.getData().getTotal());

        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());

        //订单状态 0:显示继续支付和取消订单 1:显示客服 其他:都隐藏
        if (info.getData().getStatus() == 0) {
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            // The same button serves as the customer-service button here, and initDialog checks
            // the status again to decide which action it runs.
            cancelOrderBtn.setText("客服");
        } else {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves all four bound click targets; the binding class forwards each click here
     * with the clicked view.
     */
    @OnClick({R.id.cancel_order_btn, R.id.ic_back, R.id.copy_btn, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.cancel_order_btn:   //取消订单或者拨打客服
                if (info != null) {
                    String leftTxt = "确定取消该订单吗";
                    // initDialog replaces this hint for status 0 and 1, so it would only show for
                    // other statuses, where setInfo hides the button.
                    initDialog(1, leftTxt, "确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.pay_btn:   //继续支付
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getData().getOrderno());
                    // The total goes as a String extra, built by concatenation.
                    intent.putExtra("price", "" + info.getData().getTotal());
                    //资料尚未上传时先去上传资料
                    if (info.getData().getFiles() != null && info.getData().getWzdj_update() == null) {
                        // Entries are copied from files_text, not from files; a null files_text
                        // yields an empty list because the loop condition checks it first.
                        List<MyOrderTrafficQrDetailBean.DataBean.FilesTextBean> filelist = info.getData().getFiles_text();
                        List<WzConfirmOrderBean.DataBean.FilesBean> wzInfoList = new ArrayList<>();
                        WzConfirmOrderBean.DataBean confirmOrderBean = new WzConfirmOrderBean.DataBean();
                        confirmOrderBean.setOrderno(info.getData().getOrderno());
                        for (int i = 0; filelist != null && i < filelist.size(); i++) {
                            WzConfirmOrderBean.DataBean.FilesBean filesBean = new WzConfirmOrderBean.DataBean.FilesBean();
                            filesBean.setKey_name(filelist.get(i).getKey_name());
                            filesBean.setKey_val(filelist.get(i).getKey_val());
                            wzInfoList.add(filesBean);
                        }
                        confirmOrderBean.setFiles(wzInfoList);
                        // UploadDocumentsAct receives the order number, the price and this bean
                        // together in one Intent.
                        intent.putExtra("confirmOrderBean", confirmOrderBean);
                        ActivityUtils.push(this, UploadDocumentsAct.class, intent);
                    } else {
                        ActivityUtils.push(this, PayAct.class, intent);
                    }
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.copy_btn:     //复制订单号
                // Copies whatever the order-number view shows, which is empty text until setInfo
                // has run.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
        }
    }


    //dialog_title("取消订单"),dialog_hint("确定取消该订单吗？")    dialog_title("拨打客服"),dialog_hint("是否拨打客服电话？")
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);

        int states = info.getData().getStatus();
        String title = "";
        CharSequence hint2 = hint;
        if (states == 0) {
            title = "取消订单";
            hint2 = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint2 = "是否拨打客服电话？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint2);

        // The listeners are attached after show, but still in the same call on the main thread, so
        // no tap can be handled before they are set.
        hintDialog.show();

        // 为对话框布局中的控件添加事件处理的代码
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog closes even when the phone check below returns
                // early.
                hintDialog.dismiss();
                switch (type) {
                    case 1:   //确定取消订单  或者拨打客服
                        if (states == 0) {    //取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            // Type 5 and the order id from the reply, not the Intent id, name the
                            // order to cancel; request code 1 sends the reply to the cancel branch
                            // of objectListener.
                            request.add("type", 5);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyTrafficVQOrderDetailAct.this, 1, request, objectListener, true, true);

                        } else if (states == 1) { //拨打客服
                            // Read from SPUtil under key kefu_phone with "" as default, so a
                            // missing entry ends in the toast instead of a call.
                            String phone = (String) SPUtil.get(MyTrafficVQOrderDetailAct.this, "kefu_phone", "");
                            if (StringUtil.isEmpty(phone)) {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                                return;
                            }
                            AppTools.callTel(MyTrafficVQOrderDetailAct.this, phone);
                        }
                        break;
                }
            }
        }, ensuere);

        // The cancel button only dismisses the dialog; its label comes from the dialog_btn_cancel
        // string resource.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
