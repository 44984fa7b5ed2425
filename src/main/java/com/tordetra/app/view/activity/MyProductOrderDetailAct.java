/*
 * Shows the details of one shop order. onCreate reads the order id from the launching Intent, and
 * callHttp posts it with the signed-in user's uid and token. The shared objectListener parses a
 * code-200 reply into info, and setInfo fills the views and picks the action buttons from the
 * order status. A button tap reaches onViewClicked, which opens a confirm dialog through
 * initDialog. On confirm the dialog sends a cancel, confirm-receipt or delete request back to the
 * same listener, which opens MyOrderAct on success, and info stays null until the detail reply
 * arrives.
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
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderDetailBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyProductOrderDetailAct extends AppCompatActivity
{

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
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.shipping_contract_phone)
    TextView shippingContractPhone;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_count)
    TextView productCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.buy_cpupon)
    TextView buyCpupon;
    @BindView(R.id.buy_jifen)
    TextView buyJifen;
    @BindView(R.id.copy_btn)
    TextView copy_btn;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    /**
     * Order id from the Intent extra "id", 0 when absent, and sent as the id of the detail
     * request.
     */
    private int id;
    /**
     * Parsed detail reply, null until a code-200 reply arrives, so the click handlers test it
     * before reading it.
     */
    private MyOrderDetailBean info;
    private int type;
    private int statusType;
    private int status;

    /**
     * A new dialog is put here on each initDialog call, and both of its button listeners dismiss
     * it through this field.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        // The detail is loaded once per onCreate, and the views stay empty until the reply reaches
        // setInfo.
        callHttp();

    }

    private void callHttp()
    {
        // With no stored user there is no uid or token to send, so no request is made and only a
        // toast is shown.
        if (SharedInfo.getInstance().getUserInfoBean() != null)
        {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/order_details", RequestMethod.POST);
            request.add("id", id);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // The what value 0 tags this as the detail request, so onSucceed sends its reply to
            // the parsing case.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

        } else
        {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * One listener serves all four requests, and the what value given to CallServer.add picks the
     * case in onSucceed: 0 is the detail, 1 cancel, 2 confirm receipt and 3 delete.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>()
    {
        @Override
        public void onStart(int what)
        {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response)
        {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what)
            {

                // Only code 200 is parsed, and any other code shows the server's message field and
                // leaves info as it was.
                case 0:/*订单详情--*/
                    if (jsonObject.optInt("code") == 200)
                    {
                        // Gson maps the whole reply onto MyOrderDetailBean, so the bean must
                        // mirror the top-level shape, with the order fields under its data member.
                        info = gson.fromJson(jsonObject.toString(), MyOrderDetailBean.class);
                        if (info != null)
                        {
                            setInfo();
                        }

                    } else
                    {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Cases 1 to 3 follow one pattern: code 200 opens MyOrderAct, and every reply,
                // success or not, toasts the server's message.
                case 1:/*取消订单*/
                    if (jsonObject.optInt("code") == 200)
                    {
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);

                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 2:/*确认收货*/
                    if (jsonObject.optInt("code") == 200)
                    {
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);

                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3:/*删除订单*/
                    if (jsonObject.optInt("code") == 200)
                    {
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);

                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
        {
            // Falls back to the exception's toString when it has no message, so the toast never
            // shows empty or null text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Call only when info is non-null, since every view is filled from info.getData().
     */
    private void setInfo()
    {
        orderStatusTxt.setText(info.getData().getStatus_text());
        shippingContractName.setText(info.getData().getName());
        shippingContractPhone.setText(info.getData().getPhone());
        shippingAddressTxt.setText("" + info.getData().getAddress());
        GlideApp.with(MyProductOrderDetailAct.this).load(info.getData().getPic()).error(R.mipmap.kongbaiye).into(productIcon);
        productName.setText(info.getData().getTitle());
        productPrice.setText("￥" + info.getData().getPrice());
        productCount.setText("x" + info.getData().getNum());
        productSpec.setText(info.getData().getSpecs());
        // A coupon equal to the string "0" is shown as 无 (none), and any other value is shown as
        // it is.
        if (info.getData().getCoupon().equals("0"))
        {
            buyCpupon.setText("无");

        } else
        {
            buyCpupon.setText("" + info.getData().getCoupon());

        }

        buyJifen.setText("" + info.getData().getIntegral());
        waitPayMoney.setText("￥" + info.getData().getMoney());
        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());
        // Status picks the buttons: 0 shows pay and cancel, 1 only the shipping reminder, 2 only
        // confirm receipt, 3 hides both and 4 only delete. Any other status leaves the buttons as
        // the layout or an earlier call left them.
        if (info.getData().getStatus() == 0)/*待付款*/
        {
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");

        } else if (info.getData().getStatus() == 1)/*待发货*/
        {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("提醒发货");

        } else if (info.getData().getStatus() == 2)/*待收货*/
        {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("确认收货");

        } else if (info.getData().getStatus() == 3)
        {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        } else if (info.getData().getStatus() == 4)
        {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        }

    }

    /**
     * MyProductOrderDetailAct_ViewBinding wires these four views to this method, each through a
     * debouncing click listener.
     */
    @OnClick({R.id.ic_back, R.id.cancel_order_btn, R.id.pay_btn, R.id.copy_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ic_back:
                ActivityUtils.pop(this);

                break;
            case R.id.cancel_order_btn:
                if (info != null)
                {

                    // The same type 1 and hint are passed for every status, and initDialog
                    // replaces the hint and picks the title and request from the current order
                    // status.
                    initDialog(1, "确定取消该订单吗", "确定");

                } else
                {
                    AppTools.toast("系统异常，请重新登陆尝试");

                }
                break;
            case R.id.pay_btn:
                if (info != null)
                {

                    Intent intent = new Intent();
                    // PayAct receives the order number and the amount to pay, which the
                    // empty-string concatenation turns into a String.
                    intent.putExtra("orderno", info.getData().getOrderno());
                    intent.putExtra("price", info.getData().getMoney() + "");
                    ActivityUtils.push(MyProductOrderDetailAct.this, PayAct.class, intent);


                } else
                {
                    AppTools.toast("系统异常，请重新登陆尝试");

                }
                break;
            case R.id.copy_btn:
                // Copies the text currently shown, so the copy is empty if setInfo has not yet
                // run.
                AppTools.copy(MyProductOrderDetailAct.this, orderNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * Builds and shows a confirm dialog whose title, hint and confirm action depend on the order
     * status read from info at call time. states is final, so the confirm listener acts on the
     * status the dialog was built for, even if info changes later.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere)
    {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        final int states = info.getData().getStatus();

        String title = "";
         hint = hint.toString();
        // Status 3 has no branch here, so the title stays empty and the passed hint is kept;
        // setInfo hides the button for that status anyway.
        if (states == 0)
        {
            title = "取消订单";
            hint = "确定取消该订单吗";


        } else if (states == 1)
        {
            title = "提醒发货";
            hint = "是否要提醒发货？";

        } else if (states == 2)
        {
            title = "确认收货";
            hint = "是否要确认收货？";

        } else if (states == 4)
        {
            title = "删除订单";
            hint = "确定删除该订单吗？";

        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Dismissed before branching, so every path closes the dialog, including status 1,
                // which sends no request.
                hintDialog.dismiss();
                switch (type)
                {
                    case 1:
                        // Status 0 posts a cancel, 2 a confirm receipt and 4 a delete, each with
                        // the order's id from info and type 4, tagged what 1, 2 and 3 for
                        // onSucceed. Status 1 only shows a toast and sends nothing.
                        if (states == 0)
                        {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1)
                        {
                            AppTools.toast("提醒成功");
                        } else if (states == 2)
                        {

                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/queren_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 2, request, objectListener, true, true);

                        } else if (states == 4)
                        {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/delete_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 3, request, objectListener, true, true);
                        }
                        break;

                }

            }
        }, ensuere);
        // The cancel button only closes the dialog and sends nothing.
        hintDialog.setDialogCanceListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
