/*
 * Shows the amount due for one order passed in through the launching Intent. The user can apply
 * their points balance and choose Alipay or WeChat Pay, and the order is then posted to the
 * matching server endpoint. onCreate reads whichever order extras are present into money, integral
 * and coupon_id. The points toggle derives shouldMoney and costIntegral, and callAlipayHttp turns
 * those into request fields. objectListener reads the reply and either sends a WeChat request,
 * runs the Alipay SDK on a worker thread through doAlipay, or opens OrderSuccessAct directly;
 * WeChat results come back as EventBus events, so the register in onCreate is paired with the
 * unregister in onDestroy.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllAirLineListBean;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.bean.ProductOrderInfo;
import com.tordetra.app.bean.VideoOrderInfo;
import com.tordetra.app.bean.WeChatBean;
import com.tordetra.app.bean.WeiZhangOrderInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PayAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.jifen_select)
    ImageView jifenSelect;
    @BindView(R.id.integral_view)
    RelativeLayout integral_view;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.weixin_select)
    ImageView weixinSelect;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.alipay_select)
    ImageView alipaySelect;
    @BindView(R.id.rest_money)
    TextView restMoney;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    /**
     * Points balance as read in onCreate; integral is overwritten at submit time, so the toggle
     * and every later submit read this copy instead.
     */
    private int sourceIntegral;
    /**
     * Cash still owed after points: it equals money until points are applied, and most order types
     * send it as their price or money field.
     */
    private double shouldMoney;
    /**
     * Order total from the Intent; each order block in onCreate overwrites it, so when several
     * extras are present the last matching block wins.
     */
    private double money;
    /**
     * Points value sent to the server: set from the order in onCreate, then reset in
     * callAlipayHttp to 0, the whole balance, or costIntegral.
     */
    private int integral;
    /**
     * Assigned only when the balance covers the whole price, e.g. a price of 12.5 gives 1250.
     */
    private int costIntegral;//减去积分后，消费的积分数
    private String coupon_id;
    private OrderInfoBean cardOrder;//加油卡充值
    private OrderInfoBean getOilcardInfo;//领取油卡
    private OrderInfoBean phoneOrderInfo;
    private WeiZhangOrderInfo weizhang_order;
    private VideoOrderInfo videoOrder;
    private IWXAPI wxapi;
    private String airPassengers;
    /**
     * airPosition indexes the flight's seat list and is -1 when the position extra is missing; num
     * holds the passenger count.
     */
    private int airPosition, num;
    private CheckAllAirLineListBean.DataBean airPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        titleName.setText("支付");
        EventBus.getDefault().register(this);
        // The blocks below test their extras independently rather than as else-if, so every order
        // field set here stays set and is acted on by callAlipayHttp; Integer.parseInt and
        // Double.parseDouble throw NumberFormatException on non-numeric strings.
        if (getIntent().getSerializableExtra("orderInfo") != null) {
            productInfo = (ProductOrderInfo) getIntent().getSerializableExtra("orderInfo");
            integral = Integer.parseInt(productInfo.getIntegral());
            money = Double.parseDouble(productInfo.getMoney());
            coupon_id = productInfo.getCoupon_id();
        }
        if (getIntent().getSerializableExtra("cardOrderInfo") != null) {
            cardOrder = (OrderInfoBean) getIntent().getSerializableExtra("cardOrderInfo");
            money = Double.parseDouble(cardOrder.getPrice());
            integral = Integer.parseInt(cardOrder.getIntegral());
            coupon_id = cardOrder.getCoupon_id();
        }
        if (getIntent().getSerializableExtra("getOilcardInfo") != null) {
            getOilcardInfo = (OrderInfoBean) getIntent().getSerializableExtra("getOilcardInfo");
            money = Double.parseDouble(getOilcardInfo.getPrice());
            integral = Integer.parseInt(getOilcardInfo.getIntegral());
            coupon_id = getOilcardInfo.getCoupon_id();

        }
        if (getIntent().getSerializableExtra("phoneOrderInfo") != null) {
            phoneOrderInfo = (OrderInfoBean) getIntent().getSerializableExtra("phoneOrderInfo");
            money = Double.parseDouble(phoneOrderInfo.getPrice());
            integral = Integer.parseInt(phoneOrderInfo.getIntegral());
            coupon_id = phoneOrderInfo.getCoupon_id();
        }
        // Violation, repayment, train and airline orders hide the points row and never set
        // integral, so it stays 0 for them unless an earlier block set it.
        if (getIntent().getSerializableExtra("weizhang_order") != null) {
            integral_view.setVisibility(View.GONE);
            weizhang_order = (WeiZhangOrderInfo) getIntent().getSerializableExtra("weizhang_order");
            money = Double.parseDouble(weizhang_order.getPrice());
        }
        if (getIntent().getStringExtra("orderno") != null) {
            integral_view.setVisibility(View.GONE);
            orderno = getIntent().getStringExtra("orderno");
            // The repayment price arrives as a separate string extra, not inside a bean.
            money = Double.parseDouble(getIntent().getStringExtra("price"));
        }
        if (getIntent().getSerializableExtra("videoOrder") != null) {
            videoOrder = (VideoOrderInfo) getIntent().getSerializableExtra("videoOrder");
            money = Double.parseDouble(videoOrder.getPrice());
            integral = Integer.parseInt(videoOrder.getIntegral());
            coupon_id = videoOrder.getCoupon_id();
        }
        if (getIntent().getStringExtra("train_orderno") != null) {
            train_orderno = getIntent().getStringExtra("train_orderno");
            money = Double.parseDouble(getIntent().getStringExtra("trainPrice"));
            integral_view.setVisibility(View.GONE);
        }
        if (getIntent().getSerializableExtra("airlinePayInfo") != null) {
            airPayInfo = (CheckAllAirLineListBean.DataBean) getIntent().getSerializableExtra("airlinePayInfo");
            // The airline request later uses this index into getAirSeat(), so the launching code
            // must pass a valid position.
            airPosition = getIntent().getIntExtra("position", -1);
            airPassengers = getIntent().getStringExtra("passengers");
            num = airPayInfo.getPassgerCount();
            // The airline total comes as a double extra that defaults to 0 when absent, instead of
            // being parsed from a string.
            money = getIntent().getDoubleExtra("money", 0);
            integral_view.setVisibility(View.GONE);
        }
        // Snapshot taken after all blocks, so it holds the integral of the last order block that
        // set one.
        sourceIntegral = integral;
        // money is concatenated as a double, so 12.5 shows as ￥12.5 without fixed decimals.
        payMoney.setText("￥" + money);
        jifen.setText(integral + "");
        shouldMoney = money;
        restMoney.setText("￥" + money);
    }

    @OnClick({R.id.weixin_select, R.id.ic_back, R.id.jifen_select, R.id.pay_btn, R.id.alipay_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alipay_select:
                // 1 selects Alipay and 2 selects WeChat Pay; payWay is the lasting copy because
                // callAlipayHttp may change pay_type to 0.
                pay_type = payWay = 1;
                weixinSelect.setImageResource(R.mipmap.icon_check_false);
                alipaySelect.setImageResource(R.mipmap.icon_check_true);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.jifen_select:
                // jfSelect is true while points are off, so this branch switches them on.
                if (jfSelect) {
                    jifenSelect.setImageResource(R.mipmap.icon_check_true);
                    // The balance is converted at 100 points per unit of money. Example: a balance
                    // of 1500 gives 15.0, which covers a price of 12.5, so costIntegral becomes
                    // 1250 and shouldMoney 0.
                    double needPayIntegral = Double.parseDouble(AppTools.scienceTurnNum((double) sourceIntegral / 100));
                    money = Double.parseDouble(AppTools.scienceTurnNum(money));
                    if (needPayIntegral >= money) {
                        costIntegral = (int) Math.round(money * 100);//本次交易消费的积分数
                        shouldMoney = 0;
                    } else {
                        // Partial cover example: a balance of 500 gives 5.0, and a price of 12.5
                        // leaves 7.5 to pay in cash.
                        shouldMoney = Double.parseDouble(AppTools.scienceTurnNum(money - sourceIntegral / 100.0));
                    }
                    jfSelect = false;
                    restMoney.setText("￥" + shouldMoney);
                } else {
                    jifenSelect.setImageResource(R.mipmap.icon_check_false);
                    // Switching points off restores the full price; costIntegral keeps its old
                    // value but is read only when points are on and shouldMoney is 0.
                    shouldMoney = money;
                    jfSelect = true;

                    restMoney.setText("￥" + money);
                }
                break;
            case R.id.pay_btn:
                // callAlipayHttp dereferences the user info bean without a check, so the login
                // test has to come first.
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("您尚未登录，请先登录");
                } else {
                    callAlipayHttp();
                }
                break;
            case R.id.weixin_select:
                pay_type = payWay = 2;
                weixinSelect.setImageResource(R.mipmap.icon_check_true);
                alipaySelect.setImageResource(R.mipmap.icon_check_false);
                break;
        }
    }

    ProductOrderInfo productInfo;
    private String orderno = "";
    private String train_orderno;

    /**
     * Sent with every request and read by objectListener: 2 starts the WeChat flow and any other
     * value the Alipay flow; 0 is set only when points cover the whole amount.
     */
    int pay_type = 1;//1-支付宝
    int payWay = 1;
    /**
     * Inverted flag: true means points are not applied, as the check in callAlipayHttp also shows.
     */
    boolean jfSelect = true;

    /**
     * Builds a POST for every order field that is set and queues each one with what 0 and the
     * shared objectListener, so the reply is handled the same way whatever the order type.
     */
    private void callAlipayHttp() {

        String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        String token = SharedInfo.getInstance().gettToken();

        // pay_type is restored from the user's choice first, so a 0 left by an earlier points-only
        // attempt does not carry over after points are switched off.
        pay_type = payWay;
        if (jfSelect) {//未选择使用积分
            integral = 0;
        } else {
            integral = sourceIntegral;
            // The exact comparison with 0 holds because the toggle assigns the literal 0 when the
            // balance covers the price. In that case only costIntegral is sent, not the whole
            // balance.
            if (shouldMoney == 0) {
                pay_type = 0;
                integral = costIntegral;
            }
        }

        // Product orders send the original price and the cash amount separately, with the
        // coupon_id read in onCreate.
        if (productInfo != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/product_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("pid", productInfo.getPid());
            request.add("spec_id", productInfo.getSpec_id());
            request.add("price", productInfo.getPrice());  //价格
            request.add("money", shouldMoney);
            request.add("postage", productInfo.getPostage());
            request.add("num", productInfo.getNum());
            request.add("coupon_id", coupon_id);
            request.add("integral", integral);
            request.add("addr_id", productInfo.getAddr_id());
            request.add("pay_type", pay_type);
            request.add("remark", productInfo.getRemark());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        // Oil card top-ups send shouldMoney as price, so any points discount is already applied.
        if (cardOrder != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/oil_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("oil_id", cardOrder.getOil_id());
            request.add("price", shouldMoney);
            request.add("amount", cardOrder.getAmount());
            request.add("type", cardOrder.getType());
            request.add("total_periods", cardOrder.getTotal_periods());
            request.add("sale", cardOrder.getSale());
            request.add("coupon_id", coupon_id);
            request.add("integral", integral);
            request.add("pay_type", pay_type);
            request.add("oil_item_id", cardOrder.getOil_item_id());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        // Unlike the other branches, this one takes coupon_id and money straight from the bean,
        // and only price reflects the points discount.
        if (getOilcardInfo != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/oilreceive_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("price", shouldMoney);
            request.add("amount", getOilcardInfo.getAmount());
            request.add("type", getOilcardInfo.getType());
            request.add("total_periods", getOilcardInfo.getTotal_periods());
            request.add("sale", getOilcardInfo.getSale());
            request.add("coupon_id", getOilcardInfo.getCoupon_id());
            request.add("integral", integral);
            request.add("pay_type", pay_type);
            request.add("addr_id", getOilcardInfo.getAddr_id());
            request.add("title", getOilcardInfo.getTitle());
            request.add("num", getOilcardInfo.getNum());
            request.add("money", getOilcardInfo.getMoney());
            request.add("postage", getOilcardInfo.getPostage());
            request.add("oil_item_id", getOilcardInfo.getOil_item_id());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        if (phoneOrderInfo != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/phone_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("phone", phoneOrderInfo.getPhone());
            request.add("price", shouldMoney);
            request.add("amount", phoneOrderInfo.getAmount());
            request.add("type", phoneOrderInfo.getType());
            request.add("total_periods", phoneOrderInfo.getTotal_periods());
            request.add("sale", phoneOrderInfo.getSale());
            request.add("coupon_id", phoneOrderInfo.getCoupon_id());
            request.add("integral", integral);
            request.add("pay_type", pay_type);
            request.add("title", phoneOrderInfo.getTitle());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }


        // Violation, repayment and train orders send only the order number and pay_type; no amount
        // or points field is included.
        if (weizhang_order != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/violation_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("orderno", weizhang_order.getOrderno());
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        // orderno starts as an empty string, so this branch runs only when onCreate read a
        // repayment order number.
        if (!StringUtil.isEmpty(orderno)) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/repay_ment", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("orderno", orderno);
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        if (videoOrder != null) {

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/video_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("username", videoOrder.getUsername());
            request.add("item_id", videoOrder.getItem_id());
            request.add("num", videoOrder.getNum());
            request.add("title", videoOrder.getTitle());
            request.add("price", shouldMoney);  //价格
            request.add("amount", videoOrder.getAmount());
            request.add("type", videoOrder.getType());
            request.add("coupon_id", videoOrder.getCoupon_id());    //优惠卷
            request.add("integral", integral);
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        if (!StringUtil.isEmpty(train_orderno)) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/transport_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("orderno", train_orderno);
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        // The Intent is read again here instead of testing airPayInfo; both are set together in
        // onCreate.
        if (getIntent().getSerializableExtra("airlinePayInfo") != null) {
            num = airPayInfo.getPassgerCount();
            Log.e("=====", "money: " + money);

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shopping.example/v1/payi/air_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("start_addr", airPayInfo.getOrgCity());    //出发地
            request.add("end_addr", airPayInfo.getDstCity());      //目的地
            request.add("date", airPayInfo.getDate());             //日期
            request.add("item_id", airPayInfo.getItem_id());

            // Seat code and settle price both come from the seat the user picked earlier, located
            // by airPosition.
            request.add("seat_code", airPayInfo.getAirSeats().getAirSeat().get(airPosition).getSeatCode()); //座位等级
            request.add("passagers", airPassengers);     //乘机人
            request.add("contact_name", airPayInfo.getContact_name());//联系人
            request.add("contact_tel", airPayInfo.getContact_tel());//联系电话
            request.add("flight_no", airPayInfo.getFlightNo());    //航班号
            request.add("company_code", airPayInfo.getFlightCompanyCode()); //公司编号
            request.add("num", airPayInfo.getPassgerCount());  //人数
            // The airline order sends money, not shouldMoney; the points row is hidden for it, so
            // the two are equal.
            request.add("money", money);
            request.add("settle_price", airPayInfo.getAirSeats().getAirSeat().get(airPosition).getSettlePrice());
            request.add("pay_type", pay_type);  //支付方式
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }


    /**
     * Receives WeChat results posted to the default EventBus, on the main thread so the UI calls
     * here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeChatresult(BaseResp resp) {
        AppTools.toast(resp.openId);
        Log.e("onPayFinish, errCode =", resp.errCode + "");
        // Only type 5 with ERR_OK opens the success screen; errCode -1 and any other failure show
        // errStr, -2 shows a cancel message, and every branch finishes the activity.
        if (resp.getType() == 5) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent();
                intent.putExtra("title", "支付成功");
                ActivityUtils.push(this, OrderSuccessAct.class, intent);
                finish();
            } else if (resp.errCode == -1) {
                AppTools.toast("支付错误：" + resp.errStr);
                finish();
            } else if (resp.errCode == -2) {
                AppTools.toast("支付取消");
                finish();
            } else {
                AppTools.toast("支付错误：" + resp.errStr);
                finish();
            }
        } else {
            AppTools.toast("支付错误：" + resp.errStr);
            finish();
        }


    }

    /**
     * Shared reply handler for every payment request; pay_type still holds the value set by the
     * latest callAlipayHttp.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            // Code 200 means the server returned payment parameters that must be handed to a
            // payment SDK.
            if (jsonObject.optInt("code") == 200) {
                // WeChat replies are parsed with Gson into WeChatBean; a missing data object only
                // shows a toast and leaves the screen open.
                if (pay_type == 2) {

                    WeChatBean weChatBean = gson.fromJson(jsonObject.toString(), WeChatBean.class);
                    if (weChatBean.getData() != null) {
                        // The app id from the reply is registered with the WeChat API before
                        // sending, and all PayReq fields are copied from the same data object.
                        wxapi = WXAPIFactory.createWXAPI(PayAct.this, weChatBean.getData().getAppid());
                        wxapi.registerApp(weChatBean.getData().getAppid());
                        PayReq req = new PayReq();
                        req.appId = weChatBean.getData().getAppid();
                        req.partnerId = weChatBean.getData().getPartnerid();
                        req.prepayId = weChatBean.getData().getPrepayid();
                        req.packageValue = weChatBean.getData().getPackage_value();
                        req.nonceStr = weChatBean.getData().getNoncestr();
                        req.timeStamp = weChatBean.getData().getTimestamp();
                        req.sign = weChatBean.getData().getSign();
                        wxapi.sendReq(req);
                    } else {
                        AppTools.toast("订单异常");
                    }
                } else {
                    // For Alipay the data field is a string passed unchanged to the SDK.
                    String payInfo = jsonObject.optString("data");
                    doAlipay(payInfo);
                }
            } else if (jsonObject.optInt("code") == 201) {
                Intent intent = new Intent();
                intent.putExtra("title", "支付成功");
                ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                PayAct.this.finish();
            } else {
                // Any other code shows the server message and keeps the activity open, so the user
                // can retry.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures show only the exception message; the screen stays open.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result
     * map is passed back to the main thread.
     */
    private void doAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask task = new PayTask(PayAct.this);
                final Map<String, String> pay_result =task.payV2(orderInfo, true);
                // handler was created on the main thread, so this posted runnable already runs
                // there; runOnUiThread then runs its body at once.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PayAct.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String resultStatus = pay_result.get("resultStatus");
                                Log.e("=======", "resultStatus: "+resultStatus );
                                // 9000 opens the success screen. 8000 only shows a processing
                                // toast and keeps the activity open. 6001, 6002 and 4000 show
                                // their message and finish, and any other status does nothing.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    AppTools.toast("支付成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "支付成功");
                                    ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                                    finish();
                                } else {
                                    if (TextUtils.equals(resultStatus, "8000")) {
                                        Toast.makeText(getApplication(),
                                                "支付处理中...", Toast.LENGTH_SHORT).show();
                                    } else {

                                        if (TextUtils.equals(resultStatus, "6001")) {
                                            Toast.makeText(getApplication(),
                                                    "支付取消", Toast.LENGTH_SHORT).show();
                                            finish();
                                        } else {
                                            if (TextUtils.equals(resultStatus, "6002")) {
                                                Toast.makeText(getApplication(),
                                                        "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else if (TextUtils.equals(resultStatus, "4000")) {
                                               Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        };

        // A new thread is started on each call, and nothing stops it if the activity is destroyed
        // first.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Built with the no-argument constructor during field setup, which runs on the main thread, so
     * it is bound to the main looper.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            doAlipay((String)msg.obj);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops delivering WeChat results to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
