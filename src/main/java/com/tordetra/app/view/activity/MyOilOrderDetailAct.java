/*
 * Shows one card-claim order fetched by id: shipping contact and address, product image and
 * package, the price breakdown, order number, times and payment method. Views are bound by
 * ButterKnife into the annotated fields. onResume fetches the details each time the screen comes
 * to the front, and setInfo fills every view from the stored data object. objectListener serves
 * both the details fetch (what 0) and the cancel post (what 1), and a successful cancel fetches
 * the details again. The month-by-month plan text starts hidden, and a tap on its row toggles it.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A card-claim order (extras id, type 3): address, card, package, amounts, number and times;
 * unpaid orders can be cancelled or paid; the package detail lists the monthly recharges.
 */
public class MyOilOrderDetailAct extends AppCompatActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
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
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oid_name)
    TextView oidName;
    @BindView(R.id.oil_num)
    TextView oilNum;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.product_jifen_count)
    TextView productJifenCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.package_price)
    TextView packagePrice;
    @BindView(R.id.card_postage_price)
    TextView cardPostagePrice;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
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
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.yunfei_view)
    LinearLayout yunfei_view;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.title_intro)
    TextView title_intro;

    /**
     * Order id from the intent; 0 if the extra is missing.
     */
    private int id;
    /**
     * The last fetched data object. It is null until the first successful fetch, and the pay and
     * cancel buttons check for that.
     */
    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_order_detail);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the fields are used right after.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        id = getIntent().getIntExtra("id", 0);
        // The plan text starts hidden; tapping the package detail row toggles it.
        packageDetailTxt.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callHttp();
    }

    private void callHttp() {
        // Without a logged-in user the fetch is skipped with a toast, and the views stay as they
        // are.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/user/oil_order_details", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("id", id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void setInfo() {
        int status = data.optInt("status");
        orderStatusTxt.setText(data.optString("status_text"));
        // content is split on spaces into at most three parts. The first two form the contact line
        // and the rest, with its spaces kept, is the address; e.g. "A B C D" gives contact "A  B"
        // and address "C D". With fewer parts, the missing lines are left empty.
        String[] addr = data.optString("content").split(" ", 3);
        shippingContractName.setText(addr.length > 1 ? addr[0] + "  " + addr[1] : "");
        shippingAddressTxt.setText(addr.length > 2 ? addr[2] : "");
        // The order picture loads asynchronously, and a bundled image is shown if loading fails.
        GlideApp.with(this).load(data.optString("pic")).error(R.mipmap.shiyou2).into(oidIcon);
        oidName.setText(data.optString("title"));
        oilNum.setText("x" + data.optString("num"));
        // The package line joins the monthly amount and the period count, e.g. amount 100 and
        // total_periods 12 give 月充100元  12个月.
        productName.setText("月充" + data.optString("amount") + "元  " + data.optString("total_periods") + "个月");
        oilPrice.setText("￥" + data.optString("yuan_jia"));
        // The points line is shown only for a positive integral; a value of 0 or a missing one
        // leaves it blank.
        productJifenCount.setText(data.optInt("integral") > 0 ? "积分抵扣：" + data.optInt("integral") : "");
        productSpec.setText(data.optString("sale") + "折");
        packagePrice.setText("￥" + data.optString("price"));
        cardPostagePrice.setText("￥" + data.optString("postage"));
        // A coupon of exactly "0" reads as none; any other value is shown as a deduction.
        coupon_price.setText("0".equals(data.optString("coupon")) ? "无" : "-￥" + data.optString("coupon"));
        waitPayMoney.setText("￥" + data.optString("money"));
        orderNumber.setText(data.optString("orderno"));
        orderTime.setText("下单时间：" + data.optString("order_time"));
        deliveryTime.setText("支付时间：" + data.optString("pay_time"));
        expressNumber.setText("支付方式：" + data.optString("pay_type_text"));
        title_intro.setText(data.optString("status_text"));
        // Cancel and pay are visible only while status is 0.
        cancelOrderBtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        pay_btn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        StringBuilder plan = new StringBuilder();
        JSONArray rows = data.optJSONArray("plan");
        // Every plan row, even a lone one, becomes one line of period, price and time. A missing
        // plan leaves the text empty, and trim removes the last newline.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject p = rows.optJSONObject(i);
            plan.append("第").append(p.optString("no")).append("期  ￥").append(p.optString("price")).append("  ").append(p.optString("time")).append("\n");
        }
        packageDetailTxt.setText(plan.toString().trim());
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // For either request, a non-200 code only shows the server message and stops there.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            switch (what) {
                case 0:
                    data = jsonObject.optJSONObject("data");
                    setInfo();
                    break;
                case 1:
                    // After a successful cancel, the message is shown and the details are fetched
                    // again, which hides both buttons once status is no longer 0.
                    AppTools.toast(jsonObject.optString("message"));
                    callHttp();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Back, copy, cancel, pay and package-detail taps all arrive here and are told apart by view
     * id.
     */
    @OnClick({R.id.ic_back, R.id.copy_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.package_detail_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.package_detail_view:
                // Each tap flips the plan text between shown and hidden.
                packageDetailTxt.setVisibility(packageDetailTxt.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.cancel_order_btn:
            case R.id.pay_btn:
                // Pay and cancel both need fetched data; before the first successful fetch they
                // only show a toast.
                if (data == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                if (view.getId() == R.id.pay_btn) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", data.optString("orderno"));
                    intent.putExtra("price", data.optString("money"));
                    ActivityUtils.push(this, PayAct.class, intent);
                } else {
                    // The cancel path checks login again, since the request reads the user's uid.
                    if (SharedInfo.getInstance().getUserInfoBean() == null) {
                        AppTools.toast("您尚未登录，请先登录");
                        return;
                    }
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/order/cancel_order", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                    // type 3 marks a card-claim order, and what 1 routes the reply to the branch
                    // that fetches the details again.
                    request.add("type", 3);
                    request.add("id", id);
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                }
                break;
        }
    }
}
