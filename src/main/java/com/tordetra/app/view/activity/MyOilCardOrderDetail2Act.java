/*
 * Shows one fuel-card recharge order fetched from the server and lets the user copy its number,
 * pay it or cancel it. The order id comes from the intent, and onResume fetches the details each
 * time the screen comes to the front, so returning from payment shows the current status. The
 * details fetch and the cancel post share objectListener and are told apart by the what code: 0
 * for the fetch, 1 for the cancel. The stored data object is null until the first successful fetch
 * and feeds both setInfo and the pay button.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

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
 * A fuel-card recharge order (extras id, type 1): card, amount, coupon, amount paid, number and
 * time; an unpaid order can be cancelled or paid.
 */
public class MyOilCardOrderDetail2Act extends AppCompatActivity implements View.OnClickListener {
    /**
     * Order id from the intent extra; 0 when the extra is missing.
     */
    private int id;
    /**
     * The data object from the last successful fetch; pay and cancel taps do nothing while it is
     * null.
     */
    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_detail2);
        id = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.title_name)).setText("订单详情");
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.pay_btn).setOnClickListener(this);
        findViewById(R.id.cancel_order_btn).setOnClickListener(this);
        findViewById(R.id.copy_btn).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callHttp();
    }

    private void callHttp() {
        // With no logged-in user the fetch is skipped with a toast, and whatever is already shown
        // stays.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/user/oil_order_details", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("id", id);
        // what 0 marks this reply as the details fetch inside objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void text(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    private void setInfo() {
        int status = data.optInt("status");
        text(R.id.order_status_txt, data.optString("status_text"));
        text(R.id.product_name, data.optString("title"));
        text(R.id.oil_num, "油卡卡号：" + data.optString("phone"));
        text(R.id.package_price, "充值金额：￥" + data.optString("yuan_jia"));
        // A coupon of exactly "0" shows as none; any other value is shown as a deduction, e.g. 5
        // gives -￥5.
        text(R.id.coupon_price, "优惠券：" + ("0".equals(data.optString("coupon")) ? "无" : "-￥" + data.optString("coupon")));
        text(R.id.wait_pay_money, "实付：￥" + data.optString("price"));
        text(R.id.order_number, data.optString("orderno"));
        text(R.id.order_time, "下单时间：" + data.optString("order_time"));
        StringBuilder plan = new StringBuilder();
        JSONArray rows = data.optJSONArray("plan");
        // The plan is listed only when it has at least two rows, so a missing, empty or single-row
        // plan leaves the text blank. Each row becomes one line of period number, price and time,
        // and trim drops the final newline.
        for (int i = 0; rows != null && rows.length() > 1 && i < rows.length(); i++) {
            JSONObject p = rows.optJSONObject(i);
            plan.append("第").append(p.optString("no")).append("期  ￥").append(p.optString("price")).append("  ").append(p.optString("time")).append("\n");
        }
        text(R.id.package_detail_txt, plan.toString().trim());
        // Pay and cancel are shown only while status is 0; any other status hides both.
        findViewById(R.id.pay_btn).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.cancel_order_btn).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // For either request, a non-200 code only shows the server message.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
            } else if (what == 0) {
                data = jsonObject.optJSONObject("data");
                setInfo();
            } else {
                AppTools.toast(jsonObject.optString("message"));
                // A successful cancel fetches the details again, so the status text and buttons
                // update.
                callHttp();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                // Copies the text of the order-number view, which setInfo fills from orderno.
                AppTools.copy(this, ((TextView) findViewById(R.id.order_number)).getText().toString().trim());
                break;
            case R.id.pay_btn:
                if (data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", data.optString("orderno"));
                    // PayAct receives the order number and the money field, both as strings.
                    intent.putExtra("price", data.optString("money"));
                    ActivityUtils.push(this, PayAct.class, intent);
                }
                break;
            case R.id.cancel_order_btn:
                if (data != null) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/order/cancel_order", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                    // type 1 marks a recharge order for the cancel endpoint, and what 1 routes the
                    // reply to the cancel branch.
                    request.add("type", 1);
                    request.add("id", id);
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                }
                break;
        }
    }
}
